/*
 * Full-screen image viewer. The static start helpers pack a URL list and a starting index into
 * extras and launch with a fade, and initView unpacks them into a ViewPager backed by
 * BigImageAdapter. A page label shows the 1-based position over the list size and is refreshed on
 * each page change. Tapping an image closes the viewer the same way as the back key.
 */
package cn.zenrinia.app.module.other.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.databinding.ActivityBigImageBinding;
import cn.zenrinia.app.listener.BaseOnPageChangeListener;
import cn.zenrinia.app.listener.OnItemClickListener;
import cn.zenrinia.app.module.other.adapter.BigImageAdapter;
import cn.zenrinia.app.module.other.model.BigImageModel;
import cn.zenrinia.app.module.other.view.BigImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class BigImageActivity extends BaseActivity<ActivityBigImageBinding, BigImageModel> implements BigImageView,
        BaseOnPageChangeListener, OnItemClickListener<String> {

    /**
     * A null URL yields an empty list rather than a list holding null.
     */
    public static void start(String picUrl) {
        List<String> imageList = new ArrayList<>();
        if (picUrl != null) {
            imageList.add(picUrl);
        }
        start(imageList);
    }

    public static void start(List<String> imageList) {
        start(imageList, 0);
    }

    /**
     * The list is cast to ArrayList for the Bundle, so callers must pass an ArrayList instance;
     * any other List type fails the cast.
     */
    public static void start(List<String> imageList, int position) {
        Bundle extras = new Bundle();
        extras.putStringArrayList(IMAGE_LIST, (ArrayList<String>) imageList);
        extras.putInt(IMAGE_POSITION, position);
        ActivityUtils.startActivity(extras, BigImageActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Extra keys shared by start and initView for the URL list and the starting index.
     */
    public static final String IMAGE_LIST = "image_list";
    public static final String IMAGE_POSITION = "image_position";
    private ArrayList<String> mImageList;

    @Override
    protected BigImageModel createModel() {
        return new BigImageModel(this);
    }

    @Override
    protected void initView() {
        BarUtils.setNavBarVisibility(this, false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Places the page label 15dp below the status bar height.
        setPageMargin();
        mImageList = getIntent().getStringArrayListExtra(IMAGE_LIST);
        int initPosition = getIntent().getIntExtra(IMAGE_POSITION, 0);
        // The label is set by hand because the page listener is attached only after
        // setCurrentItem, so onPageSelected does not fire for the first page. For example,
        // position 2 of five images reads 3/5.
        setPage(initPosition);
        BigImageAdapter adapter = new BigImageAdapter(mImageList, this);
        adapter.setOnItemClickListener(this);
        mViewBinding.imgVp.setAdapter(adapter);
        mViewBinding.imgVp.setCurrentItem(initPosition);
        mViewBinding.imgVp.addOnPageChangeListener(this);
    }

    private void setPageMargin() {
        FrameLayout.LayoutParams pageLp = (FrameLayout.LayoutParams) mViewBinding.tvPage.getLayoutParams();
        pageLp.setMargins(0, App.sStatusBarHeight + getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0);
        mViewBinding.tvPage.setLayoutParams(pageLp);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickListener(View v) {

    }

    @Override
    public void onPageSelected(int position) {
        setPage(position);
    }

    /**
     * Does nothing when the list extra was missing; otherwise shows position + 1 over the count.
     */
    public void setPage(int position) {
        if (mImageList != null) {
            String pageTxt = (position + 1) + "/" + mImageList.size();
            mViewBinding.tvPage.setText(pageTxt);
        }
    }

    /**
     * Replaces the default back handling: it finishes with no enter animation and a fade-out,
     * matching the fade used in start.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * Any image tap closes the viewer by reusing the back behaviour.
     */
    @Override
    public void itemClick(final int position, String data) {
        onBackPressed();
    }
}
