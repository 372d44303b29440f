// Stand-in for Aria (com.arialyy.aria.core.download.DownloadReceiver), see Aria.java.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.download.target.HttpBuilderTarget;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Downloads started for one object; that object hears of them while it is registered. */
public class DownloadReceiver {
    static final Set<Object> REGISTERED = ConcurrentHashMap.newKeySet();

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    public void register() {
        REGISTERED.add(obj);
    }

    public void unRegister() {
        REGISTERED.remove(obj);
    }

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(url, () -> obj instanceof DownloadTaskListener
                && REGISTERED.contains(obj) ? (DownloadTaskListener) obj : null);
    }
}
