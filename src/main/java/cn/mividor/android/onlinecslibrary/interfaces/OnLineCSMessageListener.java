package cn.mividor.android.onlinecslibrary.interfaces;

import android.os.Bundle;

/**
 * @description:接收设备超链消息
 */
public interface OnLineCSMessageListener {
    /**
     * linkdata 超链数据
     */
    void receiveLinkMessage(Bundle linkData);
}
