package cn.mividor.android.onlinecslibrary.interfaces;

/**
 * @Description:sdk 发送消息
 */
public interface OnlineCSViewNeedRestartListener {

    /**
     * 是否需要重新唤起sdk界面
     * @param viewNeedRestart true = 需要重新唤起; false = 不需要重新唤起
     */
    void viewNeedRestart(boolean viewNeedRestart);
}
