/*
 * Shows the screen that appears when no recycle valuation price can be given. initView sets the
 * fixed title, and initListener gives the back button and the re-estimate button the same
 * debounced handler, which simply closes the activity. The model is a RecycleModel, and successful
 * requests are ignored.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.commonframe.BaseActivity;

import com.blankj.utilcode.util.ClickUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 不知道回收估值多少钱界面
 */
public class NoRecyclePriceActivity extends BaseActivity<RecycleModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.reEstimatePrice)
    TextView reEstimatePrice;

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("估价结果");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // applySingleDebouncing ignores repeated taps within its short window, so a double tap
        // cannot run finish twice; both views share this one listener.
        ClickUtils.applySingleDebouncing(new View[]{back, reEstimatePrice}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics agent before acting, as the other click
                // handlers in this package do.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_no_recycle_price;
    }

    @Override
    public void onSuccess(int requestCode, int loadType, Object object) {

    }

}
