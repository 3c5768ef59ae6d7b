/*
 * Shows a bottom-sheet purchase dialog where the user picks a payment mode (deposit or full
 * payment), then an option group, then a specific model, and then sees the resulting price.
 * BuyDialogBean supplies two lists of option groups, one for each payment mode. setBuyType picks
 * one of these lists, setInfoItemAdapterData fills the horizontal group row with it, and
 * setModelAdapterData turns the chosen group's details into SelectBuyData entries for a
 * three-column grid. Tapping a grid entry stores it in itemBean, fills the price area and reports
 * it to the listener, while the buy button reports the current mode. The mode is held only in the
 * selected state of the two mode labels, and each step reads it back from there.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.BuyAndSpeedModelAdapter;
import cn.zenrinia.app.ui.adapter.BuySelectModelItmAdapter;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.BuyDialogBean;
import cn.zenrinia.beanlibrary.SelectBuyData;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 型号选择
 */

public class BuySelectModelDialog extends Dialog {

    private ImageView modelImage;
    private TextView selectModelPrice, selectInfo, modelName, hint;
    private RecyclerView infoItemRlv, modelRlv;
    public BuyAndSpeedModelAdapter buyAndSpeedModelAdapter;
    public BuySelectModelItmAdapter buySelectModelItmAdapter;
    /**
     * The model tapped in the grid. It is null until an entry is tapped, and setModelAdapterData
     * sets it back to null each time the grid is reloaded.
     */
    public SelectBuyData itemBean;
    private OnBuySelectModelListener onBuySelectModelListener;
    private LinearLayout buyBtn;
    private TextView tips;
    private TextView price;
    private ImageView closeDialog;
    private TextView servicePrice;
    private Context context;
    private TextView depositBuy;
    private TextView fullBuy;

    /**
     * Option groups for full payment and for deposit, read from the bean during initView. Whether
     * fullBuy is selected decides which of the two lists the dialog shows.
     */
    private List<BuyDialogBean.ItemData> fullList;
    private List<BuyDialogBean.ItemData> depositList;
    private BuyDialogBean data;
    private LinearLayout priceLayout;
    private View depositCircle;
    private View fullCircle;
    private TextView buyTv;
    private View payTypeFl;
    private View depositPriceTv;


    /**
     * Lays out the window and builds all views right away, so the setters below can be called as
     * soon as the dialog is constructed.
     */
    public BuySelectModelDialog(Context context, BuyDialogBean data) {
        super(context, R.style.MyDialog);
        this.context = context;
        setContentView(R.layout.dialog_buy_select_model);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 高度最多 660dp，且不超过屏幕去掉状态栏的高度
        attributes.height = Math.min(SizeUtils.dp2px(660), ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight());
        attributes.width = ScreenUtils.getAppScreenWidth();
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setWindowAnimations(R.style.PopBottomAnim);

        // data has to be assigned before initView runs, because initView reads both lists and
        // every display field from it.
        this.data = data;
        initView();
        GIoUtil.track("T01_01");
    }

