// Stand-in for Aria (com.arialyy.aria.core.download.DownloadTaskListener), see Aria.java.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.task.DownloadTask;

/** Told of a download's progress; every call comes on the main thread. */
public interface DownloadTaskListener {
    void onWait(DownloadTask task);

    void onPre(DownloadTask task);

    void onTaskPre(DownloadTask task);

    void onTaskResume(DownloadTask task);

    void onTaskStart(DownloadTask task);

    void onTaskStop(DownloadTask task);

    void onTaskCancel(DownloadTask task);

    void onTaskFail(DownloadTask task, Exception e);

    void onTaskComplete(DownloadTask task);

    void onTaskRunning(DownloadTask task);

    void onNoSupportBreakPoint(DownloadTask task);
}
