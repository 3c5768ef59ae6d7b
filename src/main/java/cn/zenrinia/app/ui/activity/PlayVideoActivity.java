/*
 * Full-page player that plays one video named by intent extras on a JzvdStd view. initView builds
 * the address from UrlConfig.imageUrl plus the "videoUrl" extra, titles it with the "name" extra
 * and starts playback at once. onResume and onPause change Jzvd's static orientation settings,
 * which every Jzvd player shares. This screen forces portrait while it is shown and sets
 * full-screen back to sensor landscape when it leaves.
 */
package cn.zenrinia.app.ui.activity;

import android.content.pm.ActivityInfo;
import android.view.View;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.ChildInfoModel;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.config.UrlConfig;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.BarUtils;

public class PlayVideoActivity extends BaseActivity<ChildInfoModel> {

    @BindView(R.id.jzVideo)
    JzvdStd jzVideo;

    @Override
    protected ChildInfoModel setModel() {
        return new ChildInfoModel();
    }

    @Override
    protected void initView() {
        super.initView();
        String url = getIntent().getStringExtra("videoUrl");
        getIntent().getStringExtra("image");
        String name = getIntent().getStringExtra("name");

        jzVideo.fullscreenButton.setVisibility(View.INVISIBLE);
        jzVideo.backButton.setVisibility(View.VISIBLE);


        jzVideo.titleTextView.setMaxLines(1);
        jzVideo.titleTextView.setTextSize(15);



        jzVideo.setUp(
                UrlConfig.imageUrl + url,
                name, 0);
        jzVideo.startVideo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player handled the key itself; the activity
        // closes only when the player did not.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Releasing all players here stops playback whenever the activity is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected int getLayout() {
        BarUtils.setStatusBarLightMode(this, false);
        return R.layout.activity_play_video;
    }

    @Override
    public void onSuccess(int type, int code, Object result) {

    }
}
