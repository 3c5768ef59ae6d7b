/*
 * Binds the about-page layout to AboutFhModel; its view, data and click hooks are all empty and it
 * declares no @BindClick ids, so it only shows the layout.
 */
package cn.zenrinia.app.module.my.activity;

import android.view.View;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityAboutFhBinding;
import cn.zenrinia.app.module.my.model.AboutFhModel;
import cn.zenrinia.app.module.my.view.AboutFhView;

public class AboutFhActivity extends BaseActivity<ActivityAboutFhBinding, AboutFhModel> implements AboutFhView {

    @Override
    protected AboutFhModel createModel() {
        return new AboutFhModel(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickListener(View v) {

    }
}
