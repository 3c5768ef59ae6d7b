/*
 * Lazily created singleton that creates the target folder, joins folder and name into one path and
 * forwards the download to cn.zenrinia.app.util.DownloadUtil. Each callback from there is passed
 * to the caller's listener unchanged, on the thread it arrives on.
 */
package cn.zenrinia.utils;

import java.io.File;

/**
 * Download of one file into a folder, for the older screens: hands on to the current program's
 * cn.zenrinia.app.util.DownloadUtil. Listener methods run off the main thread.
 */
public class DownloadUtil {

    private static DownloadUtil sDownloadUtil;

    public static DownloadUtil get() {
        if (sDownloadUtil == null) {
            sDownloadUtil = new DownloadUtil();
        }
        return sDownloadUtil;
    }

    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        // mkdirs also creates missing parents; a folder that already exists is left as it is.
        new File(saveDir).mkdirs();
        // File joins the parts, so saveDir works with or without a trailing slash.
        cn.zenrinia.app.util.DownloadUtil.getInstance().download(url, new File(saveDir, fileName).getPath(),
                new cn.zenrinia.app.util.DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        listener.onDownloadSuccess(file);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        listener.onDownloading(progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        listener.onDownloadFailed(e);
                    }
                });
    }

    /**
     * Cancels running downloads.
     */
    public void cancel() {
        // Cancels through the same getInstance() object that download uses.
        cn.zenrinia.app.util.DownloadUtil.getInstance().cancel();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
