/*
 * Shows the detail page for one model-code product and lets the user pick a variant, view
 * parameters, read comments, contact service or share. initView reads the model, special-sale and
 * product ids from the launching intent. initData hands them to ModelCodeDetailModel, which
 * answers through the ModelCodeDetailView callbacks setDetailData, showSelPopup and
 * showParamsPopup. setDetailData fills the whole page from one ModelCodeDetailBean and resets
 * per-product state. Picking another variant in the selection popup stores the new product id and
 * asks for the detail again, so the page redraws in place.
 */
package cn.zenrinia.app.module.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.BannerImageAdapter;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.GoodsCheckReportBean;
import cn.zenrinia.app.data.NewGoodsCheckReportBean;
import cn.zenrinia.app.databinding.ActivityModelCodeDetailBinding;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;
import cn.zenrinia.app.module.other.fragment.CheckReportFragment;
import cn.zenrinia.app.module.other.fragment.NewCheckReportFragment;
import cn.zenrinia.app.module.shop.adapter.GoodsDetailShowAdapter;
import cn.zenrinia.app.module.shop.bean.ModelCodeDetailBean;
import cn.zenrinia.app.module.shop.bean.ModelCodeSelPopupBean;
import cn.zenrinia.app.module.shop.model.ModelCodeDetailModel;
import cn.zenrinia.app.module.shop.view.ModelCodeDetailView;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.popup.ModelCodeSelPopup;
import cn.zenrinia.app.popup.ParamsDetailPopup;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.view.MyTabLayout;
import cn.zenrinia.app.widget.CustomNumberIndicator;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.noober.background.drawable.DrawableCreator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ModelCodeDetailActivity extends BaseActivity<ActivityModelCodeDetailBinding, ModelCodeDetailModel>
        implements ModelCodeDetailView, NestedScrollView.OnScrollChangeListener, OnItemClickListener {

    public static final String MODEL_ID = "model_id";
    public static final String SPECIAL_SALE_ID = "special_sale_id";
    public static final String PRODUCT_ID = "product_id";
    /**
     * Tags stored on the check-image tabs and read back to choose which image list the banner
     * shows. Tabs are added in the order facade, aisi, battery, whatever these numbers are.
     */
    private final int TAB_TAG_FACADE = 0;
    private final int TAB_TAG_AISI = 1;
    private final int TAB_TAG_BATTERY = 2;

    private GoodsDetailShowAdapter mShowAdapter;
    private NewCheckReportFragment mNewCheckReportFragment;
    private CheckReportFragment mCheckReportFragment;
    /**
     * Latest detail response. Methods that read it return early while it is null, so clicks before
     * the first load do nothing.
     */
    private ModelCodeDetailBean mDetailData;
    /**
     * Cached parameter list for the current product. It is cleared on every detail load so the
     * next params click asks for a fresh list.
     */
    private List<ParamsDetailBean.ItemBean> mParamsData;
    private String mModelId;
    private String mSpecialSaleId;
    private String mProductId;

    @Override
    protected ModelCodeDetailModel createModel() {
        return new ModelCodeDetailModel(this);
    }

    @Override
    protected void initView() {
        // The status bar is made transparent, so the bar view below is sized to its height to keep
        // content clear of it.
        BarUtils.transparentStatusBar(this);
        mModelId = getIntent().getStringExtra(MODEL_ID);
        mSpecialSaleId = getIntent().getStringExtra(SPECIAL_SALE_ID);
        mProductId = getIntent().getStringExtra(PRODUCT_ID);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.barView.getLayoutParams();
        params.height = App.sStatusBarHeight;
        mViewBinding.barView.setLayoutParams(params);
        // The same LayoutParams instance is given to titleMargin, so both views get the status-bar
        // height.
        mViewBinding.titleMargin.setLayoutParams(params);

        FontUtil.setLatoBoldTypeface(mViewBinding.goodsPrice);
        FontUtil.setRobotoTypeface(mViewBinding.praiseRate, true);
        mViewBinding.webDetail.setEnabled(false);
        mViewBinding.bannerImg
                .setAdapter(new BannerImageAdapter(new ArrayList<>()))
                .setIndicator(new CustomNumberIndicator(this))
                .addBannerLifecycleObserver(this);

        // Vertical scrolling is turned off so the list lays out all its rows inside the
        // NestedScrollView, which does the scrolling.
        mViewBinding.rlvShow.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mShowAdapter = new GoodsDetailShowAdapter();
        mViewBinding.rlvShow.setAdapter(mShowAdapter);
        mShowAdapter.setOnItemClickListener(this);

        // Scroll changes drive the title fade and the scroll-to-top button in onScrollChange.
        mViewBinding.scrollView.setOnScrollChangeListener(this);
    }

    @Override
    protected void initData() {
        // The model fetches the detail and returns it through setDetailData. mProductId may still
        // be null here if the intent did not supply it.
        mModel.getDetailData(mModelId, mSpecialSaleId, mProductId);
    }

    @BindClick({R.id.btn_back, R.id.ll_select_info, R.id.btn_buy,
            R.id.ll_show, R.id.ll_all_comment, R.id.btn_scroll_top,
            R.id.ll_params, R.id.btn_service, R.id.btn_share})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // Both the selection row and the buy button open the variant popup. The model loads
            // its data and then calls showSelPopup.
            case R.id.ll_select_info:
            case R.id.btn_buy:
                mModel.getSelPopupData(mProductId);
                break;
            case R.id.btn_scroll_top:
                mViewBinding.scrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.ll_show:
            case R.id.ll_all_comment:
                go2Comment();
                break;
            case R.id.btn_service:
                UnicornManager.openService(this);
                break;
            case R.id.btn_share:
                shareToWeChat();
                break;
            case R.id.ll_params:
                // Passes the cached list. When it is null, showParamsPopup asks the model to fetch
                // it.
                showParamsPopup(mParamsData);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the comment list in model-code mode for this model, with the praise rate formatted to
     * no decimals for display there.
     */
    private void go2Comment() {
        if (mDetailData == null) return;
        Intent intent = new Intent(this, GoodsCommentActivity.class);
        intent.putExtra("is_model_code", true);
        intent.putExtra("model_id", mModelId);
        intent.putExtra("praise_rate", NumberUtil.formatTo0decimal(Double.valueOf(mDetailData.getPraiseRate())));
        startActivity(intent);
    }

    @Override
    public void setDetailData(ModelCodeDetailBean data) {
        mDetailData = data;
        // The product id from the response replaces the intent value, so later selection, sharing
        // and params requests refer to the product actually shown.
        mProductId = data.getProductId();
        ModelCodeDetailBean.SpecialSaleDetailBean specialSale = data.getSpecialSaleDetail();
        mViewBinding.bannerImg.setDatas(data.getImagesArray());
        // Price, original price and title are only updated when the response carries a
        // special-sale block. Otherwise the previous values stay on screen.
        if (specialSale != null) {
            mViewBinding.goodsPrice.setText(getString(
                    R.string.price_tag_hol_str, NumberUtil.formatTo2decimal(Double.valueOf(specialSale.getPrice()))));
            mViewBinding.originalPrice.setText(NumberUtil.formatTo2decimal(Double.valueOf(specialSale.getOfferValue())));
            mViewBinding.goodsTitle.setText(mModel.getTitle(mDetailData));
        }
        // The praise rate is shown without decimals plus a percent sign.
        mViewBinding.praiseRate.setText(NumberUtil.formatTo0decimal(Double.valueOf(data.getPraiseRate())) + "%");

        // Clears cached parameters, because they belonged to the product shown before this load.
        mParamsData = null;
        setServiceDesc();
        setSelectedInfo();
        setCheckImage();
        setCheckReport();
        // The buyer-show section is hidden when the list is null or empty.
        mShowAdapter.setList(data.getBuyShowList());

        mViewBinding.llShow.setVisibility(CollectionUtils.isEmpty(data.getBuyShowList()) ? View.GONE : View.VISIBLE);

        // The HTML body goes through getHtmlRemoveMarginData before loading. A missing or empty
        // detail hides the WebView.
        if (!TextUtils.isEmpty(data.getDetail())) {
            mViewBinding.webDetail.setVisibility(View.VISIBLE);
            mViewBinding.webDetail.loadDataWithBaseURL(
                    null, getHtmlRemoveMarginData(data.getDetail()),
                    "text/html",  "utf-8", null);
        } else {
            mViewBinding.webDetail.setVisibility(View.GONE);
        }

        setBottomStyle();
    }

    @Override
    public void showParamsPopup(List<ParamsDetailBean.ItemBean> data) {
        mParamsData = data;
        if (mDetailData == null) return;
        if (data == null) {
            mModel.getGoodsParams(mDetailData.getModelId());
            return;
        }
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new ParamsDetailPopup(this, data))
                .show();
    }

    @Override
    public void showSelPopup(ModelCodeSelPopupBean data) {
        ModelCodeSelPopup popup = new ModelCodeSelPopup(this, data);
        popup.setProductId(mProductId);
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        String selectedProId = popup.getProductId();
                        if (!TextUtils.isEmpty(selectedProId)) {
                            mProductId = selectedProId;
                            mModel.getDetailData(mModelId, mSpecialSaleId, mProductId);
                        }
                    }
                })
                .asCustom(popup)
                .show();
    }

    /**
     * Rebuilds the service tag row. It is hidden and cleared first, so tags from a previous
     * product never stay when the new list is null or empty.
     */
    private void setServiceDesc() {
        if (mDetailData == null) return;
        mViewBinding.serviceDesc.setVisibility(View.GONE);
        mViewBinding.serviceDesc.removeAllViews();
        List<String> data = mDetailData.getServerDescArray();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        mViewBinding.serviceDesc.setVisibility(View.VISIBLE);
        for (String str : data) {
            TextView textView = (TextView) View.inflate(this, R.layout.item_goods_detail_service_desc, null);
            textView.setText(str);
            mViewBinding.serviceDesc.addView(textView);
        }
    }

    /**
     * Always adds exactly five chips, in the order color, memory, info, version, info item. A null
     * value still gets a chip, with empty text.
     */
    private void setSelectedInfo() {
        if (mDetailData == null) return;
        ArrayList<String> list = new ArrayList<>();
        list.add(mDetailData.getColor());
        list.add(mDetailData.getMemory());
        list.add(mDetailData.getInfo());
        list.add(mDetailData.getVersion());
        list.add(mDetailData.getInfoItem());
        mViewBinding.selectedInfo.removeAllViews();
        for (String value : list) {
            TextView textView = (TextView) View.inflate(this, R.layout.item_goods_detail_selected, null);
            textView.setText(value);
            mViewBinding.selectedInfo.addView(textView);
        }
    }

    /**
     * Builds the check-image banner with one tab per non-empty image list. The tab listeners close
     * over the three lists from this report, so each reload installs new listeners bound to the
     * new lists.
     */
    private void setCheckImage() {
        GoodsCheckReportBean data = mDetailData.getCheckReport();
        if (data == null) {
            mViewBinding.rlCheckImage.setVisibility(View.GONE);
            return;
        }
        mViewBinding.rlCheckImage.setVisibility(View.VISIBLE);
        List<String> aisiList = data.getAisiList();
        List<String> facadeList = data.getFacadeList();
        List<String> batteryList = data.getBatteryList();
        mViewBinding.bannerCheckImg
                .setAdapter(new BannerImageAdapter(null, ImageView.ScaleType.CENTER_CROP))
                .setIndicator(new CustomNumberIndicator(this))
                .setIndicatorGravity(2)
                .addBannerLifecycleObserver(this);
        // Old tabs are removed before the listener and new tabs are set up, so tabs from the
        // previous product do not remain.
        mViewBinding.tabCheckImg.removeAllTabs();
        mViewBinding.tabCheckImg.setOnTabListener(new MyTabLayout.OnTabListener() {
            @Override
            public void onTabSelect(TabLayout.Tab tab, int position) {
                List<String> list = null;
                // The tag set by addTab picks the list. A tab whose tag matches none of the three
                // gives a null list to the banner.
                int tabId = (int) tab.getTag();
                if (tabId == TAB_TAG_AISI) {
                    list = aisiList;
                } else if (tabId == TAB_TAG_FACADE) {
                    list = facadeList;
                } else if (tabId == TAB_TAG_BATTERY) {
                    list = batteryList;
                }
                mViewBinding.bannerCheckImg.setDatas(list);
            }
        });
        mViewBinding.bannerCheckImg.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                List<String> list = null;
                // Reads the tag of the currently selected tab to find which list the clicked image
                // belongs to. It then opens the full-screen viewer at the clicked position,
                // starting from srcView.
                int tabId = (int) mViewBinding.tabCheckImg.getTabAt(mViewBinding.tabCheckImg.getSelectedTabPosition()).getTag();
                if (tabId == TAB_TAG_AISI) {
                    list = aisiList;
                } else if (tabId == TAB_TAG_FACADE) {
                    list = facadeList;
                } else if (tabId == TAB_TAG_BATTERY) {
                    list = batteryList;
                }
                if (list == null) return;
                CustomImageViewerPopup.start(ModelCodeDetailActivity.this, list, mViewBinding.srcView, position, null);
            }
        });
        // Tabs are only added for non-empty lists. For example, facade and battery images with no
        // aisi images give two tabs, facade then battery.
        if (CollectionUtils.isNotEmpty(facadeList))
            mViewBinding.tabCheckImg.addTab(R.string.goods_order_detail_tab_exterior_img, TAB_TAG_FACADE);
        if (CollectionUtils.isNotEmpty(aisiList))
            mViewBinding.tabCheckImg.addTab(R.string.goods_order_detail_tab_aisi_img, TAB_TAG_AISI);
        if (CollectionUtils.isNotEmpty(batteryList))
            mViewBinding.tabCheckImg.addTab(R.string.goods_order_detail_tab_battery_img, TAB_TAG_BATTERY);
        // The section stays visible only when at least one tab was added.
        if (mViewBinding.tabCheckImg.getTabCount() > 0) {
            mViewBinding.rlCheckImage.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.rlCheckImage.setVisibility(View.GONE);
        }
    }

    /**
     * A "Y" flag chooses the new report format, anything else the older one. Only one report
     * fragment lives in fl_check_report at a time.
     */
    private void setCheckReport() {
        if ("Y".equals(mDetailData.getNewCheckReportFlag())) {
            NewGoodsCheckReportBean data = mDetailData.getNewCheckReport();
            if (data == null) {
                mViewBinding.flCheckReport.setVisibility(View.GONE);
                return;
            }
            mViewBinding.flCheckReport.setVisibility(View.VISIBLE);
            // A fragment of the same kind that is already added gets the new data in place instead
            // of being replaced.
            if (mNewCheckReportFragment != null && mNewCheckReportFragment.isAdded()) {
                mNewCheckReportFragment.setCheckReport(data);
            } else {
                if (mCheckReportFragment != null && mCheckReportFragment.isAdded()) {
                    // Switching formats removes the other kind's fragment before the new one is
                    // added to the same container.
                    getSupportFragmentManager().beginTransaction().remove(mCheckReportFragment).commit();
                }
                mNewCheckReportFragment = NewCheckReportFragment.Companion.getInstance(data);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_check_report, mNewCheckReportFragment)
                        .commit();
            }
        } else {
            GoodsCheckReportBean data = mDetailData.getCheckReport();
            if (data == null) {
                mViewBinding.flCheckReport.setVisibility(View.GONE);
                return;
            }
            mViewBinding.flCheckReport.setVisibility(View.VISIBLE);
            // Same reuse-or-swap logic as above, with the two fragment kinds reversed.
            if (mCheckReportFragment != null && mCheckReportFragment.isAdded()) {
                mCheckReportFragment.setCheckReport(data);
            } else {
                if (mNewCheckReportFragment != null && mNewCheckReportFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(mNewCheckReportFragment).commit();
                }
                mCheckReportFragment = CheckReportFragment.getInstance(data);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_check_report, mCheckReportFragment)
                        .commit();
            }
        }

    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float scale = 0.1f;
        float alpha = scrollY * scale / 50.0f;
        alpha = alpha > 1 ? 1 : alpha;
        mViewBinding.bgTitle.setAlpha(alpha);
        mViewBinding.titleMargin.setAlpha(alpha);

        // INVISIBLE rather than GONE keeps the button's space in the layout while the page is at
        // the top.
        mViewBinding.btnScrollTop.setVisibility(scrollY == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping any buyer-show row opens the full comment list, not a single comment.
        if (adapter == mShowAdapter) {
            go2Comment();
        }
    }

    /**
     * Styles the buy button from buyStatus. 1 shows a blank, highlighted button with the buy icon.
     * 2 shows the select-other text. 0 shows the out-of-stock text in grey and disables the
     * button. Any other value leaves the text and colors as they were, keeps the button enabled
     * and hides the label and icon.
     */
    private void setBottomStyle() {
        if (mDetailData == null) return;
        // A new rounded background is built on every call and set at the end, so the fill color
        // always follows the current status.
        DrawableCreator.Builder btnBuyDrawBuilder = new DrawableCreator.Builder();
        btnBuyDrawBuilder.setCornersRadius(getResources().getDimension(R.dimen.dp_2_5));
        if (mDetailData.getBuyStatus() == 1) {
            mViewBinding.btnBuy.setText(null);
            mViewBinding.btnBuy.setTextColor(getResources().getColor(R.color.color_0bfdff));
            btnBuyDrawBuilder.setSolidColor(color(R.color.color_0a183b));
        } else if (mDetailData.getBuyStatus() == 2) {
            mViewBinding.btnBuy.setText(R.string.goods_detail_btn_sel_other);
            mViewBinding.btnBuy.setTextColor(getResources().getColor(R.color.color_0bfdff));
            btnBuyDrawBuilder.setSolidColor(color(R.color.color_0a183b));
        } else if (mDetailData.getBuyStatus() == 0) {
            mViewBinding.btnBuy.setText(R.string.goods_detail_btn_out_of_stock);
            mViewBinding.btnBuy.setTextColor(color(R.color.color_bbc0cb));
            btnBuyDrawBuilder.setSolidColor(color(R.color.color_f0f1f2));
        }
        // The out-of-stock label shows for statuses 2 and 0, so status 2 still lets the user pick
        // another variant.
        mViewBinding.tvOutOfStock.setVisibility(
                mDetailData.getBuyStatus() == 2 || mDetailData.getBuyStatus() == 0 ?
                        View.VISIBLE : View.GONE);
        mViewBinding.btnBuy.setEnabled(mDetailData.getBuyStatus() != 0);
        mViewBinding.imgFontBuy.setVisibility(mDetailData.getBuyStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.btnBuy.setBackground(btnBuyDrawBuilder.build());
    }

    /**
     * Shares the page as a mini-program card. It needs the detail loaded and at least one image,
     * because the first image becomes the card picture.
     */
    private void shareToWeChat() {
        if (mDetailData == null || CollectionUtils.isEmpty(mDetailData.getImagesArray())) {
            return;
        }
        // The title is the text shown in the title view with a recommendation prefix, so it
        // depends on setDetailData having filled that view.
        String shareTitle = "好友推荐：" + mViewBinding.goodsTitle.getText().toString();
        String shareImage = UrlConfig.sImgUrl + mDetailData.getImagesArray().get(0);
        // The path opens a dispatcher page with the sharing user's id, the target page and a
        // quoted parameter list. For example, product P1, special sale S1 and model M1 give
        // gotoParam='productId:P1,specialSaleId:S1,modelId:M1'. A null id is concatenated as the
        // text null.
        String sharePath = "/pages/_dispatcher/index/index?" +
                "id=" + UserManager.getInstance().getUserId() +
                "&gotoPage=/pages/packageA/store/machineCode/index" +
                "&gotoParam=" + "'productId:" + mProductId +
                ",specialSaleId:" + mSpecialSaleId +
                ",modelId:" + mModelId + "'";
        WeChatUtil.getInstance().shareMini("YOUR_MINI_PROGRAM_ID", sharePath, shareTitle, shareImage);
    }

    /**
     * 包裹HTML并去除页面边距
     */
    private String getHtmlRemoveMarginData(String htmlData) {
        // The viewport meta makes the page fit the device width without zoom. The style scales
        // images to at most the page width.
        String data = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto%; height:auto!important;}</style></head>" +
                "<body style='margin:0;padding:0'>" +
                htmlData +
                "</body></html>";
        return data;
    }
}
