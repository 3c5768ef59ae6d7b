/*
 * Lists the user's devices as labels in a flow layout and opens DeviceManagerActivity to change
 * them. initData asks the model for the list, and the model delivers it through setList. The
 * launcher registered in initView reloads the list when the manager returns code 200 with data,
 * and onDestroy unregisters that launcher.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityMyDeviceBinding;
import cn.zenrinia.app.module.my.bean.MyDeviceBean;
import cn.zenrinia.app.module.my.model.MyDeviceModel;
import cn.zenrinia.app.module.my.view.MyDeviceView;

import java.util.List;

public class MyDeviceActivity extends BaseActivity<ActivityMyDeviceBinding, MyDeviceModel>
        implements MyDeviceView {

    private ActivityResultLauncher<Intent> mSelDeviceResultLauncher;

    @Override
    protected MyDeviceModel createModel() {
        return new MyDeviceModel(this);
    }

    @Override
    protected void initView() {
        // A result launcher must be registered before the activity is started, so keep this in
        // initView rather than moving it into the click handler.
        mSelDeviceResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        int resultCode = result.getResultCode();
                        // 200 is the code this screen expects back, not RESULT_OK. A cancelled or
                        // data-less return leaves the current list as it is.
                        if (data != null && resultCode == 200) {
                            mModel.getDeviceList();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        mModel.getDeviceList();
    }

    @BindClick(R.id.btn_manager)
    @Override
    protected void onClickListener(View view) {
        if (view.getId() != R.id.btn_manager) {
            return;
        }
        mSelDeviceResultLauncher.launch(new Intent(this, DeviceManagerActivity.class));
    }

    @Override
    public void setList(List<MyDeviceBean> list) {
        // Clearing first means each call, whether the first load or a reload after the manager,
        // replaces the labels instead of appending to them.
        mViewBinding.flowDevice.removeAllViews();
        for (MyDeviceBean bean : list) {
            // The item is inflated with no parent, so the flow layout sets its layout params when
            // the item is added.
            View view = LayoutInflater.from(this).inflate(R.layout.item_flow_my_device, null);
            TextView contentView = view.findViewById(R.id.content);
            ImageView delButton = view.findViewById(R.id.btn_del);
            // This screen only displays devices, so the item's delete button is hidden.
            delButton.setVisibility(View.GONE);
            contentView.setText(bean.getModelName());
            mViewBinding.flowDevice.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSelDeviceResultLauncher.unregister();
    }
}
