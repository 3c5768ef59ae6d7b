/*
 * Settings screen with one switch whose state is stored under the "switchRmd" key in SPUtils'
 * default preferences. initView shows the stored value and shows the switch as on when nothing has
 * been saved. The listener set in initListener writes each change straight back, so there is no
 * separate save step and leaving by back keeps the last state. No request is sent from this
 * screen, and onSuccess is empty.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.commonframe.BaseActivity;

import com.blankj.utilcode.util.SPUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PrivacySettingActivity extends BaseActivity<MyModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.switchRmd)
    Switch switchRmd;


    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("隐私设置");

        boolean switchRmd1 = SPUtils.getInstance().getBoolean("switchRmd", true);
        switchRmd.setChecked(switchRmd1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        switchRmd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                VdsAgent.onCheckedChanged(this, compoundButton, b);
                // The key must match the one read in initView, or the saved state would not be
                // shown next time.
                SPUtils.getInstance().put("switchRmd", b);
            }
        });
    }

    @Override
    public void onSuccess(int type, int code, Object result) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_privacy_setting;
    }
}
