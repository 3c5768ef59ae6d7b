/*
 * Shows one coupon's details in a list header, with a paged list of goods the coupon applies to
 * below it. initView reads the coupon id and a dialog flag from the intent and builds the header.
 * initData requests the coupon detail; its result in onSuccess fills the header, configures the
 * adapter and starts the first goods page. Refresh and load-more gestures call getList, and each
 * result either replaces or appends list items. The coupon type from the detail decides the header
 * styling, the price shown on each row and which screen a tapped row opens.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.price_page.PriceActivity;
import cn.zenrinia.beanlibrary.CouponDetailBean;
import cn.zenrinia.beanlibrary.UseCouponCommodityBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class UseCouponGoodsActivity extends BaseActivity<MyModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.commodityRlv)
    RecyclerView commodityRlv;
    @BindView(R.id.smart)
    MySmartLayout smart;
    /**
     * Header views, assigned in initView from the inflated header rather than by the view binder.
     */
    ImageView couponBg;
    TextView type;
    TextView couponPrice;
    TextView priceLimit;
    TextView name;
    TextView useTime;
    TextView desc;
    TextView moreBtn;
    LinearLayout priceLl;
    private RlvAdapter rlvAdapter;
    private String couponId;
    /**
     * Null until the detail request returns. getList and item taps do nothing while it is null.
     */
    private CouponDetailBean couponDetail;
    /**
     * Number of the last requested page, starting from 1.
     */
    private int page;
    private boolean isShowDialog;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_use_coupon_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("用券好货");
        couponId = getIntent().getStringExtra("couponId");
        isShowDialog = getIntent().getBooleanExtra("isShowDialog", false);
        commodityRlv.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the list for its layout params but not attached. addHeaderView places
        // it above the items, so it scrolls with them.
        View couponView = LayoutInflater.from(this).inflate(R.layout.header_use_coupon_goodds, commodityRlv, false);
        couponBg = couponView.findViewById(R.id.couponBg);
        type = couponView.findViewById(R.id.type);
        couponPrice = couponView.findViewById(R.id.couponPrice);
        priceLimit = couponView.findViewById(R.id.priceLimit);
        name = couponView.findViewById(R.id.name);
        useTime = couponView.findViewById(R.id.useTime);
        desc = couponView.findViewById(R.id.desc);
        moreBtn = couponView.findViewById(R.id.moreBtn);
        priceLl = couponView.findViewById(R.id.priceLl);
        rlvAdapter = new RlvAdapter();
        rlvAdapter.addHeaderView(couponView);
        commodityRlv.setAdapter(rlvAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Request 189 fetches the coupon detail by id. The goods list must wait for its result,
        // which supplies the template id that getList filters on.
        mPresenter.getData(189, 0, couponId);
    }

    /**
     * Action 2 (load more) advances the page. Any other action, 0 for the first load or 1 for a
     * refresh, restarts at page 1. For example, a first load asks for page 1, and two load-mores
     * then ask for pages 2 and 3. The action is passed along with the request so onSuccess knows
     * whether to append or replace. Each page holds ten items.
     */
    public void getList(int action) {
        if (couponDetail == null) {
            return;
        }
        if (action == 2) {
            page++;
        } else {
            page = 1;
        }
        Map<Object, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("couponSourceTemplateId", couponDetail.getCouponSourceTemplateId());
        mPresenter.getData(188, action, params);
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
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }
        });
        // Opens the coupon center web page in a WebActivity, with the address built from the
        // configured web base URL.
        ClickUtil.click(moreBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(UseCouponGoodsActivity.this,WebActivity.class);
                intent.putExtra("url", UrlConfig.webBaseUrl+"h5/#/pages/couponCenter/index?platform=OTHER");
                startActivity(intent);
            }
        });
        rlvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (couponDetail == null) {
                    return;
                }
                // Type 0 coupons open the price screen by model id. Any other type opens the goods
                // detail screen by offer show id.
                UseCouponCommodityBean item = rlvAdapter.getItem(position);
                Intent intent;
                if (couponDetail.getType() == 0) {
                    intent = new Intent(UseCouponGoodsActivity.this, PriceActivity.class);
                    intent.putExtra("modelId", item.getModelId());
                } else {
                    intent = new Intent(UseCouponGoodsActivity.this,CommodityDetailActivity.class);
                    intent.putExtra("offerShowId",item.getOfferShowId());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(int flag, int action, Object object) {
        switch (flag) {
            case 189:
                // The order matters. The header and the dialog read couponDetail, and the adapter
                // needs the type and price before the first page's rows bind.
                couponDetail = (CouponDetailBean) object;
                setCouponData();
                if (isShowDialog) {
                    showCouponDialog(couponDetail.getPrice());
                }
                rlvAdapter.setType(couponDetail.getType());
                rlvAdapter.setCouponPrice(couponDetail.getPrice());
                // Action 0 takes the replace path in case 188, the same as a refresh.
                getList(0);
                break;
            case 188:
                BaseListBean<UseCouponCommodityBean> baseListBean = (BaseListBean<UseCouponCommodityBean>) object;
                // Each finish call stops the matching spinner. setNoMoreData then turns load-more
                // off when the server reports no next page, and turns it back on when a later
                // result has one.
                if (action == 2) {
                    smart.finishLoadMore();
                    rlvAdapter.addData(baseListBean.getList());
                } else {
                    smart.finishRefresh();
                    rlvAdapter.setList(baseListBean.getList());
                }
                smart.setNoMoreData(!baseListBean.isHasNextPage());
                break;
            default:
                break;
        }
    }

    /**
     * The label after the price depends on the coupon type. The button and the close icon both
     * dismiss the dialog, and debouncing makes a quick double tap count once.
     */
    private void showCouponDialog(String price) {
        CustomizeDialog.getInstance(this).show(R.layout.dialog_coupon_receive_success, new CustomizeDialog.OnBind() {
            @Override
            public void onBindView(Dialog dialog) {
                TextView couponPrice = dialog.findViewById(R.id.couponPrice);
                TextView btn = dialog.findViewById(R.id.btn);
                ImageView close = dialog.findViewById(R.id.close);
                btn.getPaint().setFakeBoldText(true);
                couponPrice.setText(TextUtils.concat("恭喜获得 ", price, couponDetail.getType() == 0 ? " 元代采券" : "满减券"));
                ClickUtils.applySingleDebouncing(new View[]{btn, close}, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    public void setCouponData() {
        // Type 0 gets its own badge and background, a larger top margin for the price row, and
        // hides the threshold text with INVISIBLE so it still takes up space. Other types show the
        // threshold text and use a smaller margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) priceLl.getLayoutParams();
        if (couponDetail.getType() == 0) {
            type.setBackground(getResources().getDrawable(R.mipmap.ic_daicai_type));
            couponBg.setImageResource(R.mipmap.ic_coupon_bg);
            type.setText("代采券");
            layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0);
            priceLimit.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(priceLimit, View.INVISIBLE);
        } else {
            type.setBackground(getResources().getDrawable(R.mipmap.ic_manjian_type));
            couponBg.setImageResource(R.mipmap.ic_manjian_bg);
            type.setText("满减券");
            layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_2), 0, 0);
            priceLimit.setText(TextUtils.concat("满", couponDetail.getPriceLimit(), "可用"));
            priceLimit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(priceLimit, View.VISIBLE);
        }
        // Reapplied so the changed margin takes effect.
        priceLl.setLayoutParams(layoutParams);
        couponPrice.setText(couponDetail.getPrice());
        name.setText(couponDetail.getName());
        desc.setText(couponDetail.getUseProductType() == 0 ? "全部商品可用" : "仅限部分商品可用");
        // Start and end times arrive as full date-time strings. They are reparsed so only the day
        // is shown, with the two days joined by a dash.
        long startTime = TimeUtils.string2Millis(couponDetail.getUseStartTime(), "yyyy-MM-dd HH:mm:ss");
        long endTime = TimeUtils.string2Millis(couponDetail.getUseEndTime(), "yyyy-MM-dd HH:mm:ss");
        String start = TimeUtils.millis2String(startTime, "yyyy.MM.dd");
        String end = TimeUtils.millis2String(endTime, "yyyy.MM.dd");
        useTime.setText(TextUtils.concat(start, "-", end, "有效"));
    }

    /**
     * Binds each goods row from the coupon type and price set after the detail result. convert
     * reads both for every row, so they must be set before rows bind.
     */
    public static class RlvAdapter extends BaseQuickAdapter<UseCouponCommodityBean, BaseViewHolder> {
        private String couponPrice;
        private int type;

        public RlvAdapter() {
            super(R.layout.item_use_coupon_commodity);
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, UseCouponCommodityBean useCouponCommodityBean) {
            baseViewHolder.setText(R.id.title, useCouponCommodityBean.getTitle());
            ImageView image = baseViewHolder.findView(R.id.image);
            GlideUtil.loadImage(getContext(), useCouponCommodityBean.getImg(), image);
            TextView originalPrice = baseViewHolder.findView(R.id.originalPrice);
            // For type 0, the row shows the plain offer price and a line giving the most the
            // coupon can cover, and hides the original price.
            if (type == 0) {
                baseViewHolder.setText(R.id.priceTv, "¥");
                baseViewHolder.setText(R.id.price, useCouponCommodityBean.getOfferValue());
                baseViewHolder.setText(R.id.couponPrice, TextUtils.concat("用券可抵最高" + couponPrice + "元代采费"));
                originalPrice.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(originalPrice, View.INVISIBLE);
            } else {
                baseViewHolder.setText(R.id.priceTv, "券后价¥");
                // For other types, the coupon price is subtracted from the offer price and clamped
                // at zero. For example, an offer of 100 with a coupon of 20 gives 80, and an offer
                // of 15 with a coupon of 20 gives 0. Both strings must parse as numbers here.
                Double subtract = CalcUtils.sub(Double.parseDouble(useCouponCommodityBean.getOfferValue()),Double.parseDouble(couponPrice));
                double couponPrice = Double.parseDouble(this.couponPrice);
                baseViewHolder.setText(R.id.price, NumUtil.doubleTrans(Math.max(subtract,0)));
                originalPrice.setText(TextUtils.concat("¥", useCouponCommodityBean.getOfferValue()));
                // OR-ing the flag keeps the other paint flags and changes nothing when a recycled
                // row already has strike-through.
                originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                originalPrice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(originalPrice, View.VISIBLE);
            }
            // The coupon line shows only on type 0 rows and is hidden for every other type.
            baseViewHolder.setVisible(R.id.couponPrice,type == 0);
        }
    }
}
