// Stand-in for NetEase's request callback (com.qiyukf.nimlib.sdk.RequestCallback), part of Qiyu's
// customer-service SDK, which the registry does not serve.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
