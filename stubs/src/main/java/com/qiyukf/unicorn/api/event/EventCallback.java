// Stand-in for NetEase Qiyu's customer-service SDK (com.qiyukf.unicorn.api.event.EventCallback),
// which the registry does not serve.
package com.qiyukf.unicorn.api.event;

/** Told by an event handler that it has dealt with the event. */
public interface EventCallback<T> {
    void onProcessEventSuccess(T entry);
}
