/*
 * Final unregistration screen whose only actions lead out of the flow: both the next button and
 * the toolbar back call onBackPressed.
 */
package cn.zenrinia.app.module.my.activity;

import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityUnregisterSuccessBinding;
import cn.zenrinia.app.module.my.model.UnregisterSuccessModel;
import cn.zenrinia.app.module.my.view.UnregisterSuccessView;
import cn.zenrinia.app.module.other.activity.MainActivity;

/**
 * @description: 注销成功
 */
public class UnregisterSuccessActivity extends BaseActivity<ActivityUnregisterSuccessBinding, UnregisterSuccessModel> implements UnregisterSuccessView {

    @Override
    protected UnregisterSuccessModel createModel() {
        return new UnregisterSuccessModel(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    @BindClick({R.id.btn_next, R.id.tb_back})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_next://返回首页
            case R.id.tb_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so system back does not simply finish this activity. It goes
        // through MainActivity.closeOtherActivity instead, as both buttons do.
        MainActivity.closeOtherActivity();
    }
}
