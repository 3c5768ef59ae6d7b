/*
 * Edits the nickname. If the caller passes a date that has not yet arrived, changing is locked:
 * the field, clear and save buttons are disabled and that date is shown. Save trims the text,
 * ignores an empty value, checks it against the allowed pattern and hands it to the model.
 * submitResp returns the name to the caller with result code 200.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityEditNameBinding;
import cn.zenrinia.app.module.my.model.EditNameModel;
import cn.zenrinia.app.module.my.view.EditNameView;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.regex.Pattern;

/**
 * desc   : 修改昵称页面
 */
public class EditNameActivity extends BaseActivity<ActivityEditNameBinding, EditNameModel>
        implements EditNameView {

    public static final String NAME = "name";
    public static final String CAN_CHANGE_TIME = "can_change_time";

    @Override
    protected EditNameModel createModel() {
        return new EditNameModel(this);
    }

    @Override
    protected void initView() {
        String name = getIntent().getStringExtra(NAME);
        String canChangeTime = getIntent().getStringExtra(CAN_CHANGE_TIME);
        if (!TextUtils.isEmpty(canChangeTime)) {
            // The date is parsed as local midnight of that day, so the lock lasts until that day
            // begins. A null or empty extra leaves editing open.
            long changeTime = TimeUtils.string2Millis(canChangeTime, "yyyy-MM-dd");
            if (System.currentTimeMillis() < changeTime) {
                setInoperable(canChangeTime);
            }
        }
        mViewBinding.etName.setText(name);
    }

    @Override
    protected void initData() {

    }

    @BindClick({R.id.btn_save, R.id.btn_clear})
    @Override
    protected void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            saveName();
        } else if (id == R.id.btn_clear) {
            mViewBinding.etName.setText("");
        }
    }

    private void saveName() {
        String newName = mViewBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            return;
        }
        // Requires a full match of 1 to 13 characters, each a word character or a CJK ideograph.
        // "Tom_99" passes, while "Tom 99" (space) or any 14-character name shows the toast.
        if (!Pattern.matches("^[\\w\\u4e00-\\u9fa5]{1,13}", newName)) {
            showToast(R.string.edit_name_toast);
            return;
        }
        mModel.submitInfo(newName);
    }

    @Override
    public void submitResp(JsonObject jsonObject, String name) {
        showToast("修改成功");
        Intent intent = new Intent();
        intent.putExtra("name", name);
        setResult(200, intent);
        finish();
    }

    private void setInoperable(String canChangeTime) {
        mViewBinding.canChangeTime.setText(getString(R.string.edit_name_can_cahne_time, canChangeTime));
        mViewBinding.canChangeTime.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.canChangeTime, View.VISIBLE);
        // INVISIBLE rather than GONE keeps the clear button's space in the layout.
        mViewBinding.btnClear.setVisibility(View.INVISIBLE);
        mViewBinding.etName.setEnabled(false);
        mViewBinding.btnSave.setEnabled(false);
    }

}
