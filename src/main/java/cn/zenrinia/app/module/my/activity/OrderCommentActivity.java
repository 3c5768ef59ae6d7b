/*
 * Lets the user review an order: it shows the goods thumbnail and title from the launch extras,
 * collects four star ratings, the review text, an anonymous flag and up to nine pictures, and then
 * submits them through the model. The picture grid always holds a placeholder "add" cell after the
 * chosen pictures, so the last adapter item is never a real picture. On submit, any pictures go to
 * uploadImage together with the parameter map; with no pictures, the map goes straight to
 * submitComment. When the model reports success through commentResp, the screen posts bus events,
 * including a serialized success card, and closes the other activities.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.DynamicSuccessBean;
import cn.zenrinia.app.databinding.ActivityOrderCommentBinding;
import cn.zenrinia.app.impl.PictureSelectorGlideEngine;
import cn.zenrinia.app.module.my.adapter.CommentImageAdapter;
import cn.zenrinia.app.module.my.model.OrderCommentModel;
import cn.zenrinia.app.module.my.view.OrderCommentView;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.permission.OnPermissionCallbackImpl;
import cn.zenrinia.app.permission.PermissionInterceptor;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.view.SimpleRatingBar;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCommentActivity extends BaseActivity<ActivityOrderCommentBinding, OrderCommentModel> implements OrderCommentView, OnItemChildClickListener {

    /**
     * Custom-data tag that marks the placeholder cell; chosen pictures are inserted at index 0 so
     * this cell stays last.
     */
    public static final String ADD_PICTURES = "add_pictures";

    public static final String ORDER_ID = "order_id";
    public static final String IMG_URL = "img_url";
    public static final String TITLE = "title";

    private String mOrderId;
    private CommentImageAdapter mImageAdapter;

    /**
     * Starts the screen with the extras that initView reads back under the same keys.
     */
    public static void start(Context context, String orderId, String imgUrl, String title) {
        Intent intent = new Intent(context, OrderCommentActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(IMG_URL, imgUrl);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected OrderCommentModel createModel() {
        return new OrderCommentModel(this);
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        String imgUrl = getIntent().getStringExtra(IMG_URL);
        String title = getIntent().getStringExtra(TITLE);


        // The thumbnail URL is adjusted by GlideUtil.addSize with the dp_72 dimension before
        // loading.
        GlideUtil.load(this, GlideUtil.addSize(imgUrl, R.dimen.dp_72), mViewBinding.imgGoods);
        mViewBinding.goodsTitle.setText(title);


        // Three-column grid whose own vertical scrolling is switched off.
        mViewBinding.rlvImg.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mImageAdapter = new CommentImageAdapter();
        mViewBinding.rlvImg.setAdapter(mImageAdapter);
        // The placeholder is added first, so getData().size() - 1 always counts the real pictures,
        // as selectorImage and submitComment expect.
        LocalMedia medium = new LocalMedia();
        medium.setCustomData(ADD_PICTURES);
        mImageAdapter.addData(medium);
        mImageAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // Looks up the dictionary value for "COMMENT_INTEGRAL" and shows the first callback
        // argument in the fb text view.
        mModel.getDictData("COMMENT_INTEGRAL", new OnNetResult<String>() {
            @Override
            public void onSuccess(String comment_integral, String data) {
                mViewBinding.fb.setText(comment_integral);
            }
        });
    }

    @Override
    @BindClick({R.id.tv_anonymous, R.id.btn_anonymous, R.id.btn_comment})
    protected void onClickListener(View view) {
        int id = view.getId();
        // The label and the check button both toggle the same anonymous state.
        if (id == R.id.tv_anonymous || id == R.id.btn_anonymous) {
            setAnonymous();
        } else if (id == R.id.btn_comment) {
            submitComment();
        }
    }

    /**
     * The trimmed text must be non-empty and at most 250 characters; for example, 251 characters
     * shows the length toast and sends nothing.
     */
    private void submitComment() {
        String comment = mViewBinding.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            showToast(R.string.order_comment_toast_input_comment);
            return;
        }
        if (comment.length() > 250) {
            showToast(R.string.order_comment_toast_comment_length);
            return;
        }
        List<LocalMedia> data = mImageAdapter.getData();
        // The map is built before the branch, so both the upload path and the direct path send the
        // same fields.
        Map<String, Object> paramsMap = getParamsMap();
        // A size above 1 means at least one real picture besides the placeholder; subList(0, size
        // - 1) drops the placeholder and is a view over the adapter's own list.
        if (data.size() > 1) {
            List<LocalMedia> mediaList = data.subList(0, data.size() - 1);
            mModel.uploadImage(mediaList, paramsMap);
        } else {
            mModel.submitComment(paramsMap);
        }
    }

    /**
     * Builds the request body from the current UI: four clamped star values, the trimmed text,
     * type 1 when anonymous is selected and 0 otherwise, the order id and the device model.
     */
    public Map<String, Object> getParamsMap() {
        String comment = mViewBinding.etComment.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("allStar", getStarCount(mViewBinding.starAll));
        map.put("phoneStar", getStarCount(mViewBinding.starModel));
        map.put("buyStar", getStarCount(mViewBinding.starSpeed));
        map.put("qcStar", getStarCount(mViewBinding.starCheck));
        map.put("content", comment);
        if (mViewBinding.btnAnonymous.isSelected()) {
            map.put("type", 1);
        } else {
            map.put("type", 0);
        }
        map.put("orderId", mOrderId);
        map.put("deviceName", Build.MODEL);
        return map;
    }

    /**
     * Rounds the grade to the nearest whole star and clamps it to 1..5, e.g. 3.5 becomes (int) 4.0
     * = 4, 0.2 becomes 0 and then 1, and 5.4 becomes 5.
     */
    private int getStarCount(SimpleRatingBar simpleRatingBar) {
        return Math.min(5, Math.max(1, (int) (simpleRatingBar.getGrade() + 0.5f)));
    }

    /**
     * The button's selected state is the only record of anonymity, read by getParamsMap; the icon
     * is switched to match it.
     */
    private void setAnonymous() {
        mViewBinding.btnAnonymous.setSelected(!mViewBinding.btnAnonymous.isSelected());
        mViewBinding.btnAnonymous.setImageResource(mViewBinding.btnAnonymous.isSelected() ?
                R.mipmap.btn_check_selected : R.mipmap.btn_check_unselected);
    }

    // adapter onItemChildClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.btn_del) {
            // Removes the cell whose delete button was tapped, at the position the adapter
            // reports.
            mImageAdapter.removeAt(position);
        } else if (id == R.id.ll_add_img) {
            selectorImage();
        }
    }

    /**
     * Only READ_MEDIA_IMAGES is checked, but both image and video read permissions are requested;
     * on grant the method calls itself, re-checks and opens the gallery, and only onGranted is
     * overridden here.
     */
    private void selectorImage() {
        if (!XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
            XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallbackImpl() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            selectorImage();
                        }
                    });
            return;
        }
        // The limit is 9 minus the real pictures, e.g. 4 adapter items (3 pictures plus the
        // placeholder) allow 9 - 3 = 6 more.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isGif(true)
                .setMaxSelectNum(9 - (mImageAdapter.getData().size() - 1)) //因为还有一个添加的Img
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Picks go in front of the placeholder; the backing list is changed
                        // directly, so the whole adapter is refreshed.
                        mImageAdapter.getData().addAll(0, result);
                        mImageAdapter.notifyDataSetChanged();
                    }

                    // Cancelling leaves the picture list unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void commentResp(Map<String, Object> map) {
        // Posts bus event 22 before building the success card.
        BusUtil.post(22);
        //发布成功
        DynamicSuccessBean successBean = new DynamicSuccessBean();
        successBean.setTopic("晒出美好生活");
        successBean.setContent("优质内容可以获得更多曝光哦～");
        // "images" in the response is parsed as a JSON string array; its first entry becomes the
        // card image, and when it is absent or empty the card has no image.
        Object imagesMap = map.get("images");
        if (imagesMap != null) {
            List<String> imagesList = mModel.fromJsonList(imagesMap.toString(), String[].class);
            if (CollectionUtils.isNotEmpty(imagesList)) {
                successBean.setImage(imagesList.get(0));
            }
        }
        BusUtil.post(38);
        // The card travels as JSON with event 49, after event 38.
        BusUtil.post(49, mModel.toJson(successBean));
        showToast(R.string.order_comment_toast_comment_success);
        // Closes the other activities once the toast is shown.
        MainActivity.closeOtherActivity();
    }
}
