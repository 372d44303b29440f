package cn.mividor.android.onlinecslibrary.interfaces;

import android.os.Bundle;

/**
 * @description:接收自定义事件数据
 */
public interface OnLineCSCustomEventListener {
    /**
     * eventType 自定义事件类型
     * eventData 自定义事件数据
     */
    void receiveCustomEvent(Bundle linkData);
}
