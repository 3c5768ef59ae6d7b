/*
 * Shows a brand list beside a model list for trade-in evaluation. initData requests the brands.
 * setBrandList fills them and requests the models of the first brand, which arrive through
 * setModelList. Tapping a brand reloads the models and marks that brand. Tapping a model opens
 * ChangeEvaluateSelSpecActivity with its id. The share button sends a screenshot of the screen
 * with a mini program page to WeChat.
 */
package cn.zenrinia.app.module.my.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityChangeModelEvaluateBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.adapter.ChangeEvaluateBrandAdapter;
import cn.zenrinia.app.module.my.adapter.ChangeEvaluateModelAdapter;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;
import cn.zenrinia.app.module.my.model.ChangeModelEvaluateModel;
import cn.zenrinia.app.module.my.view.ChangeModelEvaluateView;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class ChangeModelEvaluateActivity extends BaseActivity<ActivityChangeModelEvaluateBinding, ChangeModelEvaluateModel>
        implements ChangeModelEvaluateView, OnItemClickListener {

    private ChangeEvaluateBrandAdapter mBrandAdapter;
    private ChangeEvaluateModelAdapter mModelAdapter;

    @Override
    protected ChangeModelEvaluateModel createModel() {
        return new ChangeModelEvaluateModel(this);
    }

    @Override
    protected void initView() {
        mViewBinding.rlvBrand.setLayoutManager(new LinearLayoutManager(this));
        mBrandAdapter = new ChangeEvaluateBrandAdapter();
        mViewBinding.rlvBrand.setAdapter(mBrandAdapter);

        mViewBinding.rlvModel.setLayoutManager(new LinearLayoutManager(this));
        mModelAdapter = new ChangeEvaluateModelAdapter();
        mViewBinding.rlvModel.setAdapter(mModelAdapter);

        mBrandAdapter.setOnItemClickListener(this);
        mModelAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mModel.getBrandList();
    }

    @BindClick({R.id.btn_share})
    @Override
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_share) {
            shareToWeChat();
        }
    }

    private void shareToWeChat() {
        // Captures the whole window, then crops a square from the top-left corner whose side is
        // the screen width; a width of 1080 gives 1080 by 1080.
        Bitmap bitmap = ImageUtils.view2Bitmap(getWindow().getDecorView());
        int width = ScreenUtils.getAppScreenWidth();
        Bitmap shareMap = ImageUtils.clip(bitmap, 0, 0, width, width);
        // The path carries the current user id as id and the target page as gotoPage.
        String path = "/pages/_dispatcher/index/index?id=" +
                UserManager.getInstance().getUserId() + "&gotoPage=/pages/packageA/toolEvaluate/index/index";
        // The cropped image is compressed at JPEG-style quality 60 before it is passed as the
        // share thumbnail.
        WeChatUtil.getInstance().shareMini(path, "测一测，批发价换机多少钱", ImageUtils.compressByQuality(shareMap, 60));
    }

    @Override
    public void setBrandList(List<ChangeEvaluateBrandBean> list) {
        mBrandAdapter.setList(list);
        // Models of the first brand are loaded automatically; an empty brand list leaves the model
        // list as it was.
        if (CollectionUtils.isNotEmpty(list)) {
            mModel.getModelList(list.get(0).getClassifyId());
        }
    }

    @Override
    public void setModelList(List<ChangeEvaluateModelBean> list) {
        mModelAdapter.setList(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mBrandAdapter) {
            ChangeEvaluateBrandBean item = mBrandAdapter.getItem(position);
            // Only the model request is issued here; the new list arrives later through
            // setModelList, while the highlight moves at once.
            mModel.getModelList(item.getClassifyId());
            mBrandAdapter.setSelectPosition(position);
        } else if (adapter == mModelAdapter) {
            ChangeEvaluateModelBean item = mModelAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // Uses the same key that ChangeEvaluateSelSpecActivity reads in its initView.
            bundle.putString(ChangeEvaluateSelSpecActivity.MODEL_ID, item.getModelId());
            startActivity(ChangeEvaluateSelSpecActivity.class, bundle);
        }
    }
}
