/*
 * A centered dialog that downloads a new APK as soon as it is created, shows the progress as a
 * percentage, starts installation on success and offers a retry after a failure. The popup
 * registers itself as the DownloadUtil listener. The download callbacks store the result and post
 * every view change to the main thread through ThreadUtils. mFile links the success callback to
 * the install button, which starts installation of the same file again.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.util.DownloadUtil;
import cn.zenrinia.app.util.ToastUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;

public class DownloadNewVersionPopup extends CenterPopupView implements View.OnClickListener, DownloadUtil.OnDownloadListener {
    private final String mUrl;
    private TextView mCurProgress;
    private ProgressBar mProgressBar;
    private View mBtnAgainDownload;
    private View mBtnInstall;
    private File mFile;

    /**
     * url is where the APK comes from; the file is written to Constant.NEW_APK_PATH.
     */
    public DownloadNewVersionPopup(@NonNull Context context, String url) {
        super(context);
        mUrl = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_download_new_version;
    }

    @Override
    protected int getMaxWidth() {
        // The dialog is the screen width minus the dp_30 dimension on each side.
        return ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_30) * 2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCurProgress = findViewById(R.id.cur_progress);
        mProgressBar = findViewById(R.id.progress_bar);
        mBtnAgainDownload = findViewById(R.id.btn_again_download);
        mBtnInstall = findViewById(R.id.btn_install);
        mBtnAgainDownload.setOnClickListener(this);
        mBtnInstall.setOnClickListener(this);
        // Started here so the download begins once the progress views exist to receive updates.
        DownloadUtil.getInstance().download(mUrl, Constant.NEW_APK_PATH, this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_again_download:
                // Cancels any running download, then starts again with the same url and target
                // path.
                DownloadUtil.getInstance().cancel();
                DownloadUtil.getInstance().download(mUrl, Constant.NEW_APK_PATH, this);
                break;
            case R.id.btn_install:
                // mFile is assigned only in onDownloadSuccess.
                AppUtils.installApp(mFile);
                break;
        }
    }

    @Override
    public void onDownloadSuccess(File file) {
        mFile = file;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Installation starts automatically; the install button is then shown so the user
                // can start it again.
                AppUtils.installApp(file);
                mBtnInstall.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBtnInstall, View.VISIBLE);
            }
        });
    }

    @Override
    public void onDownloading(int progress) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // progress is shown as-is with a percent sign, e.g. 42 becomes "42%", and the same
                // value drives the bar.
                mCurProgress.setText(new StringBuilder().append(progress).append("%").toString());
                mProgressBar.setProgress(progress);
            }
        });
    }

    @Override
    public void onDownloadFailed(Exception e) {
        // A failure whose text contains "closed" shows neither the retry button nor the toast;
        // every other failure shows both.
        if (!e.toString().contains("closed")) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBtnAgainDownload.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mBtnAgainDownload, View.VISIBLE);
                    ToastUtil.showShort("下载失败");
                }
            });
        }
    }
}
