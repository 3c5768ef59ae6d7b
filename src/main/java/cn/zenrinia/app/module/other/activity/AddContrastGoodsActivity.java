/*
 * Screen for picking goods to add to a price comparison. It embeds a market list fragment and
 * offers two ways on: a goods category page and a search page, both launched with is_contrast set
 * to true. Clicks reach onClickListener through the BindClick annotation, which routes by view id
 * to the two private launchers.
 */
package cn.zenrinia.app.module.other.activity;

import android.content.Intent;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityAddContrastGoodsBinding;
import cn.zenrinia.app.module.market.fragment.MarketChildFragment;
import cn.zenrinia.app.module.other.model.AddContrastGoodsModel;
import cn.zenrinia.app.module.other.view.AddContrastGoodsView;
import cn.zenrinia.app.module.shop.activity.GoodsClassActivity;
import cn.zenrinia.app.module.shop.activity.SearchActivity;

import com.blankj.utilcode.util.ClickUtils;

public class AddContrastGoodsActivity extends BaseActivity<ActivityAddContrastGoodsBinding, AddContrastGoodsModel>
        implements AddContrastGoodsView {

    @Override
    protected AddContrastGoodsModel createModel() {
        return new AddContrastGoodsModel(this);
    }

    @Override
    protected void initView() {
        // commitAllowingStateLoss lets the fragment commit go ahead even after the activity state
        // has been saved, at the risk of that commit being lost if the state is restored.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_class, MarketChildFragment.getInstance(0, true))
                .commitAllowingStateLoss();
        // Starts the buy button in its selected state so its selected styling shows from the first
        // frame.
        mViewBinding.btnBuy.setSelected(true);
        // Enlarges the search button's touch area by the 10dp dimension on each side without
        // changing its layout size.
        ClickUtils.expandClickArea(mViewBinding.btnSearch, getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    @Override
    protected void initData() {

    }

    @BindClick({R.id.btn_search, R.id.buy_shop})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.buy_shop:
                go2GoodsClass();
                break;
            case R.id.btn_search:
                go2Search();
                break;
        }
    }

    private void go2GoodsClass() {
        Intent intent = new Intent(this, GoodsClassActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing GoodsClassActivity in the task, drops any
        // screens above it and delivers this intent to its onNewIntent instead of creating a
        // second instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", "all");
        intent.putExtra("is_contrast", true);
        startActivity(intent);
    }

    private void go2Search() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("search_hint", getString(R.string.str_def_search_hint));
        intent.putExtra("type", "market");
        intent.putExtra("is_contrast", true);
        startActivity(intent);

    }
}
