/*
 * Shows the user's current avatar and lets them replace it with a new photo from the camera or a
 * single image from the gallery. The more button opens a cached bottom list. Each choice checks
 * its media permission first, asks for it through XXPermissions if it is missing, and starts
 * PictureSelector only once it is granted. The first returned item goes to the model's
 * uploadHeader. The model answers through submitResp, which returns the new URL to the caller with
 * result code 200 and finishes.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityEditHeaderBinding;
import cn.zenrinia.app.impl.PictureSelectorGlideEngine;
import cn.zenrinia.app.module.my.model.EditHeaderModel;
import cn.zenrinia.app.module.my.view.EditHeaderView;
import cn.zenrinia.app.permission.OnPermissionCallbackImpl;
import cn.zenrinia.app.permission.PermissionInterceptor;
import cn.zenrinia.app.popup.BottomListPopup;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * desc   : 修改头像页面
 */
public class EditHeaderActivity extends BaseActivity<ActivityEditHeaderBinding, EditHeaderModel>
        implements EditHeaderView {

    /**
     * Intent extra key for the avatar URL to show; the value is passed to GlideUtil with
     * def_header as the placeholder image.
     */
    public static final String HEADER_URL = "header_url";

    /**
     * Built on the first tap of the more button and reused afterwards, so the list is constructed
     * only once per activity instance.
     */
    private BasePopupView mSelImageMethodPopup;

    @Override
    protected EditHeaderModel createModel() {
        return new EditHeaderModel(this);
    }

    @Override
    protected void initView() {
        // Passing false turns light status-bar mode off for this page.
        BarUtils.setStatusBarLightMode(this, false);
        String headerUrl = getIntent().getStringExtra(HEADER_URL);
        GlideUtil.load(this, headerUrl, mViewBinding.img, R.mipmap.def_header);
        // Grows the touch target of the more button by dp_15 so the small icon is easier to hit.
        ClickUtils.expandClickArea(mViewBinding.btnMore, getResources().getDimensionPixelSize(R.dimen.dp_15));
    }

    @Override
    protected void initData() {

    }

    @BindClick(R.id.btn_more)
    @Override
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_more) {
            showSelImageMethodPopup();
        }
    }

    private void showSelImageMethodPopup() {
        // Later taps re-show the same popup instead of building a new one.
        if (mSelImageMethodPopup != null) {
            mSelImageMethodPopup.show();
            return;
        }
        List<String> listData = new ArrayList<>();
        listData.add("拍照");
        listData.add("照片图库");
        mSelImageMethodPopup = new BottomListPopup.Builder(this)
                .setListData(listData)
                .setOnItemClickListener(new BottomListPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(BottomListPopup.PopupView popup, String s, int position) {
                        // Items are matched by their display text, so renaming an entry in
                        // listData also means changing these comparisons.
                        if ("拍照".equals(s)) {
                            // If camera permission is already granted the camera opens directly;
                            // otherwise type 0 requests it first.
                            if (!XXPermissions.isGranted(EditHeaderActivity.this, Permission.CAMERA)) {
                                showPermissionDescPopup(0);
                            } else {
                                openCamera();
                            }
                        } else if ("照片图库".equals(s)) {
                            // Only READ_MEDIA_IMAGES is checked here, while the type 1 request
                            // below asks for both the image and video permissions.
                            if (!XXPermissions.isGranted(EditHeaderActivity.this, Permission.READ_MEDIA_IMAGES)) {
                                showPermissionDescPopup(1);
                            } else {
                                selectorImage();
                            }
                        }
                        // The list is dismissed for either item once the permission request or
                        // picker has been started.
                        popup.dismiss();
                    }
                })
                .build();
        mSelImageMethodPopup.show();
    }

    /**
     * @param type 0 拍照 1图库
     */
    private void showPermissionDescPopup(int type) {
        new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        };
        // The chosen source is requested with PermissionInterceptor attached, and the flow
        // continues to the camera or gallery only from onGranted.
        if (type == 0) {
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallbackImpl() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            openCamera();
                        }
                    });
        } else if (type == 1) {
            // Both media permissions are requested together, and selectorImage runs from
            // onGranted.
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallbackImpl() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            selectorImage();
                        }
                    });
        }
    }

    private void selectorImage() {
        // Opens a single-image gallery that shows GIFs and no camera tile, with thumbnails loaded
        // through the Glide engine.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isGif(true)
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // A null or empty result is ignored. Otherwise only the first item is
                        // uploaded, which with setMaxSelectNum(1) is the only one.
                        if (CollectionUtils.isEmpty(list)) {
                            return;
                        }
                        mModel.uploadHeader(list.get(0));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void openCamera() {
        // Camera capture uses the same result handling as the gallery: the first returned item is
        // uploaded.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        if (CollectionUtils.isEmpty(list)) {
                            return;
                        }
                        mModel.uploadHeader(list.get(0));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void submitResp(String headerUrl) {
        // Runs after the model finishes the upload. The URL goes back under the "header" key,
        // which EditUserInfoActivity reads when the result code is 200.
        showToast("修改成功");
        Intent intent = new Intent();
        intent.putExtra("header", headerUrl);
        setResult(200, intent);
        finish();
    }

}
