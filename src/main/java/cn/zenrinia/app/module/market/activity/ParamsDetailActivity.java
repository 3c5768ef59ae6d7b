/*
 * Displays price details and parameters for one model received as a serialized TrendDataBean, lets
 * the user follow it, and hands the bean back to the caller on exit. initView fills the price
 * block from the bean, colors two-line values by sign through setPriceColor, sets the follow
 * button from the bean's sku count, and adds a ParamsFragment for the model id. Tapping follow
 * goes through mModel.skuFocus, and its reply in skuFocusResp refreshes the button and shows a
 * follow-up prompt. Both the toolbar back button and the system back return the bean with
 * RESULT_PARAMS_DETAIL_CODE.
 */
package cn.zenrinia.app.module.market.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityParamsDetailBinding;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.module.market.bean.TrendDataBean;
import cn.zenrinia.app.module.market.bean.TrendSkuFocusBean;
import cn.zenrinia.app.module.market.fragment.ParamsFragment;
import cn.zenrinia.app.module.market.model.ParamsDetailModel;
import cn.zenrinia.app.module.market.view.ParamsDetailView;
import cn.zenrinia.app.util.AttentionServiceUtil;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.NumberUtil;

public class ParamsDetailActivity extends BaseActivity<ActivityParamsDetailBinding, ParamsDetailModel> implements ParamsDetailView {

    public static final String DATA = "data";
    public static final String PRICE_AND_RANGE = "priceAndRange";
    /**
     * Result code set in onBackPressed. The caller receives the bean under the DATA extra.
     */
    public static final int RESULT_PARAMS_DETAIL_CODE = 100;

    /**
     * Bean shown by this screen and returned to the caller. initView uses it without a null check,
     * while setFocusBtn guards against null.
     */
    private TrendDataBean mData;

    @Override
    protected ParamsDetailModel createModel() {
        return new ParamsDetailModel(this);
    }

    @Override
    protected void initView() {
        mData = (TrendDataBean) getIntent().getSerializableExtra(DATA);
        String priceAndRange = getIntent().getStringExtra(PRICE_AND_RANGE);
        FontUtil.setLatoBoldTypeface(mViewBinding.includePrice.goodsPrice);
        // The text must be set before setPriceColor runs, because that method reads it back from
        // the view.
        mViewBinding.includePrice.priceAndRange.setText(priceAndRange);
        setPriceColor(mViewBinding.includePrice.priceAndRange);
        String nowPrice = getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(mData.getNowPrice())));
        mViewBinding.includePrice.goodsPrice.setText(nowPrice);

        // The day and max/min values are two lines each too, but they are left uncolored.
        String dayPrice = NumberUtil.formatTo0decimal(mData.getNowPrice()) + "\n" + NumberUtil.formatTo0decimal(mData.getLastPrice());
        mViewBinding.includePrice.dayPrice.setText(dayPrice);
        String maxMinPrice = NumberUtil.formatTo0decimal(mData.getMaxPrice()) + "\n" + NumberUtil.formatTo0decimal(mData.getMiniPrice());
        mViewBinding.includePrice.maxMinPrice.setText(maxMinPrice);
        String rangePrice = mData.getWeekPrice() +"\n"+ mData.getMonthPrice();
        mViewBinding.includePrice.rangePrice.setText(rangePrice);
        String rangePriceRatio = mData.getWeekPercent() + "%\n" + mData.getMonthPercent() +"%";
        mViewBinding.includePrice.rangePriceRatio.setText(rangePriceRatio);
        setPriceColor(mViewBinding.includePrice.rangePrice);
        setPriceColor(mViewBinding.includePrice.rangePriceRatio);

        setFocusBtn();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ParamsFragment fragment =  ParamsFragment.getInstance(mData.getModelId());
        ft.add(R.id.fl_params, fragment).commit();
    }

    @BindClick({R.id.btn_focus, R.id.tb_back})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_focus:
                mModel.skuFocus(mData);
                break;
            case R.id.tb_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    private void setFocusBtn() {
        if (mData == null) {return;}
        // A sku count of 0 means not followed. Any other count shows the followed label and the
        // selected state.
        if (mData.getSkuCount() == 0) {
            mViewBinding.includePrice.btnFocus.setText(R.string.trend_btn_add_focus);
            mViewBinding.includePrice.btnFocus.setSelected(false);
        } else {
            mViewBinding.includePrice.btnFocus.setText(R.string.trend_btn_focused);
            mViewBinding.includePrice.btnFocus.setSelected(true);
        }
    }

    /**
     * Expects exactly two numeric lines, each optionally ending in %, and colors each line by its
     * sign: one color above zero, another below, black at zero. Example: "12\n-3%" gives the first
     * line the positive color and the second the negative one. Text with fewer than two lines or a
     * non-number throws, the exception is caught, and the view keeps its plain text.
     */
    private void setPriceColor(TextView textView) {
        try {
            //设置价格字色
            String[] priceStr = textView.getText().toString().split("\n");
            String priceAndRange1 = priceStr[0];
            String priceAndRange2 = priceStr[1];
            String number1 = priceAndRange1.replace("%","");
            String number2 = priceAndRange2.replace("%","");
            double v1 = Double.parseDouble(number1);
            double v2 = Double.parseDouble(number2);
            String color2 = "#000000";
            if (v2 > 0){
                color2 = "#DF3827";
            }else if (v2 < 0){
                color2 = "#009900";
            }
            String color1 = "#000000";
            if (v1 > 0){
                color1 = "#DF3827";
            }else if (v1 < 0){
                color1 = "#009900";
            }

            String str1 = "<font color='"+ color1 +"'>"  + priceAndRange1 + "</font>";
            String str2 =  "<font color='"+ color2 +"'>" + priceAndRange2 + "</font>";

            textView.setText(Html.fromHtml(str1+"<br/>"+str2));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void skuFocusResp(TrendSkuFocusBean bean) {
        // Re-reads the sku count from mData. Bus event 5 is posted on every reply.
        setFocusBtn();
        BusUtil.post(5);
        // The service popup and the notification prompt are alternatives, so only one is shown per
        // reply.
        if (bean.isWxServiceFlag()) {
            AttentionServiceUtil.show(this, bean.getPopupResp(), getString(R.string.popup_attention_service_title_focus));
        } else {
            OpenNotificationManager.getInstance().focusSku(this);
        }
    }


    @Override
    public void onBackPressed() {
        // Always returns RESULT_PARAMS_DETAIL_CODE rather than RESULT_OK, so the caller must check
        // for that code.
        Intent intent = new Intent();
        intent.putExtra(DATA, mData);
        setResult(RESULT_PARAMS_DETAIL_CODE, intent);
        finish();
    }
}
