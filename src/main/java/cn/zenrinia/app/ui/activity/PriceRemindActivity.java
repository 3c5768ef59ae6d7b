/*
 * Screen where the user enters a target price and asks for a price-drop alert on one colour of a
 * phone memory option. initView reads the memory option and its descriptive strings from intent
 * extras, shows the masked phone number, and fills the title, image and price from the colour at
 * selPosition. setColorFlow draws one chip per colour and moves the selection. The finish button
 * checks the entered price against that colour's price and sends request type 33; onSuccess
 * returns the reply to the caller with result code 200.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.beanlibrary.DownPriceHintBean;
import cn.zenrinia.beanlibrary.PriceRemindSelPopupBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;

public class PriceRemindActivity extends BaseActivity<MarketModel> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.modelTitle)
    TextView modelTitle;
    @BindView(R.id.colorFlow)
    FlowLayout colorFlow;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.modelPrice)
    TextView modelPrice;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.btnFinish)
    RoundTextView btnFinish;
    @BindView(R.id.etPrice)
    EditText etPrice;

    /**
     * Memory option passed in as the "memoryBean" extra; its colour list supplies every price,
     * image and SKU id used here.
     */
    private PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean memoryBean;
    /**
     * Fixed title prefix (model, info, version, channel and memory, each followed by a space); the
     * selected colour name is appended to it.
     */
    String startModelStr = "";
    /**
     * Index into memoryBean's colour list; it starts at 0, so the first colour is shown until a
     * chip is tapped.
     */
    private int selPosition;

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_price_remind_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("降价提醒");

        memoryBean = (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean) getIntent().getSerializableExtra("memoryBean");
        String modelName = getIntent().getStringExtra("modelName");
        String version = getIntent().getStringExtra("version");
        String info = getIntent().getStringExtra("info");
        String channel = getIntent().getStringExtra("channel");
        String phone = BaseApplication.getUserInfo().getPhone();



        // Only an 11-character phone is shown, with characters 4 to 7 masked: 12345678901 becomes
        // 123****8901.
        if (phone != null && phone.length() == 11) {
            String str = "在6个月内降价您期望的价格，以手机短信通知你 " + phone.substring(0, 3) + "****" + phone.substring(7, 11);
            desc.setText(str);
        }

        // Without a memory option, the title, image, price and chips stay unset.
        if (memoryBean == null) {
            return;
        }
        startModelStr = modelName + " " + info + " " + version + " " + channel + " " + memoryBean.getMemory() + " ";
        modelTitle.setText(startModelStr + memoryBean.getColors().get(selPosition).getColor());

        GlideUtil.loadImage(this, memoryBean.getColors().get(selPosition).getImage(), modelImage);

        modelPrice.setText(NumUtil.doubleTrans(memoryBean.getColors().get(selPosition).getPrice()));

        setColorFlow();

    }

    /**
     * Rebuilds the colour chips from scratch on each call; removeAllViews keeps repeated calls
     * from stacking duplicates. The chip whose index equals selPosition gets the highlight
     * colours, and all others get the neutral ones.
     */
    private void setColorFlow() {
        if (memoryBean == null) {
            return;
        }
        colorFlow.removeAllViews();
        for (int i = 0; i < memoryBean.getColors().size(); i++) {
            RoundLinearLayout layout = (RoundLinearLayout) View.inflate(this, R.layout.item_price_remind_flow, null);
            TextView color = layout.findViewById(R.id.color);
            TextView price = layout.findViewById(R.id.price);
            View viewLine = layout.findViewById(R.id.viewLine);
            color.setText(memoryBean.getColors().get(i).getColor());
            price.setText("¥"+NumUtil.doubleTrans(memoryBean.getColors().get(i).getPrice()));
            layout.getDelegate().setBackgroundColor(Color.parseColor(selPosition == i ? "#1938D7D5" : "#F4F4F4"));
            color.setTextColor(Color.parseColor(selPosition == i ? "#00C3CE" : "#333333"));
            price.setTextColor(Color.parseColor(selPosition == i ? "#00C3CE" : "#333333"));
            viewLine.setBackgroundColor(Color.parseColor(selPosition == i ? "#A4EAEC" : "#DCDCDC"));
            // The loop index is copied into a final local so each listener captures its own chip's
            // index.
            final int finalI = i;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    selPosition = finalI;
                    modelTitle.setText(startModelStr + memoryBean.getColors().get(selPosition).getColor());
                    modelPrice.setText(NumUtil.doubleTrans(memoryBean.getColors().get(selPosition).getPrice()));
                    GlideUtil.loadImage(PriceRemindActivity.this, memoryBean.getColors().get(selPosition).getImage(), modelImage);
                    // Redrawing the whole flow is how the highlight moves from the old chip to the
                    // new one.
                    setColorFlow();
                }
            });
            colorFlow.addView(layout);
        }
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
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Switches the finish button between an idle look and an active look depending on
                // whether the field is empty. This changes only the look; the click handler checks
                // for empty input itself.
                RoundViewDelegate delegate = btnFinish.getDelegate();
                String toString = etPrice.getText().toString();
                delegate.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(toString) ? "#F0F1F2" : "#38D7D5"));
                btnFinish.setTextColor(Color.parseColor(TextUtils.isEmpty(toString) ? "#BBC0CB" : "#FFFFFF"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ClickUtil.click(btnFinish, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The entered price must parse as a number, lie below the selected colour's
                // current price, and reach at least the floor CalcUtils.multiply derives from that
                // price and 0.25. Text that Double.parseDouble rejects, such as a lone ".", ends
                // the click with no message.
                String toString = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(toString)) {
                    showToast("请输入价格");
                    return;
                }
                double toDouble;
                try {
                    toDouble = Double.parseDouble(toString);
                } catch (NumberFormatException e) {
                    return;
                }
                double curDouble = memoryBean.getColors().get(selPosition).getPrice();
                // Example: at a current price of 1000, taking the floor as the product 250,
                // entries of 1000 or more and entries under 250 are refused, while 250 to 999.99
                // passes.
                if (toDouble >= curDouble) {
                    showToast("设置降价金额不能高于等于当前价");
                    return;
                }
                if (toDouble < CalcUtils.multiply(curDouble, 0.25)) {
                    showToast("不得低于当前价格的25%");
                    return;
                }
                // offerValue carries the colour's current price and price carries the target, both
                // tied to that colour's SKU id.
                HashMap<String, Object> map = new HashMap<>();
                map.put("offerShowId", memoryBean.getColors().get(selPosition).getSkuId());
                map.put("offerValue", memoryBean.getColors().get(selPosition).getPrice());
                map.put("price", toDouble);
                map.put("userId", BaseApplication.getUserId_2());
                mPresenter.getData(33, 0, map);
            }
        });
    }

    @Override
    public void onSuccess(int type, int code, Object result) {
        switch (type) {
            case 33:
                // Hands the returned DownPriceHintBean back to the launching activity as the
                // "popupData" extra with result code 200, then closes.
                DownPriceHintBean downPriceHintBean = (DownPriceHintBean) result;
                showToast("降价提醒设置成功！");
                Intent intent = new Intent();
                intent.putExtra("popupData", downPriceHintBean);
                setResult(200, intent);
                finish();
                break;
        }
    }
}
