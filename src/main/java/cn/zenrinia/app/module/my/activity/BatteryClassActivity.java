/*
 * Shows battery models in a three-column grid and passes the number of free upgrades on to
 * BatteryListActivity for the chosen model. The model fetches categories and calls back setData,
 * which shows only the first category's models. Tapping a model calls onGoodsClick, which opens
 * the list for that model id.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityBatteryClassBinding;
import cn.zenrinia.app.module.my.model.BatteryClassModel;
import cn.zenrinia.app.module.my.view.BatteryClassView;
import cn.zenrinia.app.module.shop.adapter.GoodsClassGoodsAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsClassNodeAdapter;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

/**
 * desc   : 免费升级电池-兑换电池型号选择
 */
public class BatteryClassActivity extends BaseActivity<ActivityBatteryClassBinding, BatteryClassModel> implements BatteryClassView, GoodsClassGoodsAdapter.OnGoodsClickListener {

    private GoodsClassNodeAdapter mAdapter;

    /**
     * 免费升级份数
     */
    public static final String BATTERY_NUM = "battery_num";

    /**
     * Read from the extra in initView and defaults to 0; it is only passed on here, and
     * BatteryListActivity is where it gets checked.
     */
    private int mBatteryNum;

    @Override
    protected BatteryClassModel createModel() {
        return new BatteryClassModel(this);
    }

    /**
     * 跳转方法
     *
     * @param context
     */
    public static void start(Context context, int unusedBatteryNum) {
        Intent intent = new Intent(context, BatteryClassActivity.class);
        // The count travels under BATTERY_NUM, which BatteryListActivity reads with the same key.
        intent.putExtra(BATTERY_NUM, unusedBatteryNum);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBatteryNum = getIntent().getIntExtra(BATTERY_NUM, 0);
        mViewBinding.rlv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new GoodsClassNodeAdapter(this);
        mViewBinding.rlv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mModel.getData();
    }

    @Override
    protected void onClickListener(View v) {

    }

    @Override
    public void setData(List<GoodsClassBean> data) {
        // A null or empty result returns early and leaves the grid empty. Otherwise only the
        // models of data.get(0) are shown, and any further categories are ignored.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        mAdapter.setList(data.get(0).getModelList());
    }

    @Override
    public void onGoodsClick(View view, GoodsClassBean.ModelListBean goodsBean, int position) {
        // Passes the tapped model's id and the upgrade count received at startup.
        BatteryListActivity.start(this, goodsBean.getModelId(), mBatteryNum);
    }

}
