/*
 * Displays a single QR image: on start the model is asked for the data, and setQr loads the
 * returned customer image URL into the QR view.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.view.View;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityRecycleConsultBinding;
import cn.zenrinia.app.module.recycle.bean.RecycleShareBean;
import cn.zenrinia.app.module.recycle.model.RecycleConsultModel;
import cn.zenrinia.app.module.recycle.view.RecycleConsultView;
import cn.zenrinia.app.util.GlideUtil;

public class RecycleConsultActivity extends BaseActivity<ActivityRecycleConsultBinding, RecycleConsultModel>
        implements RecycleConsultView {

    @Override
    protected RecycleConsultModel createModel() {
        return new RecycleConsultModel(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mModel.getQrData();
    }

    /**
     * No clickable views are handled on this screen.
     */
    @Override
    protected void onClickListener(View view) {

    }

    @Override
    public void setQr(RecycleShareBean data) {
        GlideUtil.load(this, data.getCustomerImageUrl(), mViewBinding.imgQr);
    }
}
