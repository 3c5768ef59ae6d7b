/*
 * Shows details for one TrendDataBean passed in the launching intent under "dataBean", together
 * with a ready-made "priceAndRange" string from the same intent. initView fills the price views
 * from the bean, colours the two-line fields through setPriceColor, and sets the follow view from
 * the bean's sku count. initData then adds a ParamsFragment for the bean's model id into
 * R.id.frame. Tapping the follow view sends request 31 through mPresenter, and onSuccess for 31
 * flips the follow state. After a follow it may show an attention dialog built from the response,
 * or a notification prompt at most once per calendar day.
 */
package cn.zenrinia.app.ui.activity;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.AttentionServiceUtil;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.adapter.RlvParamsItemAdapter;
import cn.zenrinia.app.ui.fragment.ParamsFragment;
import cn.zenrinia.beanlibrary.AttentionDialogBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.TrendDataBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.NumUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参数详情
 */
public class ParamsDetailActivity extends BaseActivity<MarketModel> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.priceAndRange)
    TextView mPriceAndRange;
    @BindView(R.id.focus)
    TextView mFocus;
    @BindView(R.id.twoDayPrice)
    TextView mTwoDayPrice;
    @BindView(R.id.maxMainPrice)
    TextView mMaxMainPrice;
    @BindView(R.id.rangePrice)
    TextView mRangePrice;
    @BindView(R.id.rangePriceRatio)
    TextView mRangePriceRatio;

    /**
     * Read from the intent in initView and used later by the follow click handler and initData;
     * after a toggle the follow state lives in mFocus's selected flag, not in this bean.
     */
    private TrendDataBean dataBean;
    private RlvParamsItemAdapter rlvParamsItemAdapter;
    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_params_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("参数详情");
        mPrice.getPaint().setFakeBoldText(true);

        dataBean = (TrendDataBean) getIntent().getSerializableExtra("dataBean");
        mPrice.setText("¥" + NumUtil.doubleTrans(dataBean.getNowPrice()));
        mPriceAndRange.setText(getIntent().getStringExtra("priceAndRange"));
        // Each of these fields holds two lines joined by "\n", the first value above the second,
        // which is the shape setPriceColor splits on.
        mTwoDayPrice.setText(NumUtil.doubleTrans(dataBean.getNowPrice()) + "\n" + NumUtil.doubleTrans(dataBean.getLastPrice()));
        mMaxMainPrice.setText(NumUtil.doubleTrans(dataBean.getMaxPrice()) + "\n" + NumUtil.doubleTrans(dataBean.getMiniPrice()));
        // No "%" here, so setPriceColor parses the raw week and month values directly.
        mRangePrice.setText(dataBean.getWeekPrice() + "\n" + dataBean.getMonthPrice());
        // The "%" appended here is stripped again in setPriceColor before parsing.
        mRangePriceRatio.setText(dataBean.getWeekPercent() + "%\n" + dataBean.getMonthPercent() + "%");
        // The intent string is coloured only if it is two newline-separated numbers; otherwise the
        // parse fails inside setPriceColor and the text stays as set.
        setPriceColor(mPriceAndRange);
        setPriceColor(mRangePrice);
        setPriceColor(mRangePriceRatio);

        // A sku count of 0 starts the view unselected; the selected flag set here is what the
        // click handler reads to choose the request value.
        if (dataBean.getSkuCount() == 0) {
            mFocus.setSelected(false);
            mFocus.setText("+关注");
            mFocus.setTextColor(Color.parseColor("#00C3CE"));
        } else {
            mFocus.setSelected(true);
            mFocus.setTextColor(Color.parseColor("#BBC0CB"));
            mFocus.setText("已关注");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        back.setOnClickListener(view -> finish());
        ClickUtil.click(mFocus, view -> {
            // The last argument is 1 when the view is unselected and 0 when selected, read before
            // onSuccess flips it; 31 is the same code onSuccess matches.
            mPresenter.getData(31, 0, dataBean.getOfferShowId(), mFocus.isSelected() ? 0 : 1);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The fragment is added only when the extra was present and none was restored into the
        // frame after a recreation. It is keyed by the model id.
        if (dataBean != null && getSupportFragmentManager().findFragmentById(R.id.frame) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame, ParamsFragment.getInstance(dataBean.getModelId()))
                    .commit();
        }
    }

    @Override
    public void onSuccess(int what, int code, Object o) {
        // Only request 31 is handled; other codes leave the screen unchanged.
        if(what == 31){
            // The toggle happens here on success rather than at click time, so the view changes
            // only when a response arrives.
            mFocus.setSelected(!mFocus.isSelected());
            if (mFocus.isSelected()) {
                mFocus.setText("已关注");
                mFocus.setTextColor(Color.parseColor("#BBC0CB"));

                try {
                    // A response without a "data" object throws a JSONException, caught below; the
                    // follow state has already flipped, and only the popups are skipped.
                    JSONObject jsonObject = new JSONObject(o.toString());
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    boolean wxServiceFlag = dataObj.optBoolean("wxServiceFlag");
                    // optBoolean returns false when the key is absent, which falls through to the
                    // notification prompt branch.
                    if (wxServiceFlag) {
                        String pupupJson = dataObj.optString("popupResp");
                        Gson gson = new Gson();
                        AttentionDialogBean popData = gson.fromJson(pupupJson, AttentionDialogBean.class);
                        AttentionServiceUtil.getInstance(this).show(popData, "关注成功");
                    } else {
                        // Entry "5" of MainActivity's static map supplies the prompt's content; if
                        // the map or the entry is null, nothing is shown.
                        if (MainActivity.sOpenNotifyMap != null && MainActivity.sOpenNotifyMap.get("5") != null) {
                            OpenNotifyDialogBean openNotifyDialogBean = MainActivity.sOpenNotifyMap.get("5");
                            // 是否弹过
                            String popDate = SPUtils.getInstance().getString("NotifyPopupLastDate");
                            String nowDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                            // Dates are compared as "yyyy-MM-dd" strings, so the prompt can appear
                            // again once the day string changes.
                            if (!nowDate.equals(popDate)) {
                                // 沒有开启通知
                                if (!NotificationUtil.checkNotification(this)) {
                                    OpenNotifyDialog dialog = new OpenNotifyDialog(this, openNotifyDialogBean);
                                    dialog.show();
                                    // The date is saved only when the dialog is actually shown, so
                                    // a day on which notifications are already enabled does not
                                    // use up that day's prompt.
                                    SPUtils.getInstance().put("NotifyPopupLastDate", nowDate);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Unfollowing only restores the "+关注" label and colour; no dialog is shown.
                mFocus.setText("+关注");
                mFocus.setTextColor(Color.parseColor("#00C3CE"));
            }
        }
    }

    /**
     * Colours each of the two lines on its own: positive red, negative green, zero black. For
     * example "3.5%\n-1%" becomes a red "3.5%" above a green "-1%". Text with fewer than two
     * lines, or a line that is not a number once "%" is removed, throws and is caught here,
     * leaving the text as it was. Lines after the second are dropped from the result.
     */
    public void setPriceColor(TextView tv){
        try {
            String content = tv.getText().toString();
            // "10%\n10%"
            String[] contents = content.split("\n");
            String topText = contents[0];
            String bottomText = contents[1];
            String top = topText.replace("%", "");
            String bottom = bottomText.replace("%", "");
            double topValue = Double.parseDouble(top);
            double bottomValue = Double.parseDouble(bottom);
            String color1 = "#000000";
            String color2 = "#000000";
            if (topValue > 0) {
                color1 = "#DF3827";
            } else if (topValue < 0) {
                color1 = "#009900";
            }
            if (bottomValue > 0) {
                color2 = "#DF3827";
            } else if (bottomValue < 0) {
                color2 = "#009900";
            }
            String topHtml = "<font color='" + color1 + "'>" + topText + "</font>";
            String bottomHtml = "<font color='" + color2 + "'>" + bottomText + "</font>";
            // Html.fromHtml turns the "<br/>" back into a line break between the two coloured
            // parts.
            Spanned html = Html.fromHtml(topHtml + "<br/>" + bottomHtml);
            tv.setText(html);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