    private void initView() {
        closeDialog = findViewById(R.id.closeDialog);
        modelImage = findViewById(R.id.modelImage);
        selectModelPrice = findViewById(R.id.selectModelPrice);
        selectInfo = findViewById(R.id.selectInfo);
        modelName = findViewById(R.id.modelName);
        price = findViewById(R.id.price);
        tips = findViewById(R.id.tips);
        hint = findViewById(R.id.hint);
        priceLayout = findViewById(R.id.priceLayout);
        infoItemRlv = findViewById(R.id.infoItemRlv);
        modelRlv = findViewById(R.id.modelRlv);
        buyBtn = findViewById(R.id.buyBtn);
        servicePrice = findViewById(R.id.servicePrice);
        depositBuy = findViewById(R.id.depositBuy);
        fullBuy = findViewById(R.id.fullBuy);
        depositCircle = findViewById(R.id.depositCircle);
        fullCircle = findViewById(R.id.fullCircle);
        buyTv = findViewById(R.id.buyTv);
        payTypeFl = findViewById(R.id.payTypeFl);
        depositPriceTv = findViewById(R.id.depositPriceTv);

        // CollectionUtils treats a null list and an empty list alike. The mode chosen below
        // therefore falls back from deposit to full. If both lists are empty, no mode is selected
        // and the grid adapter is never created.
        fullList = data.getFullBuy();
        depositList = data.getDepositBuy();
        setModelImage(data.getProductImg());
        selectInfo.setText(TextUtils.concat("已选 ", data.getVersions(), " ", data.getInfo()));
        modelName.setText(data.getModelName());
        tips.setText(data.getTips());
        // A null or empty tips string removes the tips view from the layout instead of showing a
        // blank line.
        int tipsVisibility = TextUtils.isEmpty(data.getTips()) ? View.GONE : View.VISIBLE;
        tips.setVisibility(tipsVisibility);
        VdsAgent.onSetViewVisibility(tips, tipsVisibility);
        infoItemRlv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        buySelectModelItmAdapter = new BuySelectModelItmAdapter(new ArrayList<>());
        infoItemRlv.setAdapter(buySelectModelItmAdapter);
        // Deposit is the starting mode whenever it has at least one group. Full payment is used
        // only when deposit has none.
        if (CollectionUtils.isNotEmpty(depositList)) {
            setBuyType(0);
        } else if (CollectionUtils.isNotEmpty(fullList)) {
            setBuyType(1);
        }

        // The mode switch is shown only when both modes have groups. With a single mode there is
        // nothing to switch to.
        if (CollectionUtils.isEmpty(depositList) || CollectionUtils.isEmpty(fullList)) {
            payTypeFl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(payTypeFl, View.GONE);
        } else {
            payTypeFl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(payTypeFl, View.VISIBLE);
        }

        // Every group tap resets the grid's selected index to -1. The grid is reloaded with that
        // group's details only once a listener has been set.
        buySelectModelItmAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                buyAndSpeedModelAdapter.mPosition = -1;
                if (null != onBuySelectModelListener) {
                    setModelAdapterData(buySelectModelItmAdapter.mList.get(position).getDetail());
                }
            }
        };
        // Reports 1 when deposit is selected and 0 otherwise, which includes the case where no
        // mode is selected. itemBean may still be null here if no grid entry was tapped.
        ClickUtil.click(buyBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != onBuySelectModelListener) {
                    onBuySelectModelListener.clickBuyBtn(depositBuy.isSelected() ? 1 : 0);
                }
            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        // Opens the explanation page in WebActivity, passing the title and a URL built on
        // UrlConfig.webBaseUrl as intent extras.
        ClickUtil.click(hint, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "代采说明");
                intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/explain/index?status=2");
                context.startActivity(intent);
            }
        });
        depositBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the mode that is already active is ignored, so the group row, the grid
                // and the chosen model are not reset.
                if (depositBuy.isSelected()) return;
                setBuyType(0);
            }
        });
        fullBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (fullBuy.isSelected()) return;
                setBuyType(1);
            }
        });
    }

    /**
     * A type of 0 selects deposit and 1 selects full payment. Any other value selects neither mode
     * and falls back to depositList, because the list choice only checks fullBuy. The selected
     * states must be set first, since every later line reads them back. The first group is loaded
     * into the grid, which matches the highlight that setInfoItemAdapterData puts at position 0.
     */
    public void setBuyType(int type) {
        depositBuy.setSelected(type == 0);
        fullBuy.setSelected(type == 1);
        List<BuyDialogBean.ItemData> list = fullBuy.isSelected() ? fullList : depositList;
        setInfoItemAdapterData(list);
        if (CollectionUtils.isNotEmpty(list)) {
            List<BuyDialogBean.ItemData.DetailBean> detail = list.get(0).getDetail();
            setModelAdapterData(detail);
        } else {
            buyAndSpeedModelAdapter.mList.clear();
            buyAndSpeedModelAdapter.notifyDataSetChanged();
        }
        // The indicator circles switch between VISIBLE and INVISIBLE rather than GONE, so each
        // circle keeps its space in the layout in both modes.
        int depositCircleVisibility = depositBuy.isSelected() ? View.VISIBLE : View.INVISIBLE;
        depositCircle.setVisibility(depositCircleVisibility);
        VdsAgent.onSetViewVisibility(depositCircle, depositCircleVisibility);
        int fullCircleVisibility = fullBuy.isSelected() ? View.VISIBLE : View.INVISIBLE;
        fullCircle.setVisibility(fullCircleVisibility);
        VdsAgent.onSetViewVisibility(fullCircle, fullCircleVisibility);
        depositBuy.getPaint().setFakeBoldText(depositBuy.isSelected());
        fullBuy.getPaint().setFakeBoldText(fullBuy.isSelected());
        depositBuy.setTextColor(Color.parseColor(depositBuy.isSelected() ? "#EF4444" : "#333333"));
        fullBuy.setTextColor(Color.parseColor(fullBuy.isSelected() ? "#EF4444" : "#333333"));
        // The buy label follows the mode: one text for deposit-then-balance and another for
        // immediate full purchase.
        buyTv.setText(depositBuy.isSelected() ? "采到再付尾款" : "立即代采");
    }


    /**
     * Replaces the group row's entries with list and moves its highlight back to the first group,
     * which is the group setBuyType loads into the grid.
     */
    public void setInfoItemAdapterData(List<BuyDialogBean.ItemData> list) {
        buySelectModelItmAdapter.mList.clear();
        buySelectModelItmAdapter.mList.addAll(list);
        buySelectModelItmAdapter.selectPosition = 0;
        buySelectModelItmAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the grid for one group. It first hides the price area and clears itemBean, because
     * any earlier choice no longer matches what is shown. The grid adapter is created lazily on
     * the first call, with three columns and isBuy set.
     */
    public void setModelAdapterData(List<BuyDialogBean.ItemData.DetailBean> detail) {
        priceLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(priceLayout, View.GONE);
        itemBean = null;
        if (null == buyAndSpeedModelAdapter) {
            buyAndSpeedModelAdapter = new BuyAndSpeedModelAdapter(new ArrayList<>());
            modelRlv.setLayoutManager(new GridLayoutManager(context, 3));
            buyAndSpeedModelAdapter.isBuy = true;
            modelRlv.setAdapter(buyAndSpeedModelAdapter);
        }
        // Only a non-empty detail list replaces the grid entries. Price and both service charges
        // arrive as strings and go through Double.parseDouble, which throws on null or non-numeric
        // text. The deposit is copied without parsing.
        if (CollectionUtils.isNotEmpty(detail)) {
            buyAndSpeedModelAdapter.mList.clear();
            for (BuyDialogBean.ItemData.DetailBean detailData : detail) {
                SelectBuyData itemData = new SelectBuyData();
                itemData.setBuyServiceCharge(Double.parseDouble(detailData.getBuyServiceCharge()));
                itemData.setColor(detailData.getColor());
                itemData.setMemory(detailData.getMemory());
                itemData.setOfferShowId(detailData.getOfferShowId());
                itemData.setPrice(Double.parseDouble(detailData.getPrice()));
                itemData.setDeposit(detailData.getDeposit());
                itemData.setSpeedServiceCharge(Double.parseDouble(detailData.getSpeedServiceCharge()));
                buyAndSpeedModelAdapter.mList.add(itemData);
            }
        }
        // -1 leaves no grid entry highlighted, matching the cleared itemBean.
        buyAndSpeedModelAdapter.mPosition = -1;
        buyAndSpeedModelAdapter.notifyDataSetChanged();
        // The header shows the min–max price of the current entries until a single entry is
        // tapped.
        String selectPriceRange = getSelectPriceRange(buyAndSpeedModelAdapter.mList);
        selectModelPrice.setText(selectPriceRange);
        // Each time the grid is reloaded, the tap handler is replaced. It reads the mode at tap
        // time, so switching modes changes what the next tap shows.
        buyAndSpeedModelAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                itemBean = buyAndSpeedModelAdapter.mList.get(position);
                selectModelPrice.setText(TextUtils.concat("¥", NumUtil.doubleTrans(itemBean.getPrice())));
                // In full mode the price shown is the entry price plus its buy service charge. For
                // example, a price of 4999 and a charge of 50 give a total of 5049, with the 50
                // named separately as the service fee. Deposit mode shows the deposit text as
                // given.
                if (fullBuy.isSelected()) {
                    price.setText(TextUtils.concat("¥", NumUtil.doubleTrans(itemBean.getPrice() + itemBean.getBuyServiceCharge())));
                    servicePrice.setText(TextUtils.concat("（含", NumUtil.doubleTrans(itemBean.getBuyServiceCharge()), "元服务费）"));
                } else {
                    price.setText(TextUtils.concat("¥", itemBean.getDeposit()));
                }
                // The service-fee line appears only in full mode, and the deposit note appears
                // only in deposit mode.
                int servicePriceVisibility = fullBuy.isSelected() ? View.VISIBLE : View.GONE;
                servicePrice.setVisibility(servicePriceVisibility);
                VdsAgent.onSetViewVisibility(servicePrice, servicePriceVisibility);
                int depositPriceVisibility = depositBuy.isSelected() ? View.VISIBLE : View.GONE;
                depositPriceTv.setVisibility(depositPriceVisibility);
                VdsAgent.onSetViewVisibility(depositPriceTv, depositPriceVisibility);
                priceLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(priceLayout, View.VISIBLE);
                // The listener is told about every tap, including a repeated tap on the same
                // entry.
                if (null != onBuySelectModelListener) {
                    onBuySelectModelListener.clickModelRlv(itemBean);
                }
            }
        };
    }

    public void setHint(String content) {
        hint.setText(content);
    }

    public void setModelImage(String imageUrl) {
        GlideUtil.loadImage(context, imageUrl, modelImage);
    }

    /**
     * The range written here holds only until the next grid reload or entry tap overwrites it.
     */
    public void setPriceRange(String priceRange) {
        selectModelPrice.setText(priceRange);
    }

    /**
     * Until a listener is set, group taps do not reload the grid, and buy or model taps report
     * nothing.
     */
    public void setOnBuySelectModelListener(OnBuySelectModelListener onBuySelectModelListener) {
        this.onBuySelectModelListener = onBuySelectModelListener;
    }

    /**
     * Finds the lowest and highest price in one pass, seeded with the first entry. For example,
     * prices 3999, 4599 and 4299 give min 3999 and max 4599, shown as two prices joined by a
     * hyphen. When all prices are equal, a single price is shown. An empty list leaves both at 0,
     * giving a single zero price.
     */
    public String getSelectPriceRange(List<SelectBuyData> list) {
        double minx = 0;
        double maxx = 0;
        if (CollectionUtils.isNotEmpty(list)) {
            maxx = list.get(0).getPrice();
            minx = list.get(0).getPrice();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPrice() >= maxx) {
                maxx = list.get(i).getPrice();
            }
            if (list.get(i).getPrice() <= minx) {
                minx = list.get(i).getPrice();
            }
        }
        return maxx == minx ? ("¥" + NumUtil.doubleTrans(minx)) : ("¥" + NumUtil.doubleTrans(minx) + "-" + "¥" + NumUtil.doubleTrans(maxx));
    }

    /**
     * clickModelRlv receives the tapped grid entry. clickBuyBtn receives 1 in deposit mode and 0
     * otherwise.
     */
    public interface OnBuySelectModelListener {
        void clickModelRlv(SelectBuyData itemBean);

        void clickBuyBtn(int isDeposit);
    }

    public List<BuyDialogBean.ItemData> getFullList() {
        return fullList;
    }

    /**
     * The setters only replace the stored lists. The views keep their current contents until
     * setBuyType runs again.
     */
    public void setFullList(List<BuyDialogBean.ItemData> fullList) {
        this.fullList = fullList;
    }

    public List<BuyDialogBean.ItemData> getDepositList() {
        return depositList;
    }

    public void setDepositList(List<BuyDialogBean.ItemData> depositList) {
        this.depositList = depositList;
    }
}
