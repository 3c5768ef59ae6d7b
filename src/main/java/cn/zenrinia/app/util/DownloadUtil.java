/*
 * Downloads a URL to a file asynchronously with one shared OkHttpClient, reporting progress,
 * success or failure through OnDownloadListener. The listener methods run on OkHttp's background
 * callback thread, so UI updates must be posted to the main thread by the caller.
 */
package cn.zenrinia.app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络下载
 */
public class DownloadUtil {
    /**
     * Created lazily on the first getInstance call; the same client serves every download, which
     * is what lets cancel reach them all.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param filePath 储存下载文件的路径
     * @param listener 下载监听
     */
    public void download(final String url, final String filePath, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Calls stopped by cancel() are not reported as failures here.
                if (!call.isCanceled()) {
                    listener.onDownloadFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File file = new File(filePath);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException, so it reaches onDownloadFailed
                    // through the catch below before the target file is created.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of the reported content length, e.g. 1024 of 4096 bytes gives
                        // 25; it is recomputed and reported after every chunk of up to 2048 bytes.
                        int progress = (int) (sum * 1.0 / total * 100);
                        //下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    //下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // This catch also receives read errors from a call cancelled mid-transfer, so
                    // those are reported as failures, unlike cancellations caught in onFailure.
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public void cancel() {
        // Cancels every queued and running call on the shared client, not just the latest
        // download.
        okHttpClient.dispatcher().cancelAll();
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度
         *
         * @param progress
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
