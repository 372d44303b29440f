// Stand-in for PRDownloader (com.downloader.PRDownloader), which the registry does not serve: the
// file is fetched with OkHttp on a background thread and the listener is called on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PRDownloader {
    private static final OkHttpClient client = new OkHttpClient();
    private static final AtomicInteger ids = new AtomicInteger();
    private static final Set<Integer> cancelled = ConcurrentHashMap.newKeySet();

    private PRDownloader() {
    }

    public static Builder download(String url, String dirPath, String fileName) {
        return new Builder(url, new File(dirPath, fileName));
    }

    /** The download's listener is not called. */
    public static void cancel(int downloadId) {
        // Only the callback is dropped: the request still runs and the file is still written,
        // unlike PRDownloader, whose cancel stops the download.
        cancelled.add(downloadId);
    }

    public static final class Builder {
        private final String url;
        private final File file;

        Builder(String url, File file) {
            this.url = url;
            this.file = file;
        }

        /**
         * Returns the builder itself, where PRDownloader's build returns a separate request
         * object.
         */
        public Builder build() {
            return this;
        }

        /** Starts the download and returns its id. */
        public int start(OnDownloadListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            int id = ids.incrementAndGet();
            new Thread(() -> {
                Error error = null;
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        error = new Error();
                    } else {
                        file.getParentFile().mkdirs();
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                            in.transferTo(out);
                        }
                    }
                } catch (Exception e) {
                    error = new Error();
                }
                Error result = error;
                main.post(() -> {
                    if (cancelled.remove(id)) return;
                    if (result == null) listener.onDownloadComplete();
                    else listener.onError(result);
                });
            }).start();
            return id;
        }
    }
}
