/*
 * Downloads an app update file while showing a non-cancelable progress dialog, then launches
 * installation. show opens the dialog with this object as its view binder and starts the download.
 * DownloadUtil reports progress, success or failure through the listener methods, which update the
 * views. The file is saved in the app's cache directory under a fixed name. The user can retry
 * after a failure or install again after success.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.DownloadUtil;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

public class DownloadNewVersionDialog implements CustomizeDialog.OnBind, DownloadUtil.OnDownloadListener {
    private Dialog dialog;
    private Context context;
    private String url;
    private TextView progressTv;
    private ProgressBar progressBar;
    private View installBtn;

    public void show(Context context, String url) {
        this.context = context;
        this.url = url;
        dialog = CustomizeDialog.getInstance(context).setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show(R.layout.dialog_download_new_version, this);

        downloadUtil = DownloadUtil.get();
        download();
    }

    /**
     * Cancels any running transfer before starting, so a retry does not run two downloads at once.
     */
    public void download() {
        downloadUtil.cancel();
        downloadUtil.download(url, getDiskCacheDir(context), "分毫报价.apk", this);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void onBindView(Dialog dialog) {
        progressTv = dialog.findViewById(R.id.progressTv);
        progressBar = dialog.findViewById(R.id.progressBar);
        installBtn = dialog.findViewById(R.id.installBtn);
        anewDownload = dialog.findViewById(R.id.anewDownload);
        anewDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anewDownload.setVisibility(View.GONE);
                download();
            }
        });
        installBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // file is set only by onDownloadSuccess, so pressing the button before a download
                // has finished does nothing.
                if (file != null) {
                    AppUtils.installApp(file);
                }
            }
        });
    }

    public String getDiskCacheDir(Context context) {
        String cachePath;
        // Uses the external cache when external storage is mounted or built in, and the internal
        // cache directory otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    private DownloadUtil downloadUtil;
    private File file;
    private View anewDownload;

    public void cancel() {
        if (null != downloadUtil)
            downloadUtil.cancel();
        if (null != dialog)
            dialog.dismiss();
    }

    @Override
    public void onDownloadSuccess(File file) {
        this.file = file;
        // Starts installation right away and also shows the install button so the user can start
        // it again. post queues these view updates onto the view's UI thread.
        progressTv.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.installApp(file);
                installBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDownloading(int progress) {
        progressTv.post(new Runnable() {
            @Override
            public void run() {
                progressTv.setText(progress + "%");
                progressBar.setProgress(progress);
            }
        });
    }

    @Override
    public void onDownloadFailed(Exception e) {
        // Failures whose description contains "closed" show nothing. Any other failure shows the
        // retry button and a toast.
        if (!e.toString().contains("closed")) {
            //下载失败
            progressTv.post(new Runnable() {
                @Override
                public void run() {
                    anewDownload.setVisibility(View.VISIBLE);
                    Toast.makeText(BaseApplication.context, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
