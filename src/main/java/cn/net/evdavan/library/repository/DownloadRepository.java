/*
 * Fetches a URL asynchronously with OkHttp and streams the body to a file, publishing state
 * through LiveData fields that observers read via the getters. onResponse first posts the size,
 * then copies the body in 8 KB chunks, posting progress and speed whenever the whole percent
 * changes, and finally posts 100 and the absolute path. A network error, a non-success status, a
 * missing body and an I/O error all go through fail. Every update uses postValue, because the
 * OkHttp callbacks run off the main thread.
 */
package cn.net.evdavan.library.repository;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file at a time through OkHttp and reports progress (percent), speed, total size
 * (bytes) and the result: downSuccess gets the saved file's path, or "fail" together with
 * downFail = true.
 */
@Singleton
public class DownloadRepository {

    /**
     * Percent from 0 to 100; postValue keeps only the latest value until the main thread delivers
     * it, so observers can miss intermediate steps.
     */
    private final MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> speedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> downSuccess = new MutableLiveData<>();
    private final MutableLiveData<Boolean> downFail = new MutableLiveData<>();

    private final OkHttpClient client = new OkHttpClient();

    @Inject
    public DownloadRepository() {
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<String> getSpeedLiveData() {
        return speedLiveData;
    }

    public MutableLiveData<Integer> getTotalLiveData() {
        return totalLiveData;
    }

    public MutableLiveData<String> getDownSuccess() {
        return downSuccess;
    }

    public MutableLiveData<Boolean> getDownFail() {
        return downFail;
    }

    /** Saves url as folder/name, replacing an older file of that name. */
    public void download(String url, String folder, String name) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(folder, name);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail();
                        return;
                    }
                    long total = body.contentLength();
                    // contentLength is -1 when the server sends no length, so observers can see -1
                    // here.
                    totalLiveData.postValue((int) total);
                    File dir = file.getParentFile();
                    // Creates missing folders so FileOutputStream can open the file; an existing
                    // file of that name is truncated.
                    if (dir != null) dir.mkdirs();
                    long start = System.currentTimeMillis();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Integer percent: 4096 of 8192 bytes gives 409600 / 8192 = 50; an
                            // unknown length (total ≤ 0) keeps it at 0.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posting only on change limits updates to about one per percent
                            // instead of one per 8 KB read.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                progressLiveData.postValue(progress);
                                // A floor of 1 ms avoids division by zero when the first read
                                // finishes right after start.
                                long millis = Math.max(1, System.currentTimeMillis() - start);
                                // Average speed since start: 512000 bytes after 500 ms gives
                                // 512000000 / 500 / 1024 = 1000, posted as "1000KB/s".
                                speedLiveData.postValue(done * 1000 / millis / 1024 + "KB/s");
                            }
                        }
                    }
                    // Posted after the streams close, so 100 arrives even when the length was
                    // unknown and progress stayed at 0.
                    progressLiveData.postValue(100);
                    downSuccess.postValue(file.getAbsolutePath());
                } catch (IOException e) {
                    fail();
                }
            }
        });
    }

    private void fail() {
        // Success and failure share downSuccess, so observers must compare its value against
        // "fail" or watch downFail.
        downSuccess.postValue("fail");
        downFail.postValue(true);
    }
}
