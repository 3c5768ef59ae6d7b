/*
 * Shows a menu of six buttons, and each opens WebActivity with a localized title and a fixed code
 * string such as "COLLECTION_BASIC", always with WebActivity.TYPE_CODE. The screen creates no
 * model and has nothing to set up in initView or initData.
 */
package cn.zenrinia.app.module.my.activity;

import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.databinding.ActivityPersonalInfoCollectionBinding;
import cn.zenrinia.app.module.other.activity.WebActivity;

public class PersonalInfoCollectionActivity extends BaseActivity<ActivityPersonalInfoCollectionBinding, BaseModel<IView>> {
    @Override
    protected BaseModel<IView> createModel() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    @BindClick({R.id.btn_basic, R.id.btn_cert, R.id.btn_contact, R.id.btn_auth, R.id.btn_device, R.id.btn_process})
    protected void onClickListener(View view) {
        // Each button id maps to its own title string and code; an id outside the six does
        // nothing.
        int id = view.getId();
        if (id == R.id.btn_basic) {
            WebActivity.start(this, getString(R.string.pi_collection_basic),
                    "COLLECTION_BASIC", WebActivity.TYPE_CODE);
        } else if (id == R.id.btn_cert) {
            WebActivity.start(this, getString(R.string.pi_collection_cert),
                    "COLLECTION_CERT", WebActivity.TYPE_CODE);
        } else if (id == R.id.btn_contact) {
            WebActivity.start(this, getString(R.string.pi_collection_contact),
                    "COLLECTION_CONTACT", WebActivity.TYPE_CODE);
        } else if (id == R.id.btn_auth) {
            WebActivity.start(this, getString(R.string.pi_collection_auth),
                    "COLLECTION_AUTH", WebActivity.TYPE_CODE);
        } else if (id == R.id.btn_device) {
            WebActivity.start(this, getString(R.string.pi_collection_device),
                    "COLLECTION_DEVICE", WebActivity.TYPE_CODE);
        } else if (id == R.id.btn_process) {
            WebActivity.start(this, getString(R.string.pi_collection_process),
                    "COLLECTION_PROCESS", WebActivity.TYPE_CODE);
        }
    }
}
