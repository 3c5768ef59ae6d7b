/*
 * Shows a phone valuation passed in through the "data" and "infoMap" extras, then submits a sale
 * request once the user picks where the phone came from and accepts the agreements. Picking the
 * source sends presenter request 53, and its response opens a bottom popup list through showPop;
 * the chosen entry is written into the source text view. The submit button reads that text, the
 * agreement icon's selected state and the displayed price, merges them with infoMap and sends
 * request 55. A successful response opens PhoneCommitSuccessActivity with the returned id.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.app.ui.adapter.RlvModelSourceAdapter;
import cn.zenrinia.beanlibrary.ModelSourceBean;
import cn.zenrinia.beanlibrary.PhoneSellPriceBean;
import cn.zenrinia.beanlibrary.StringDataBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.GlideUtil;

import java.util.HashMap;
import java.util.List;

public class AppleSellActivity extends BaseActivity<ServiceModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.priceReference)
    TextView priceReference;
    @BindView(R.id.commitInfo)
    TextView commitInfo;
    private PopupWindow popupWindow;
    @BindView(R.id.modelSource)
    LinearLayout modelSource;
    @BindView(R.id.source)
    TextView source;
    @BindView(R.id.agreementTv)
    TextView agreementTv;
    @BindView(R.id.agreement)
    ImageView agreement;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.sellExplain)
    ImageView sellExplain;
    @BindView(R.id.userAgreement)
    TextView userAgreement;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.separate)
    TextView separate;

    private String serverPort;
    /**
     * Request fields received from the previous screen, copied into every submit payload.
     */
    private HashMap<String, String> infoMap;
    /**
     * Popup content view, inflated once together with popupWindow and reused on later calls.
     */
    private View popView;

    @Override
    protected ServiceModel setModel() {
        return new ServiceModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apple_sell;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("手机估价");
        PhoneSellPriceBean.DataBean data = (PhoneSellPriceBean.DataBean) getIntent().getSerializableExtra("data");
        infoMap = (HashMap<String, String>) getIntent().getSerializableExtra("infoMap");
        // Without an offer value, the price view shows the percentage text and the label uses
        // valueNotFind. Otherwise the offer is shown with ".00" removed, so "1299.00" becomes
        // "1299".
        if (TextUtils.isEmpty(data.getOfferValue())) {
            priceReference.setText(data.getModelName() + data.getValueNotFind());
            price.setText(data.getPercentage());
        } else {
            priceReference.setText(data.getModelName() + data.getDescription());
            price.setText(data.getOfferValue().replace(".00",""));
        }
        GlideUtil.loadImage(this,data.getImg(),sellExplain);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ClickUtil.click(modelSource, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                mPresenter.getData(53, 0);
            }
        });
        // The icon's selected state serves as the agreement checkbox, and both the icon and its
        // label toggle it.
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement.setSelected(!agreement.isSelected());
            }
        });
        agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement.setSelected(!agreement.isSelected());
            }
        });
        ClickUtil.click(commitInfo, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // The source text is only filled from the popup, so submission requires a pick
                // first.
                if (TextUtils.isEmpty(source.getText().toString())) {
                    showToast("请选择机器来源");
                    return;
                }
                if (!agreement.isSelected()) {
                    showToast("请先阅读 《拆机声明》、《服务协议》、《隐私政策》");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.putAll(infoMap);
                map.put("platformType", 4);
                // A percentage shown in place of a price (the no-offer case) is sent as salesPrice
                // 0; otherwise the displayed text is sent as it stands.
                if (price.getText().toString().contains("%")){
                    map.put("salesPrice", 0);
                }else {
                    map.put("salesPrice", price.getText().toString());
                }
                // Maps the three popup labels to codes 0, 1 and 2; any other label leaves "source"
                // out of the payload.
                switch (source.getText().toString()) {
                    case "自购":
                        map.put("source", 0);
                        break;
                    case "他人赠送":
                        map.put("source", 1);
                        break;
                    case "活动获取":
                        map.put("source", 2);
                        break;
                }
                // type comes from the launching intent, defaulting to 1.
                map.put("type", getIntent().getIntExtra("type", 1));
                mPresenter.getData(55, 0, map);
            }
        });

        ClickUtil.click(userAgreement, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2Web("服务协议", "SERVICE");
            }
        });
        ClickUtil.click(privacy, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2Web("隐私协议", "PRIVACY");
            }
        });
        ClickUtil.click(separate, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppleSellActivity.this, WebActivity.class);
                intent.putExtra("title", "拆机声明");
                intent.putExtra("code", "SEPARATE");
                startActivity(intent);
            }
        });
    }

    /**
     * Opens WebActivity with "title" and "code" extras, the same pair the 拆机声明 link builds inline.
     */
    public void go2Web(String title, String code) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        startActivity(intent);
    }

    public void showPop(List<String> list) {
        // Builds the popup only on first use: full width, 219 dp tall, focusable and closable by
        // touches outside it. On PopupWindow, closing on an outside touch depends on the
        // background drawable set here.
        if (popupWindow == null) {
            popView = LayoutInflater.from(this).inflate(R.layout.dialog_model_source, null);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 219));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        RecyclerView modelSourceRlv = popView.findViewById(R.id.modelSourceRlv);
        modelSourceRlv.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created on each call, so the popup always lists the latest response.
        RlvModelSourceAdapter rlvModelSourceAdapter = new RlvModelSourceAdapter(list);
        modelSourceRlv.setAdapter(rlvModelSourceAdapter);

        // If the popup is already showing, only its list is replaced.
        if (!popupWindow.isShowing()) {
            // setShadow(0.4f) runs when the popup opens, and the dismiss listener restores it with
            // setShadow(1f).
            setShadow(0.4f);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        rlvModelSourceAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                // Picking an entry copies its text into the source view, which the submit handler
                // then maps to a code.
                source.setText(rlvModelSourceAdapter.mList.get(position));
                popupWindow.dismiss();
            }
        };
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setShadow(1f);
            }
        });
    }

    @Override
    public void onSuccess(int id, int type, Object data) {
        if (id == 53) {
            ModelSourceBean modelSourceBean = (ModelSourceBean) data;
            // A non-200 response for the source list is ignored silently, while a failed submit
            // shows the server message as a toast.
            if (modelSourceBean.getCode() == 200) {
                showPop(modelSourceBean.getData().getSourceList());
            }
        } else if (id == 55) {
            StringDataBean stringDataBean = (StringDataBean) data;
            if (stringDataBean.getCode() == 200) {
                Intent intent = new Intent(this, PhoneCommitSuccessActivity.class);
                intent.putExtra("id", stringDataBean.getData());
                startActivity(intent);
                finish();
            } else {
                showToast(stringDataBean.getMessage());
            }
        }
    }
}
