/*
 * Launch screen that asks the presenter for advertisement data (request tag 192) while it either
 * waits two seconds or shows a privacy dialog. When the advert JSON arrives, its imgUrl is
 * preloaded through Glide and a flag records whether that succeeded. go2main then routes the user:
 * a deep-link URI in the launching Intent wins; otherwise MainActivity opens, with AdvertActivity
 * on top only if the image already loaded. The result depends on whether the network reply and
 * image load finish before the timer fires or the user agrees.
 */
package cn.zenrinia.app.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.PrivacyDialog;
import cn.zenrinia.app.model.StartModel;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.PermissionUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends BaseActivity<StartModel> {
    @BindView(R.id.bottomImage)
    ImageView bottomImage;

    /**
     * Holds the two-second timer so onDestroy can cancel it before it routes away from a destroyed
     * screen.
     */
    private Disposable subscribe;
    private String mImgUrl;
    /**
     * Set asynchronously by Glide. go2main reads whatever value it has at that moment.
     */
    private boolean mIsPreloadSuccess;
    private String mAdvertJson;

    @Override
    protected int getLayout() {
        BarUtils.setNavBarVisibility(this, false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_start;
    }

    @Override
    protected StartModel setModel() {
        return new StartModel();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tag 192 is the same tag onSuccess checks to recognise the advert reply.
        mPresenter.getData(192, 0);
    }

    @Override
    protected void initView() {
        super.initView();
        // Once the privacy terms have been accepted, the screen waits two seconds. On first use it
        // waits for the dialog instead, and declining closes the app's launch screen.
        if (SPUtils.getInstance().getBoolean("isAgreedPrivacy", false)) {
            subscribe = Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    checkPermission();
                }
            });
        } else {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.setOnBtnListener(new PrivacyDialog.setOnBtnListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onAgree(Dialog dialog) {
                    dialog.dismiss();
                    SPUtils.getInstance().put("isAgreedPrivacy", true);
                    checkPermission();
                }
            });
            privacyDialog.show();
            VdsAgent.showDialog(privacyDialog);
        }
    }

    /**
     * Records that the first-run step has happened, then routes onward. Both branches end in
     * go2main.
     */
    public void checkPermission() {
        boolean isRequestPermission = SPUtils.getInstance().getBoolean("isRequestPermission");
        if (isRequestPermission) {
            go2main();
        } else {
            SPUtils.getInstance().put("isRequestPermission", true);
            go2main();
        }
    }

    private void requestPermission() {
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtil.getInstance(this).requestPermission(permissionList);
    }

    /**
     * Only results carrying PermissionUtil's request code trigger routing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.PERMISSION_REQUEST_CODE) {
            go2main();
        }
    }

    /**
     * A URI with a host or path is treated as a deep link. MainActivity is started first if it is
     * not already in the stack, so Back from the target page returns to it.
     */
    private void go2main() {
        Uri uri = getIntent().getData();
        if(uri!=null) {
            String authority = uri.getHost();
            String path = uri.getPath();
            String query = uri.getQuery();
            if(!TextUtils.isEmpty(authority) || !TextUtils.isEmpty(path)){
                if(!ActivityUtils.isActivityExistsInStack(MainActivity.class)){
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                }
                PagePathUtil.starPagePath(StartActivity.this, authority+path+(TextUtils.isEmpty(query)?"":"?"+query));
                finish();
                return;
            }
        }
        Intent intent = new Intent(StartActivity.this, MainActivity.class);
        // If the image has not finished preloading, MainActivity gets the image URL instead, which
        // is null if the advert reply has not arrived yet.
        if(!mIsPreloadSuccess) {
            intent.putExtra("adImgUrl", mImgUrl);
        }
        startActivity(intent);
        if(mIsPreloadSuccess) {
            Intent advertIntent = new Intent(StartActivity.this, AdvertActivity.class);
            advertIntent.putExtra("advertJson", mAdvertJson);
            ActivityUtils.startActivity(advertIntent, android.R.anim.fade_in, android.R.anim.fade_out);
        }
        finish();
    }

    /**
     * Only the advert reply (tag 192) is handled. Its data is kept as a JSON string for preloading
     * and for AdvertActivity.
     */
    @Override
    public void onSuccess(int tag, int statusCode, @Nullable Object data) {
        if(tag == 192) {
            mAdvertJson = data.toString();
            preloadImage();
        }
    }

    /**
     * Returns early when there is no JSON or no imgUrl, so mIsPreloadSuccess stays false and no
     * advert screen is shown.
     */
    private void preloadImage() {
        if(TextUtils.isEmpty(mAdvertJson)) return;
        try {
            JSONObject advertJSON = new JSONObject(mAdvertJson);
            mImgUrl = advertJSON.optString("imgUrl");
            if(TextUtils.isEmpty(mImgUrl)) return;
            Glide.with(this).load(UrlConfig.imageUrl + mImgUrl).addListener(new RequestListener<Drawable>() {
                // A failed load leaves the flag false. Returning false from either callback lets
                // Glide carry on with its normal handling.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    mIsPreloadSuccess = true;
                    return false;
                }
            }).preload();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(subscribe != null){
            subscribe.dispose();
        }
    }
}
