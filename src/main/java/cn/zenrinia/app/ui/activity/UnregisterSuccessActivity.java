/*
 * Shows a confirmation screen with a title, a back icon and a next button. Both controls close the
 * screen through finishActivity instead of the default back handling.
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

public class UnregisterSuccessActivity extends BaseActivity<MyModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btnNext)
    TextView btnNext;


    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_unregister_success;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("注销成功");
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
    }

    /**
     * Overridden so the system back key, the back icon and the next button all end the screen the
     * same way.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * Left empty because the shown code of this screen sends no requests through the presenter.
     */
    @Override
    public void onSuccess(int flag, int action, Object object) {

    }
}
