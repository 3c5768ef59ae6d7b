/*
 * Lets the user set a target price alert for one memory configuration of a model, choosing among
 * its color variants. The launching intent carries a PriceRemindMemoryBean plus name, version,
 * info and channel strings that form the fixed start of the model description. A row of color
 * chips built by setColorFlow changes mSelectPosition, and setSelectInfo shows the chosen
 * variant's description, price and image. The finish button checks the entered price against the
 * selected variant and sends it through mModel.setPriceRemind. A successful reply shows a toast
 * and closes the screen.
 */
package cn.zenrinia.app.module.market.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityPriceRemindBinding;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;
import cn.zenrinia.app.module.market.bean.PriceRemindMemoryBean;
import cn.zenrinia.app.module.market.model.PriceRemindModel;
import cn.zenrinia.app.module.market.view.PriceRemindView;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class PriceRemindActivity extends BaseActivity<ActivityPriceRemindBinding, PriceRemindModel> implements PriceRemindView, BaseTextWatcher {

    public static final String MODEL_NAME = "model_name";
    public static final String VERSION = "version";
    public static final String INFO = "info";
    public static final String CHANNEL = "channel";
    public static final String MEMORY_DATA = "memory_data";


    /**
     * Color variants taken from the intent bean. The list stays null or empty when initView
     * returns early, and in that case no listeners are attached either.
     */
    private List<PriceRemindMemoryBean.ColorsBean> mColorList;
    /**
     * Index into mColorList of the chosen variant. It starts at 0, so the first color is
     * preselected.
     */
    private int mSelectPosition;
    /**
     * Fixed part of the description. It ends in a space so setSelectInfo can append the color
     * directly.
     */
    private String mStartModelInfo;

    @Override
    protected PriceRemindModel createModel() {
        return new PriceRemindModel(this);
    }

    @Override
    protected void initView() {
        PriceRemindMemoryBean bean = (PriceRemindMemoryBean) getIntent().getSerializableExtra(MEMORY_DATA);
        String modeName = getIntent().getStringExtra(MODEL_NAME);
        String version = getIntent().getStringExtra(VERSION);
        String info = getIntent().getStringExtra(INFO);
        String channel = getIntent().getStringExtra(CHANNEL);
        if (bean == null) {return;}
        mColorList = bean.getColors();
        if (CollectionUtils.isEmpty(mColorList)) {return;}
        FontUtil.setLatoBoldTypeface(mViewBinding.modelPrice);
        String phone = UserManager.getInstance().getUserInfo().getPhone();
        // Only an 11-character number is masked, keeping the first three and last four characters;
        // for example, abcdefghijk becomes abc****hijk. Otherwise the description keeps its layout
        // text.
        if (phone != null && phone.length() == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            mViewBinding.desc.setText(getString(R.string.price_remind_tv_desc, phone));
        }

        mStartModelInfo = modeName + " " + info + " " + version + " " + channel + " " + bean.getMemory() + " ";
        setSelectInfo();
        setColorFlow();

        mViewBinding.etPrice.addTextChangedListener(this);
        mViewBinding.btnFinish.setOnClickListener(this);
    }

    private void setSelectInfo() {
        // mSelectPosition is always an index set from the chip loop, so it stays within
        // mColorList.
        PriceRemindMemoryBean.ColorsBean bean = mColorList.get(mSelectPosition);
        mViewBinding.modelInfo.setText(mStartModelInfo + bean.getColor());
        mViewBinding.modelPrice.setText(NumberUtil.formatTo0decimal(Double.valueOf(bean.getPrice())));
        GlideUtil.load(this, bean.getImage(), mViewBinding.imgModel);
    }

    @BindClick({R.id.btn_finish})
    @Override
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_finish) {
            setPriceRemind();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onTextChanged() {
        String price = mViewBinding.etPrice.getText().toString().trim();
        // The button is enabled only while the trimmed input is non-empty, which makes the empty
        // check in setPriceRemind a fallback.
        mViewBinding.btnFinish.setEnabled(!TextUtils.isEmpty(price));
    }

    @Override
    public void onPriceRemindResp(PriceRemindBean bean) {
        showToast(R.string.price_remind_toast_set_success);
        finish();
    }

    private void setPriceRemind() {
        String priceStr = mViewBinding.etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            showToast(R.string.price_remind_toast1);
            return;
        }
        // Non-integer input, such as a decimal or an overflowing number, is dropped silently
        // without a toast.
        int price;
        try {
            price = Integer.parseInt(priceStr);
        } catch (NumberFormatException ignored) {
            return;
        }
        PriceRemindMemoryBean.ColorsBean bean = mColorList.get(mSelectPosition);
        double currentPrice = bean.getPrice();
        // Accepted targets lie between a quarter of the variant price and the price itself,
        // inclusive. Example: at 4000, any value from 1000 to 4000 passes, while 999 and 4001 are
        // rejected with different toasts.
        if (price > currentPrice) {
            showToast(R.string.price_remind_toast2);
            return;
        }
        if (price < CalcUtil.multiply(currentPrice, 0.25)) {
            showToast(R.string.price_remind_toast3);
            return;
        }
        mModel.setPriceRemind(bean.getSkuId(), bean.getPrice(), price, null);
    }

    /**
     * Rebuilds every chip on each selection change, so only the chip at mSelectPosition is marked
     * selected.
     */
    private void setColorFlow() {
        mViewBinding.flowColor.removeAllViews();
        for (int i = 0; i < mColorList.size(); i++) {
            final int finalI = i;
            LinearLayout view = (LinearLayout) View.inflate(this, R.layout.item_price_remind, null);
            TextView color = view.findViewById(R.id.color);
            TextView price = view.findViewById(R.id.price);
            PriceRemindMemoryBean.ColorsBean bean = mColorList.get(i);
            color.setText(bean.getColor());
            price.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(bean.getPrice()))));
            view.setSelected(mSelectPosition == finalI);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chip that is already selected does nothing, which avoids a
                    // needless rebuild.
                    if (finalI == mSelectPosition) {
                        return;
                    }
                    mSelectPosition = finalI;
                    setSelectInfo();
                    setColorFlow();
                }
            });
            mViewBinding.flowColor.addView(view);
        }
    }
}
