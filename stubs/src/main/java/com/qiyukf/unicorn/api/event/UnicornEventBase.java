// Stand-in for NetEase Qiyu's customer-service SDK (com.qiyukf.unicorn.api.event.UnicornEventBase),
// which the registry does not serve.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

/** An app-side handler for an event the customer-service client raises. */
public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);
}
