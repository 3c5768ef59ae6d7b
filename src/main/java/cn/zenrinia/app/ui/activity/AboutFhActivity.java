/*
 * Shows a static about screen. initView sets the title text and draws the aboutTv text in fake
 * bold, and the back arrow closes the activity.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.commonframe.BaseActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AboutFhActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.aboutTv)
    TextView aboutTv;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("关于分毫");
        aboutTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to VdsAgent before handling it. finish() then closes this
                // screen.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_fh;
    }

    /**
     * Left empty because nothing in this screen issues a request whose result needs handling.
     */
    @Override
    public void onSuccess(int requestCode, int id, Object info) {

    }
}
