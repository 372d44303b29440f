package cn.mividor.android.onlinecslibrary.interfaces;

import android.os.Bundle;

/**
 * dsbridge 提供 客户端与h5交互 接口
 */
public interface IVideoInterface {

    /**
     * 返回上一页
     */
    void back();

    /**
     * 获取游戏传递的超链消息
     *
     * @param bundle
     *        Bundle bundlebox = new Bundle();
     *         bundlebox.putString("linkdata", linkdata);//超链数据
     */
    void getLinkMessage(Bundle bundle);

    /**
     * 获取游戏传递的自定义消息
     * @param bundle
     *        Bundle bundlebox = new Bundle();
     *         bundlebox.putString("eventType", eventType);//自定义事件类型
     *         bundlebox.putString("eventData", eventData);//自定义数据
     */
    void getCustomEvent(Bundle bundle);

    /**
     *
     * @param webViewInHomeOrPopup 描述显示的状态，物理back键据此处理
     *            "home"--在home上直接显示sdk web界面;
     *            "popup"--网页形态的弹窗;
     *
     */
    void getWebViewShowType(String webViewInHomeOrPopup);

    /**
     * 关闭当前Activity
     */
    void finishActivity();

}
