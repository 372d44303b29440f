// Stand-in for Aria (com.arialyy.aria.core.task.DownloadTask), see Aria.java.
package com.arialyy.aria.core.task;

/** A download's URL, target file and byte counts so far. */
public class DownloadTask {
    private final String key;
    private final String filePath;
    private volatile long fileSize;
    private volatile long currentProgress;

    public DownloadTask(String key, String filePath) {
        this.key = key;
        this.filePath = filePath;
    }

    public String getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void addProgress(long bytes) {
        currentProgress += bytes;
    }
}
