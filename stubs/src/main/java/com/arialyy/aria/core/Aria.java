// Stand-in for Aria (com.arialyy.aria.core.Aria, me.laoyuyu.aria): the registry serves its core
// without the publicComponent module that core needs to run, so the whole download entry is
// replaced. Downloads are plain HTTP GETs into the given file, reported to the registered listener
// on the main thread.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
