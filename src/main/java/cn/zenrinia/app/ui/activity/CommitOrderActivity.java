/*
 * Shows the order confirmation screen for one offer and submits the order. The screen loads the
 * offer details and the user's address, then lets the user pick an address, a coupon, 分贝 points,
 * extra services, a remark and full or deposit payment, and finally creates the order and opens
 * PayActivity. Every request goes through mPresenter.getData with a numeric flag, and onSuccess
 * branches on that flag: 70 fills the page and starts coupon request 120, 71 sets the address, 73
 * returns the new order id, and 208 drives the back-press retention popup. The price texts in
 * useFbNum and couponPrice also act as state: getCountPrice and createOrder parse them back, so
 * any text that is not "-¥<number>" counts as zero. The type extra changes agreements, fees,
 * coupon and points rules, and the buyType sent to the server.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.bean.SelectServiceBean;
import cn.zenrinia.app.desing.CustomDecoration;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.app.view.TagTextView;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.module.other.activity.RemarkActivity;
import cn.zenrinia.app.ui.adapter.RlvAddServiceAdapter;
import cn.zenrinia.app.ui.adapter.RlvRecoServiceAdapter;
import cn.zenrinia.app.ui.adapter.RlvSelectCouponAdapter;
import cn.zenrinia.app.ui.adapter.RlvSelectedServiceAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.beanlibrary.CommitOrderBean;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.beanlibrary.SelectCouponBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.SpanUtils;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.view.custom.MySmartLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交订单
 */
public class CommitOrderActivity extends BaseActivity<ServiceModel> {
    /**
     * ButterKnife binds these fields to views of R.layout.activity_commit_order by id. Many of the
     * rows below are shown, hidden or filled only after the flag 70 response arrives.
     */
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.modelTitle)
    TagTextView modelTitle;
    @BindView(R.id.nowPrice)
    TextView nowPrice;
    @BindView(R.id.distribution)
    TextView distribution;
    @BindView(R.id.buyPrice)
    LinearLayout buyPrice;
    @BindView(R.id.buyPriceNum)
    TextView buyPriceNum;
    @BindView(R.id.speedPrice)
    LinearLayout speedPrice;
    @BindView(R.id.speedPriceNum)
    TextView speedPriceNum;
    @BindView(R.id.useFbNum)
    TextView useFbNum;
    @BindView(R.id.couponPrice)
    TextView couponPrice;
    @BindView(R.id.coupon)
    LinearLayout coupon;
    @BindView(R.id.decibel)
    LinearLayout decibel;
    @BindView(R.id.commodityPrice)
    TextView commodityPrice;
    @BindView(R.id.subPrice)
    TextView subPrice;
    @BindView(R.id.countPriceTv)
    TextView countPriceTv;
    @BindView(R.id.countPrice)
    TextView countPrice;
    @BindView(R.id.toPay)
    TextView toPay;
    @BindView(R.id.addressLine)
    LinearLayout addressLine;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.addAddressLayout)
    LinearLayout addAddressLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.addressContent)
    TagTextView addressContent;
    @BindView(R.id.recoServiceRlv)
    RecyclerView recoServiceRlv;
    @BindView(R.id.selectedServiceRlv)
    RecyclerView selectedServiceRlv;
    @BindView(R.id.serviceTv)
    TextView serviceTv;
    @BindView(R.id.selectService)
    LinearLayout selectService;
    @BindView(R.id.read)
    ImageView read;
    @BindView(R.id.consent)
    TextView consent;
    @BindView(R.id.speedAgreement)
    TextView speedAgreement;
    @BindView(R.id.leaveMessage)
    TextView leaveMessage;
    @BindView(R.id.leaveMessageLayout)
    LinearLayout leaveMessageLayout;
    @BindView(R.id.assuredBuyImg)
    ImageView assuredBuyImg;
    @BindView(R.id.addServiceRlv)
    RecyclerView addServiceRlv;
    @BindView(R.id.main_line)
    View mainLine;
    @BindView(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    @BindView(R.id.recoServiceLayout)
    LinearLayout recoServiceLayout;
    @BindView(R.id.addServiceLayout)
    LinearLayout addServiceLayout;
    @BindView(R.id.savePrice)
    TextView savePrice;
    @BindView(R.id.officialPrice)
    TextView officialPrice;
    @BindView(R.id.freightExplain)
    ImageView freightExplain;
    @BindView(R.id.hintPrice)
    ImageView hintPrice;
    @BindView(R.id.officialTv)
    View officialTv;

    @BindView(R.id.depositPayCl)
    View depositPayCl;
    @BindView(R.id.depositSwitch)
    SwitchImageButton depositSwitch;
    @BindView(R.id.depositDesc)
    TextView depositDesc;
    @BindView(R.id.depositPrice)
    TextView depositPrice;
    @BindView(R.id.balanceDueDesc)
    TextView balanceDueDesc;
    @BindView(R.id.fullPayLl)
    View fullPayLl;
    @BindView(R.id.agreementLl)
    View agreementLl;
    @BindView(R.id.fullSwitch)
    SwitchImageButton fullSwitch;
    @BindView(R.id.phase1Tv)
    TextView phase1Tv;
    @BindView(R.id.phase2Tv)
    TextView phase2Tv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.balanceDuePrice)
    TextView balanceDuePrice;
    /**
     * Offer id from the "id" extra. It is sent as offerShowId in the detail request, the coupon
     * request and the create-order request.
     */
    private String id;
    /**
     * Offer details from the flag 70 response. The field stays null until that response arrives,
     * which is why most click handlers check it and return early.
     */
    private CommitOrderBean data;
    /**
     * Delivery address, set by the flag 71 response or by the result from AddressActivity.
     * createOrder refuses to submit while this field or its id is null.
     */
    private AddressBean addressData;
    /**
     * Service chosen in the options picker. createOrder sends its id and name only when the id is
     * non-empty.
     */
    private SelectServiceBean selectServiceBean;
    private RlvRecoServiceAdapter rlvRecoServiceAdapter;
    private RlvAddServiceAdapter rlvAddServiceAdapter;
    private RlvSelectedServiceAdapter rlvSelectedServiceAdapter;
    /**
     * Points rules copied from data in the flag 70 handler. maxUseFb caps the points used,
     * canUseIntegral is the minimum balance and canUseMoney is the minimum offer value. setUseFb,
     * getDialogContent and the 分贝 click handler all read these values.
     */
    private int maxUseFb, canUseIntegral;
    private double canUseMoney;
    /**
     * Purchase kind from the "type" extra, defaulting to 1. Types 2 and 3 show the mall agreement
     * and add the speed service charge. Type 3 turns off coupons, points and the extra service
     * lists.
     */
    private int type;
    /**
     * Payable total from the last getCountPrice run, sent as totalPrice. It is not clamped, so it
     * can be negative even when the label shows "0".
     */
    private double orderCountPrice;
    /**
     * Coupon id passed in by the caller. getCouponPosition uses it to preselect the matching
     * coupon once the list arrives.
     */
    private String couponId;
    private String sessionProductId;
    private boolean isShowBackBuyDialog = true;//是否展示代采挽留弹框
    /**
     * Built on first use. The points and coupon dialogs are then reshown rather than rebuilt, so
     * their selections persist, while the price dialog is reused with new text each time.
     */
    private Dialog selectFbDialog, selectCouponDialog, showServicePriceDialog;
    private MySmartLayout couponSmart;
    /**
     * Rows of the service picker. initServiceData appends to this list, initOptionPicker binds it,
     * and onOptionsSelect reads it by the chosen index.
     */
    private ArrayList<SelectServiceBean> options1Items = new ArrayList<>();
    /**
     * Handed to rlvSelectCouponAdapter at construction. The flag 120 handler refills this list,
     * and createOrder and the item click listener read it through the adapter's selectPosition.
     */
    private List<SelectCouponBean> couponList = new ArrayList<>();
    private RlvSelectCouponAdapter rlvSelectCouponAdapter;
    private int payType = -1;//支付类型 0全款  1定金 -1不填充
    private OptionsPickerView pvOptions;
    /**
     * Optional product id for type 2. When non-empty, the requests use buyType 4 and carry this
     * id, under the key saleProductId in initData and productId elsewhere.
     */
    private String saleProductId;


    @Override
    protected ServiceModel setModel() {
        return new ServiceModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commit_order;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "提交订单页");
        mTitle.setText("提交订单页");

        // Adds a strike-through to the official price so it reads as the crossed-out reference
        // price next to the offer price.
        officialPrice.setPaintFlags(officialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        nowPrice.getPaint().setFakeBoldText(true);
        countPrice.getPaint().setFakeBoldText(true);
        // Reads all launch parameters. A missing payType stays -1, meaning no preselection; the
        // flag 70 handler then decides the default.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        couponId = getIntent().getStringExtra("couponId");
        payType = getIntent().getIntExtra("payType", -1);
        sessionProductId = getIntent().getStringExtra("sessionProductId");
        saleProductId = getIntent().getStringExtra("saleProductId");


        // Types 2 and 3 get the mall agreement label, and every other type gets the purchasing
        // agreement. The agreement click handler picks FP_SPEED or FP_BUY using the same split.
        if (type == 2 || type == 3) {
            speedAgreement.setText("《分毫报价商城服务协议》");
        } else {
            speedAgreement.setText("《分毫报价代采服务协议》");
        }

        // The layout manager refuses vertical scrolling, so the horizontal recommended list never
        // takes vertical drags away from the page's scrollView.
        recoServiceRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvRecoServiceAdapter = new RlvRecoServiceAdapter(new ArrayList<>());
        recoServiceRlv.setAdapter(rlvRecoServiceAdapter);

        // Vertical scrolling is turned off here and for the selected services list, so both lists
        // sit inside scrollView without scrolling themselves.
        addServiceRlv.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        CustomDecoration customDecoration = new CustomDecoration(this, 1, R.drawable.shape_show_decoration, 0);
        addServiceRlv.addItemDecoration(customDecoration);
        rlvAddServiceAdapter = new RlvAddServiceAdapter(new ArrayList(), this);
        addServiceRlv.setAdapter(rlvAddServiceAdapter);

        selectedServiceRlv.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvSelectedServiceAdapter = new RlvSelectedServiceAdapter(new ArrayList());
        selectedServiceRlv.setAdapter(rlvSelectedServiceAdapter);
        // The coupon adapter is created now but only attached to a RecyclerView inside
        // selectCoupon. Until then it exists only to hold selectPosition and refresh the shared
        // list.
        rlvSelectCouponAdapter = new RlvSelectCouponAdapter(R.layout.item_select_coupon, couponList);
        // Widens the touch target of the small freight-info icon by dp_10 on each side.
        ClickUtils.expandClickArea(freightExplain,getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    @Override
    protected void initData() {
        super.initData();
        // Builds the detail request. For example, type 2 with saleProductId "S1" sends buyType 4
        // plus saleProductId "S1"; type 2 without it sends buyType 2; type 1 sends buyType 1.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("offerShowId", id);
        if(type == 2){
            if(!TextUtils.isEmpty(saleProductId)){
                paramMap.put("buyType",4);
                paramMap.put("saleProductId",saleProductId);
            }else{
                paramMap.put("buyType",2);
            }
        }else {
            paramMap.put("buyType", type);
        }

        // Only type 3 sends sessionProductId, under the key seckillSessionProductId. createOrder
        // repeats this for the same type.
        if (type == 3) {
            paramMap.put("seckillSessionProductId", sessionProductId);
        }
        // Flag 70 loads the offer details. The flag 71 request with argument 1 is answered in
        // onSuccess, which treats its response as the address.
        mPresenter.getData(70, 0, paramMap);
        mPresenter.getData(71, 0, 1);
    }

    /**
     * Requests coupons with flag 120 only when the offer allows coupons and the type is not 3. For
     * type 1, a positive buy service charge is also required. It is called from the flag 70
     * handler, so data is already set.
     */
    public void getCouponList() {
        if (!data.isCanUseCoupon()) {
            return;
        }
        if (type == 3) {
            return;
        }
        if (type == 1 && data.getBuyServiceCharge() <= 0) {
            return;
        }

        Map<String,Object> params = new HashMap<>();
        // Type 2 sends buyType 2, or buyType 4 with productId when saleProductId is present. Type
        // 1 sends buyType 1, and any other type sends no buyType, only offerShowId.
        if(type == 2){
            if(TextUtils.isEmpty(saleProductId)){
                params.put("buyType",2);
            }else{
                params.put("buyType",4);
                params.put("productId",saleProductId);
            }
        }else if(type == 1){
            params.put("buyType",1);
        }
        params.put("offerShowId", id);
        mPresenter.getData(120, 0,params );
    }


    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Routed through onBackPressed so the toolbar back arrow also triggers the
                // retention popup for type 1.
                onBackPressed();
            }
        });
        ClickUtil.click(addressLine, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                // Request code 100 tells AddressActivity to act as a picker. onActivityResult
                // accepts the chosen address only when the result code is also 100.
                Intent intent = new Intent(CommitOrderActivity.this, AddressActivity.class);
                intent.putExtra("isSelectAddress", true);
                startActivityForResult(intent, 100);

            }
        });
        ClickUtil.click(buyPrice, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                if (data == null) {
                    return;
                }
                // The per-unit charge is formatted by NumUtil.doubleTrans and shown in the shared
                // bottom price dialog.
                String msg = "每台代采服务费" + NumUtil.doubleTrans(data.getBuyServiceCharge()) + "元";
                showPrice("代采服务费", msg);
            }
        });
        ClickUtil.click(speedPrice, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                if (data == null) {
                    return;
                }
                String msg = "每台闪发服务费" + NumUtil.doubleTrans(data.getSpeedServiceCharge()) + "元";
                showPrice("闪发服务费", msg);
            }
        });
        ClickUtil.click(coupon, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                if (data == null) {
                    return;
                }
                if (couponList == null) {
                    return;
                }
                // The first tap builds the coupon dialog. Later taps reshow the same dialog, so
                // the highlighted coupon and the adapter's listener stay as they were.
                if (selectCouponDialog == null) {
                    selectCoupon();
                } else {
                    selectCouponDialog.show();
                }
            }
        });
        ClickUtil.click(decibel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                if (data == null) {
                    return;
                }
                // Eligibility is computed only when the dialog is first built, using the same
                // rules as setUseFb. For example, a balance of 800 with canUseIntegral 1000 makes
                // enabled false, so the dialog shows no switch.
                if (selectFbDialog == null) {
                    boolean enabled = data.getIntegral() >= canUseIntegral && !(data.getOfferValue() < canUseMoney);
                    boolean select = !(type == 3) && data.isCanUseIntegral() && enabled;
                    showFbPop("分贝", getDialogContent(), select);
                } else {
                    selectFbDialog.show();
                }
            }
        });
        // Whenever a recommended service is toggled, the selected list is rebuilt from the
        // isSelect flags of both adapters, and the total is recalculated inside addSelectService.
        rlvRecoServiceAdapter.onSelectClick = new RlvRecoServiceAdapter.OnSelectClick() {
            @Override
            public void selectListener(List<CommitOrderBean.OptionalListBean> list) {

                rlvSelectedServiceAdapter.mList.clear();
                addSelectService();
            }
        };

        ClickUtil.click(selectService, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                if (pvOptions == null) {
                    initOptionPicker();
                }
                // The picker is built on the first tap from whatever options1Items holds at that
                // moment.
                pvOptions.show();
            }
        });

        read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of the read icon is the agreement checkbox; createOrder
                // refuses to submit while it is unselected. Tapping the consent text toggles it
                // too.
                read.setSelected(!read.isSelected());
                GIoUtil.track("P03_02", MapUtil.getInstance().put("type","点击按钮").getMap());
            }
        });

        consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                read.setSelected(!read.isSelected());
            }
        });

        ClickUtil.click(toPay, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                createOrder();
            }
        });

        ClickUtil.click(leaveMessageLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(CommitOrderActivity.this, RemarkActivity.class);
                startActivityForResult(intent, 200);
            }
        });

        ClickUtil.click(speedAgreement, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                // Request code 300 opens the agreement page. onActivityResult then sets the read
                // checkbox from its isConfirm result.
                Intent intent = new Intent(CommitOrderActivity.this, WebActivity.class);
                intent.putExtra("title", "协议");
                if (type == 2 || type == 3) {
                    intent.putExtra("code", "FP_SPEED");
                } else {
                    intent.putExtra("code", "FP_BUY");
                }
                startActivityForResult(intent, 300);
            }
        });

        ClickUtil.click(freightExplain, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

                // The freight explanation dialog is built fresh on every tap, at full screen
                // width.
                Dialog dialog = new Dialog(CommitOrderActivity.this, R.style.MyDialog);
                dialog.setContentView(R.layout.commit_order_info_dialog);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = ScreenUtils.getAppScreenWidth();
                dialog.getWindow().setAttributes(lp);
                TextView title = dialog.findViewById(R.id.title);
                TextView tv1 = dialog.findViewById(R.id.tv1);
                TextView tv2 = dialog.findViewById(R.id.tv2);
                TextView tv3 = dialog.findViewById(R.id.tv3);
                TextView yes = dialog.findViewById(R.id.yes);
                title.setText("运费说明");
                tv1.setText("顺丰快递包邮：手机、平板电脑等客单价高于1000元的订单（根据发货地区的不同，部分订单将换用京东快递、邮政快递等，以实际发出物流订单为准）；");
                tv2.setText("其他快递包邮：壳膜、耳机、配件等客单价低于1000元的订单；");
                tv3.setText("*订单免邮金额不超过25元，超过部分由客户承担。");
                // Each line is first set as plain text, then rewrapped so that only its leading
                // label, or the asterisk, is recoloured by SpanUtils.changeTextColor.
                tv1.setText(SpanUtils.changeTextColor(tv1.getText().toString(), "顺丰快递包邮：", Color.parseColor("#000000")));
                tv2.setText(SpanUtils.changeTextColor(tv2.getText().toString(), "其他快递包邮：", Color.parseColor("#000000")));
                tv3.setText(SpanUtils.changeTextColor(tv3.getText().toString(), "*", Color.parseColor("#FF0000")));
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });
                dialog.show();

            }
        });

        recoServiceRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Moves the indicator line in proportion to horizontal scroll progress. For
                // example, with range 1000, extent 400 and offset 300 the ratio is 0.5, so an
                // indicator 100 px wide with a 40 px line shifts the line by 30 px.
                int range = recoServiceRlv.computeHorizontalScrollRange();
                range = range > 0 ? range : 0;
                int offset = recoServiceRlv.computeHorizontalScrollOffset();
                int extent = recoServiceRlv.computeHorizontalScrollExtent();
                float length = rlIndicator.getWidth() - mainLine.getWidth();
                mainLine.setTranslationX(length * (float) (offset * 1.0 / (range - extent)));
            }
        });


        ClickUtil.click(hintPrice, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new TextDialog.Builder(CommitOrderActivity.this)
                        .setTitle("价格说明")
                        .setContent("因市场存在跌涨行为，分毫不提供退差价服务。")
                        .build();
                dialog.show();
            }
        });

        depositPayCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the option that is already chosen is ignored, so setPayType and the
                // total are not recomputed for nothing.
                if (depositSwitch.isSelected()) {
                    return;
                }
                setPayType(1);
                // The scroll to the bottom is posted 50 ms later, so it runs after setPayType has
                // made the deposit and balance rows visible.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 50);
            }
        });
        fullPayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullSwitch.isSelected()) {
                    return;
                }
                setPayType(0);
            }
        });
        ClickUtil.click(assuredBuyImg, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // The banner only opens when marketImage is present. It loads the jump URL of that
                // image in WebActivity.
                if (data == null || data.getMarketImage() == null) {
                    return;
                }
                Intent intent = new Intent(CommitOrderActivity.this, WebActivity.class);
                intent.putExtra("url", data.getMarketImage().getJumpUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the text of the points dialog. Type 3, or an offer that disallows points, gets the
     * "not supported" message.
     */
    public String getDialogContent() {
        if (type == 3) {
            return "当前商品不支持使用分贝";
        }
        if (!data.isCanUseIntegral()) {
            return "当前商品不支持使用分贝";
        }

        int integral = data.getIntegral();
        double offerValue = data.getOfferValue();
        // The offer is eligible when the balance is at least canUseIntegral and the offer value is
        // at least canUseMoney. Otherwise the message states the rules with a deduction of 0.
        if (!(
                integral >= canUseIntegral && !(offerValue < canUseMoney))) {
            return String.format("共%s分贝，满%s分贝，单价满%s元可用，最高抵扣%s元，本次共抵扣%s元（1000分贝抵扣1元）", integral, canUseIntegral, NumUtil.doubleTrans(canUseMoney), maxUseFb / 1000, 0);
        }
        // The deduction is min(balance, maxUseFb) / 1000 using integer division. For example, a
        // balance of 3500 with maxUseFb 2000 gives 2 yuan, and a balance of 1500 with maxUseFb
        // 5000 gives 1. setUseFb must keep the same formula.
        int newNum = 0;
        if (integral > maxUseFb) {
            newNum = maxUseFb / 1000;

        } else {
            newNum = integral / 1000;

        }

        return String.format("共%s分贝，满%s分贝，单价满%s元可用，最高抵扣%s元，本次共抵扣%s元（1000分贝抵扣1元）", integral, canUseIntegral, NumUtil.doubleTrans(canUseMoney), maxUseFb / 1000, newNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is accepted only when the result code equals the request code. The chosen
        // address swaps the "add address" prompt for the filled address block.
        if (requestCode == 100 && resultCode == 100) {
            if (data != null) {
                addressData = (AddressBean) data.getSerializableExtra("addressData");
                addressLayout.setVisibility(View.VISIBLE);
                addAddressLayout.setVisibility(View.GONE);
                setAddress();

            }
        } else if (requestCode == 200 && resultCode == 200) {
            if (data != null) {
                String content = data.getStringExtra(RemarkActivity.REMARK);
                leaveMessage.setText(content);
            }
        } else if (requestCode == 300 && resultCode == 300) {
            boolean isConfirm = data.getBooleanExtra("isConfirm", false);
            // The agreement page's confirmation overwrites the checkbox, so returning without
            // isConfirm clears it.
            read.setSelected(isConfirm);
        }
    }

    @Override
    public void onSuccess(int flag, int code, Object response) {
        switch (flag) {
            //提交订单页面
            case 70:
                // From this point the handler assumes a non-null response and uses data
                // throughout.
                data = (CommitOrderBean) response;
                // Reports event P03_01 with the product attributes. Type 2 is labelled as mall and
                // every other type as purchasing.
                GIoUtil.track("P03_01", MapUtil.getInstance().put("brand", data.getBrandName())
                        .put("classify", data.getClassify())
                        .put("model_name", data.getModelName())
                        .put("product_title", data.getTitle())
                        .put("buy_type",type == 2?"商城":"代采")
                        .getMap());
                GlideUtil.loadImage(this, data.getProductImg(), modelImage);
                modelTitle.setText(data.getTitle());
                nowPrice.setText(data.getOfferValueStr());
                buyPriceNum.setText("+¥" + NumUtil.doubleTrans(data.getBuyServiceCharge()));
                CommitOrderBean.MarketImageBean marketImageBean = data.getMarketImage();
                // 是否展示, Y：需要
                if (marketImageBean != null && "Y".equals(data.getOpenBuyStatus())) {
                    assuredBuyImg.setVisibility(View.VISIBLE);
                    GlideUtil.loadImageNoHolder(this,marketImageBean.getImageUrl(), assuredBuyImg);
                } else {
                    assuredBuyImg.setVisibility(View.GONE);
                }

                // The official price and savings row appears only when both the saving and the
                // official price are positive. INVISIBLE keeps the row's space in the layout.
                if (data.getSubPrice() > 0 && data.getWebsitePrice() > 0) {
                    officialPrice.setText(NumUtil.doubleTrans(data.getWebsitePrice()));
                    savePrice.setText("省¥" + NumUtil.doubleTrans(data.getSubPrice()));
                    savePrice.setVisibility(View.VISIBLE);
                    hintPrice.setVisibility(View.VISIBLE);
                    officialTv.setVisibility(View.VISIBLE);
                    officialPrice.setVisibility(View.VISIBLE);
                } else {
                    savePrice.setVisibility(View.INVISIBLE);
                    hintPrice.setVisibility(View.INVISIBLE);
                    officialTv.setVisibility(View.INVISIBLE);
                    officialPrice.setVisibility(View.INVISIBLE);
                }
                //分贝
                maxUseFb = data.getMaxIntegral();
                canUseIntegral = data.getCanUseIntegral();
                canUseMoney = data.getCanUseMoney();
                // setUseFb reads the three fields copied just above, so it must run after them.
                setUseFb();
                //配送说明
                CommitOrderBean.DeliveryExplainBean deliveryExplain = data.getDeliveryExplain();
                distribution.setText(deliveryExplain.getTitle());

                //闪发服务费
                speedPriceNum.setText("+¥" + NumUtil.doubleTrans(data.getSpeedServiceCharge()));
                // The offer is set now, so the coupon request can be made. Its response preselects
                // a coupon and recomputes the total.
                getCouponList();

                // The speed fee row is hidden for type 1, which matches getCountPrice adding the
                // speed charge only for types 2 and 3.
                speedPrice.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

                //增值服务
                List<CommitOrderBean.OptionalListBean> valueAddedList = data.getValueAddedList();
                // Value-added services are copied into the adapter's own list, which
                // addSelectService later scans for selected rows. Type 3 always hides this
                // section.
                if (CollectionUtils.isNotEmpty(valueAddedList) && !(type == 3)) {
                    addServiceLayout.setVisibility(View.VISIBLE);
                    rlvAddServiceAdapter.valueAddedList.clear();
                    rlvAddServiceAdapter.valueAddedList.addAll(valueAddedList);
                    rlvAddServiceAdapter.notifyDataSetChanged();
                } else {
                    addServiceLayout.setVisibility(View.GONE);

                }
                //推荐服务
                List<CommitOrderBean.OptionalListBean> optionalList = data.getOptionalList();
                // Recommended services are loaded the same way into rlvRecoServiceAdapter.mList,
                // and are also hidden for type 3.
                if (CollectionUtils.isNotEmpty(optionalList) && !(type == 3)) {
                    recoServiceLayout.setVisibility(View.VISIBLE);
                    rlvRecoServiceAdapter.mList.clear();
                    rlvRecoServiceAdapter.mList.addAll(optionalList);
                    rlvRecoServiceAdapter.notifyDataSetChanged();
                } else {
                    recoServiceLayout.setVisibility(View.GONE);
                }

                // 支付方式：deposit（必须定金），all（都可以），其他只能全款
                if (!"all".equals(data.getBuyPattern()) && !"deposit".equals(data.getBuyPattern())) {
                    // Any pattern other than "all" or "deposit" forces full payment and hides both
                    // payment options.
                    payType = 0;
                    depositPayCl.setVisibility(View.GONE);
                    fullPayLl.setVisibility(View.GONE);
                } else {
                    depositPayCl.setVisibility(View.VISIBLE);
                    fullPayLl.setVisibility(View.VISIBLE);
                    String trueColor = "#EF4444";
                    String expensiveDeposit = data.getDepositStr();
                    String depositPriceDesc = "<font color='#000000'> 先付 </font><font color='" + trueColor + "'>¥"
                            + expensiveDeposit + "</font>";
                    depositPrice.setText(Html.fromHtml(depositPriceDesc));
                    depositDesc.setText(data.getDepositDesc());
                    balanceDueDesc.setText(data.getBalanceDueDesc());
                    // For "all", the caller's payType is kept, and a missing one (-1) becomes
                    // deposit (1).
                    if (payType == -1) {
                        payType = 1;
                    }

                    // For "deposit", deposit is forced. Its switch is hidden and the full-payment
                    // row is removed, so the user cannot change it.
                    if ("deposit".equals(data.getBuyPattern())) {
                        payType = 1;
                        depositSwitch.setVisibility(View.INVISIBLE);
                        fullPayLl.setVisibility(View.GONE);
                    }

                }
                // setPayType applies the layout for the chosen payment and runs getCountPrice.
                // This is the first total shown, and the coupon response recomputes it later.
                setPayType(payType);

                break;
            case 71:
                addressData = (AddressBean) response;
                // A null address id means the account has no saved address, so the add-address
                // prompt is shown instead.
                if (addressData.getId() == null) {
                    addAddressLayout.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                } else {
                    addAddressLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                    setAddress();
                }
                break;
            case 73:
                // The "data" string of the JSON response is the new order id passed to
                // PayActivity. The screen then finishes, so it is removed from the back stack; a
                // JSON parse failure is only logged.
                JsonObject res = (JsonObject) response;
                try {
                    JSONObject js = new JSONObject(res.toString());
                    String data = js.optString("data");
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("id", data);
                    intent.putExtra("isCommitOrderFrom", true);
                    startActivity(intent);
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case 120:
                // Rebuilds the coupon list from scratch on every response, so entries from earlier
                // responses never accumulate.
                List<SelectCouponBean> couponBeans = (List<SelectCouponBean>) response;
                couponList.clear();
                // For type 1 with a buy service charge and remaining purchase count, a local
                // buy-count entry is put first. Its value is capped at 100: a charge of 150 gives
                // 100, and a charge of 30 gives 30.
                if (data.getBuyServiceCharge() > 0 && data.getBuyNum() > 0 && (type == 1)) {
                    SelectCouponBean couponBean = new SelectCouponBean();
                    couponBean.setPrice(data.getBuyServiceCharge() <= 100 ? data.getBuyServiceCharge() : 100);
                    couponBean.setBuy(true);
                    couponBean.setName("共" + data.getBuyNum() + "次代采数，此订单可使用1次，减免" + couponBean.getPriceStr() + "元");
                    couponList.add(couponBean);
                }
                couponList.addAll(couponBeans);
                // The preselection comes from getCouponPosition. For example, if couponId matches
                // the third entry it is index 2; otherwise index 0 is used, which is the buy-count
                // entry whenever one was added.
                if (CollectionUtils.isNotEmpty(couponList)) {
                    int couponPosition = getCouponPosition();
                    rlvSelectCouponAdapter.selectPosition = couponPosition;
                    setCouponPrice(couponList.get(couponPosition));
                    getCountPrice();

                }
                rlvSelectCouponAdapter.notifyDataSetChanged();

                break;
            case 208:
                // The retention popup response; showBuyBackDialog closes the screen when the popup
                // has no id.
                CommonPopupBean bean = (CommonPopupBean) response;
                showBuyBackDialog(bean);
                break;
        }
    }

    /**
     * 代采挽留弹框弹出
     */
    private void showBuyBackDialog(CommonPopupBean bean) {
        // When no popup is configured, the back press simply finishes the activity.
        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            finish();
            return;
        }
        // The dialog cannot be cancelled by back or by touching outside, so only its two buttons
        // close it.
        CustomizeDialog.getInstance(this).setCancelable(false).setCanceledOnTouchOutside(false).show(R.layout.dialog_commit_buy_back, new CustomizeDialog.OnBind() {
            @Override
            public void onBindView(Dialog dialog) {
                ImageView image = dialog.findViewById(R.id.image);
                TextView back = dialog.findViewById(R.id.back);
                TextView look = dialog.findViewById(R.id.look);
                GlideUtil.loadImage(CommitOrderActivity.this,bean.getContent(),image);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 0 does nothing and leaves the dialog open. Type 1 opens info as a
                        // web URL, and type 2 opens info as an app page path.
                        if(bean.getType() == 0){
                            return;
                        }
                        if(bean.getType() == 1){
                            //info 为链接
                            GIoUtil.setEvar("invite_evar","代采提交订单页");
                            Intent intent = new Intent(CommitOrderActivity.this, WebActivity.class);
                            intent.putExtra("url", bean.getInfo());
                            startActivity(intent);
                        }
                        else if(bean.getType() == 2){
                            //info 为页面路径
                            PagePathUtil.starPagePath(CommitOrderActivity.this,bean.getInfo());
                        }
                        // Once the user follows the popup, it is switched off for this screen, so
                        // the next back press finishes directly.
                        isShowBackBuyDialog = false;
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onServiceFail(int flag, String msg) {
        // If the retention request fails, the screen still closes; otherwise the back press would
        // have no effect.
        if(flag == 208){
            finish();
        }
    }

    @Override
    public void onFail(int flag, String msg) {
        super.onFail(flag, msg);
        if(flag == 208){
            finish();
        }
    }

    /**
     * couponId,0默认，确定位置
     */
    public int getCouponPosition() {
        // Returns the index of the coupon whose id equals couponId. It falls back to 0 when
        // couponId is empty or not found, so callers must already have ensured the list is
        // non-empty.
        if (TextUtils.isEmpty(couponId)) {
            return 0;
        }
        for (int i = 0; i < couponList.size(); i++) {
            SelectCouponBean bean = couponList.get(i);
            if (couponId.equals(bean.getId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Payment type 0 hides the two phase labels and all deposit and balance rows; any other value
     * shows them. The field is stored before getCountPrice runs, because the total label depends
     * on it.
     */
    public void setPayType(int payType) {
        fullSwitch.setSelected(payType == 0);
        depositSwitch.setSelected(payType == 1);
        phase1Tv.setVisibility(payType == 0 ? View.GONE : View.VISIBLE);
        phase2Tv.setVisibility(payType == 0 ? View.GONE : View.VISIBLE);
        depositDesc.setVisibility(payType == 0 ? View.GONE : View.VISIBLE);
        balanceDueDesc.setVisibility(payType == 0 ? View.GONE : View.VISIBLE);
        depositPrice.setVisibility(payType == 0 ? View.GONE : View.VISIBLE);
        balanceDuePrice.setVisibility(payType == 0 ? View.GONE : View.VISIBLE);
        this.payType = payType;
        getCountPrice();
    }

    /**
     * 分贝选择弹框
     */
    private void showFbPop(String title, String content, boolean canUse) {


        // Built only on the first tap of the 分贝 row and kept afterwards. The dialog is full width
        // and slides in from the bottom.
        selectFbDialog = new Dialog(this, R.style.MyDialog);
        selectFbDialog.setContentView(R.layout.dialog_select_fb);
        WindowManager.LayoutParams lp = selectFbDialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getAppScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        selectFbDialog.getWindow().setAttributes(lp);
        selectFbDialog.getWindow().setWindowAnimations(R.style.PopBottomAnim);

        BoldTextView titleName = (BoldTextView) selectFbDialog.findViewById(R.id.titleName);
        LinearLayout selectLayout = (LinearLayout) selectFbDialog.findViewById(R.id.selectLayout);
        TextView textContent = (TextView) selectFbDialog.findViewById(R.id.content);
        SwitchImageButton selectImage = (SwitchImageButton) selectFbDialog.findViewById(R.id.selectImage);
        TextView confirm = (TextView) selectFbDialog.findViewById(R.id.confirm);
        titleName.setText(title);
        textContent.setText(content);
        // The switch is visible and starts selected only when the points can be used, which
        // matches the "-¥N" text setUseFb has already written.
        selectImage.setVisibility(canUse ? View.VISIBLE : View.GONE);
        selectImage.setSelected(canUse);
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When points cannot be used, taps on the row are ignored.
                if (!canUse) {
                    return;
                }
                // Switching on rewrites the "-¥N" text through setUseFb. Switching off writes
                // "不使用", which getCountPrice and createOrder fail to parse, so the points then
                // count as zero.
                selectImage.setSelected(!selectImage.isSelected());
                if (selectImage.isSelected()) {
                    setUseFb();
                } else {
                    useFbNum.setText("不使用");
                }

                getCountPrice();
            }
        });
        // Confirm only dismisses the dialog, because each toggle has already updated the text and
        // the total.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFbDialog.dismiss();
            }
        });

        selectFbDialog.show();

    }

    public void showPrice(String title, String content) {

        // The dialog and its window settings are created once. The title, content and confirm
        // listener are rebound on every call.
        if (showServicePriceDialog == null) {
            showServicePriceDialog = new Dialog(this, R.style.MyDialog);
            showServicePriceDialog.setContentView(R.layout.dialog_commit_order_show_price);
            WindowManager.LayoutParams lp = showServicePriceDialog.getWindow().getAttributes();
            lp.width = ScreenUtils.getAppScreenWidth();
            lp.gravity = Gravity.BOTTOM;
            showServicePriceDialog.getWindow().setAttributes(lp);
            showServicePriceDialog.getWindow().setWindowAnimations(R.style.PopBottomAnim);
        }

        BoldTextView titleName = (BoldTextView) showServicePriceDialog.findViewById(R.id.titleName);
        TextView textContent = (TextView) showServicePriceDialog.findViewById(R.id.content);
        TextView confirm = (TextView) showServicePriceDialog.findViewById(R.id.confirm);
        titleName.setText(title);
        textContent.setText(content);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showServicePriceDialog.dismiss();
            }
        });

        showServicePriceDialog.show();

    }

    /**
     * Builds the coupon dialog on the first tap of the coupon row. The adapter and the tap
     * handling are attached here, not in initView.
     */
    public void selectCoupon() {
        if (data == null) {
            return;
        }
        selectCouponDialog = new Dialog(this, R.style.MyDialog);
        selectCouponDialog.setContentView(R.layout.dialog_select_coupon);
        WindowManager.LayoutParams lp = selectCouponDialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getAppScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        selectCouponDialog.getWindow().setAttributes(lp);
        selectCouponDialog.getWindow().setWindowAnimations(R.style.PopBottomAnim);
        couponSmart = selectCouponDialog.findViewById(R.id.smart);
        TextView content = selectCouponDialog.findViewById(R.id.content);
        RecyclerView selectCouponRlv = selectCouponDialog.findViewById(R.id.selectCouponRlv);
        TextView confirm = selectCouponDialog.findViewById(R.id.confirm);

        // An empty list, type 3, or an offer that disallows coupons shows a message instead of the
        // list. Only an empty list for an allowed offer gets the "no coupons available" wording.
        if (couponList.isEmpty() || type == 3 || !data.isCanUseCoupon()) {
            content.setText((type == 3 || !data.isCanUseCoupon() ? "当前商品不支持使用优惠券" : "暂无可用优惠券"));
            couponSmart.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        } else {
            couponSmart.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }

        selectCouponRlv.setLayoutManager(new LinearLayoutManager(this));
        selectCouponRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = SizeUtils.dp2px(20);
            }
        });
        // The adapter is given the same 100 cap on the buy service charge that the buy-count entry
        // uses in the flag 120 handler.
        rlvSelectCouponAdapter.buyServicePrice = data.getBuyServiceCharge() <= 100 ? data.getBuyServiceCharge() : 100;
        selectCouponRlv.setAdapter(rlvSelectCouponAdapter);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCouponDialog.dismiss();
            }
        });
        rlvSelectCouponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Tapping the highlighted coupon deselects it: selectPosition becomes -1 and the
                // text "不使用" parses as zero discount. Tapping another coupon selects it and shows
                // its amount.
                if (rlvSelectCouponAdapter.selectPosition == i) {
                    rlvSelectCouponAdapter.selectPosition = -1;
                    couponPrice.setText("不使用");

                } else {
                    rlvSelectCouponAdapter.selectPosition = i;
                    setCouponPrice(couponList.get(i));
                }
                rlvSelectCouponAdapter.notifyDataSetChanged();
                getCountPrice();
            }
        });
        selectCouponDialog.show();

    }

    /**
     * Works out the discount text for a coupon. A type 0 coupon on a non-zero service charge is
     * capped at that charge: a coupon of 50 on a charge of 30 shows -¥30, and a coupon of 20 shows
     * -¥20.
     */
    public void setCouponPrice(SelectCouponBean bean) {
        double newPrice = data.getBuyServiceCharge();
        double couponMoney = 0;
        if (bean.getType() == 0 && newPrice != 0) {
            couponMoney = bean.getPrice();
            if (couponMoney <= newPrice) {
                newPrice = couponMoney;
            }
        } else {
            // Coupons of other types, or any coupon when the charge is 0, show their full price.
            newPrice = bean.getPrice();
        }
        couponMoney = newPrice;
        couponPrice.setText("-¥" + NumUtil.doubleTrans(couponMoney));
    }

    /**
     * Writes the points deduction into useFbNum as "-¥N", or "无可用" when the points cannot be used.
     * getCountPrice and createOrder parse this text back.
     */
    public void setUseFb() {
        if (data == null) {
            return;
        }
        int integral = data.getIntegral();
        double offerValue = data.getOfferValue();
        if (!(
                integral >= canUseIntegral && !(offerValue < canUseMoney)) || type == 3 || !data.isCanUseIntegral()) {
            useFbNum.setText("无可用");
            return;
        }
        // Same formula as getDialogContent. For example, a balance of 2500 with maxUseFb 5000
        // gives 2500/1000 = 2, shown as "-¥2".
        int newNum = 0;
        if (integral > maxUseFb) {
            newNum = maxUseFb / 1000;
        } else {
            newNum = integral / 1000;
        }
        useFbNum.setText("-¥" + newNum);
    }

    /**
     * Checks run in this order: offer loaded, address with an id, agreement read. A failure shows
     * a toast and returns.
     */
    public void createOrder() {
        if (data == null) {
            return;
        }
        if (addressData == null || addressData.getId() == null) {
            showToast("请选择收货地址");
            return;
        }
        if (!read.isSelected()) {
            showToast("请先阅读 " + speedAgreement.getText().toString());
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("addrId", addressData.getId());
        // The buyType rules match initData: type 2 sends 2, or 4 with productId; other types send
        // their own value.
        if(type == 2){
            if(!TextUtils.isEmpty(saleProductId)){
                paramsMap.put("buyType",4);
                paramsMap.put("productId",saleProductId);
            }else{
                paramsMap.put("buyType",2);
            }
        }else {
            paramsMap.put("buyType", type);
        }

        paramsMap.put("platformType", 4);
        paramsMap.put("productPrice", data.getOfferValue());
        paramsMap.put("totalPrice", orderCountPrice);
        paramsMap.put("offerShowId", id);
        // websiteValue is sent as the formatted string from NumUtil.doubleTrans, not as a double.
        paramsMap.put("websiteValue", NumUtil.doubleTrans(data.getWebsitePrice()));
        if (type == 3) {
            paramsMap.put("seckillSessionProductId", sessionProductId);
        }

        String serviceNo = "";
        if (selectServiceBean != null && !TextUtils.isEmpty(selectServiceBean.getId())) {
            paramsMap.put("serviceId", selectServiceBean.getId());
            // A service named "无" is sent with an empty serviceName, but its id is still sent.
            paramsMap.put("serviceName", "无".equals(selectServiceBean.getName()) ? "" : selectServiceBean.getName());
            serviceNo = selectServiceBean.getName();
        }
        int useBuy = 0;
        // The buy-count entry sends useBuyNum 1 without a couponId. A real coupon sends its id
        // with useBuyNum 0, and having no selection, or type 3, sends useBuyNum 0 alone.
        if (rlvSelectCouponAdapter.selectPosition != -1 && !couponList.isEmpty() && !(type == 3)) {
            SelectCouponBean bean = couponList.get(rlvSelectCouponAdapter.selectPosition);
            if (bean.isBuy()) {
                useBuy = 1;
                paramsMap.put("useBuyNum", 1);
            } else {
                paramsMap.put("couponId", bean.getId());
                paramsMap.put("useBuyNum", 0);
            }
        } else {
            paramsMap.put("useBuyNum", 0);
        }
        int usePoints = 0;
        try {
            // The points are rebuilt from the text: "-¥2" gives 2 × 1000 = 2000. "不使用" or "无可用"
            // throw, so the points stay 0.
            usePoints = Integer.parseInt(useFbNum.getText().toString().replace("-¥", "")) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        paramsMap.put("useIntegral", usePoints);
        List<CommitOrderBean.OptionalListBean> list = rlvSelectedServiceAdapter.mList;
        String bangingServiceId = "";
        String recoServiceId = "";
        // Inside this loop the local type is the service type, which hides the type field. Service
        // type 1 ids go to accSvrIds, type 2 to accChangeIds, and other types are skipped.
        for (int i = 0; i < list.size(); i++) {
            int type = list.get(i).getType();
            if (type == 1) {
                bangingServiceId = bangingServiceId + list.get(i).getId() + ",";
            } else if (type == 2) {
                recoServiceId = recoServiceId + list.get(i).getId() + ",";
            }
        }

        // Removes the trailing comma from the joined ids. For example, ids 5 and 7 give "5,7,",
        // which is sent as "5,7".
        if (!TextUtils.isEmpty(recoServiceId)) {
            recoServiceId = recoServiceId.substring(0, recoServiceId.length() - 1);
            paramsMap.put("accChangeIds", recoServiceId);
        }

        if (!TextUtils.isEmpty(bangingServiceId)) {
            bangingServiceId = bangingServiceId.substring(0, bangingServiceId.length() - 1);
            paramsMap.put("accSvrIds", bangingServiceId);
        }

        String messageContent = leaveMessage.getText().toString();
        if (!TextUtils.isEmpty(messageContent)) {
            paramsMap.put("message", messageContent);
        }
        // payPattern is sent only for type 1. Any payType other than 0 is sent as "deposit".
        if (type == 1) {
            paramsMap.put("payPattern", payType == 0 ? "full" : "deposit");
        }

        // Reports event P03_03 with the order choices. The trailing comma trimmed from the id
        // lists is appended again here, and the coupon fields are always "无".
        GIoUtil.track("P03_03",MapUtil.getInstance().put("integral", usePoints)
                .put("couponType", "无")
                .put("couponName", "无")
                .put("ifCouponUsed", "无")
                .put("ifDeducted", useBuy != 0 ? "是" : "否")
                .put("recommendService", recoServiceId + ",")
                .put("ifRecommendService", TextUtils.isEmpty(recoServiceId) ? "否" : "是")
                .put("addService", bangingServiceId + ",")
                .put("ifAddService", TextUtils.isEmpty(bangingServiceId) ? "否" : "是")
                .put("service_name", !TextUtils.isEmpty(serviceNo) ? serviceNo : "无")
                .put("color", data.getColor())
                .put("memory", data.getMemory())
                .put("info_item", data.getInfoItem())
                .put("info", data.getInfo())
                .put("versions", data.getVersion())
                .put("brand", data.getBrandName())
                .put("classify", data.getClassify())
                .put("platform_type", "Android")
                .put("systemType", "4")
                .put("model_name", data.getModelName())
                .put("model_id", data.getModelId())
                .put("offer_show_id", id)
                .put("price", data.getOfferValue())
                .put("type", "提交订单")
                .put("buy_type",this.type == 2?"商城":"代采")
                .getMap());


        // Shows the loading state and submits with flag 73. The flag 73 handler opens PayActivity
        // with the returned order id.
        showLoading();
        mPresenter.getData(73, 0, paramsMap);
    }

    /**
     * Fills the address block. An address with status 1 gets the "默认" tag next to its text.
     */
    public void setAddress() {
        if (addressData == null) {
            return;
        }
        name.setText(addressData.getUsername());
        phoneNum.setText(addressData.getPhone());
        String fullAddress = addressData.getProvince() + " " + addressData.getCity()
                + " " + addressData.getArea() + " " + addressData.getAddress();
        if (addressData.getStatus() == 1) {
            addressContent.setContentAndTag(fullAddress, "默认");
        } else {
            addressContent.setText(fullAddress);
        }

    }

    /**
     * Recomputes all price labels. For example, offer 1000 plus buy charge 20 plus a 50 service
     * gives 1070; minus 3 in points and 20 for the coupon leaves 1047, with total discounts of 23.
     */
    public void getCountPrice() {

//        最终代采 - 分贝 - 优惠券
        double oldCount = CalcUtils.add(data.getOfferValue(), data.getBuyServiceCharge());
        // Only types 2 and 3 add the speed service charge, which matches the speed fee row being
        // hidden for type 1.
        if (type == 2 || type == 3) {
            oldCount = CalcUtils.add(oldCount, data.getSpeedServiceCharge());
        }

        for (int i = 0; i < rlvSelectedServiceAdapter.mList.size(); i++) {
            oldCount = CalcUtils.add(oldCount, rlvSelectedServiceAdapter.mList.get(i).getPrice());
        }
        double subtractCount = 0.d;
        try {
            // The points and coupon amounts are read back from their labels. "不使用" or "无可用" fail
            // to parse, so that discount is skipped.
            double fb = Double.parseDouble(useFbNum.getText().toString().replace("-¥", ""));
            oldCount = CalcUtils.sub(oldCount, fb);
            subtractCount = CalcUtils.add(subtractCount, fb);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            double coupon = Double.parseDouble(couponPrice.getText().toString().replace("-¥", ""));
            oldCount = CalcUtils.sub(oldCount, coupon);
            subtractCount = CalcUtils.add(subtractCount, coupon);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The goods line adds the discounts back onto the remaining total, so it shows the gross
        // amount: 1047 + 23 = 1070 in the example.
        commodityPrice.setText("¥" + NumUtil.doubleTrans(CalcUtils.add(Double.valueOf(oldCount), Double.valueOf(subtractCount)).doubleValue()));

        subPrice.setText("-¥" + NumUtil.doubleTrans(subtractCount));
        String trueColor = "#EF4444";
        // The balance due is the total minus the deposit. With a deposit of 200, the example shows
        // 尾款 ¥847.
        String expensiveBalance = NumUtil.doubleTrans(CalcUtils.sub(oldCount, data.getDeposit()));
        String balancePriceDesc = "<font color='#000000'> 尾款 </font><font color='" + trueColor + "'>¥"
                + expensiveBalance + "</font>";
        balanceDuePrice.setText(Html.fromHtml(balancePriceDesc));
        String trans = NumUtil.doubleTrans(oldCount);
        // Full payment shows the total, but prints "0" when the total is zero or below. Deposit
        // payment shows the deposit string instead.
        if (payType == 0) {
            countPriceTv.setText("总计");
            countPrice.setText(oldCount > 0 ? trans : "0");
        } else {
            countPriceTv.setText("定金");
            countPrice.setText(data.getDepositStr());
        }

        // The unclamped total is kept for createOrder's totalPrice.
        orderCountPrice = oldCount;
    }


    /**
     * Rebuilds the selected services from both adapters' isSelect flags, recommended ones first
     * and then value-added ones. The list is hidden when nothing is selected, and the total is
     * recalculated.
     */
    public void addSelectService() {
        rlvSelectedServiceAdapter.mList.clear();
        List<CommitOrderBean.OptionalListBean> recoServiceList = rlvRecoServiceAdapter.mList;
        for (int i = 0; i < recoServiceList.size(); i++) {
            if (recoServiceList.get(i).isSelect) {
                rlvSelectedServiceAdapter.mList.add(recoServiceList.get(i));
            }
        }

        List<CommitOrderBean.OptionalListBean> addServiceList = rlvAddServiceAdapter.valueAddedList;
        for (int i = 0; i < addServiceList.size(); i++) {
            if (addServiceList.get(i).isSelect) {
                rlvSelectedServiceAdapter.mList.add(addServiceList.get(i));
            }
        }

        if (rlvSelectedServiceAdapter.mList.size() > 0) {
            selectedServiceRlv.setVisibility(View.VISIBLE);
        } else {
            selectedServiceRlv.setVisibility(View.GONE);
        }

        rlvSelectedServiceAdapter.notifyDataSetChanged();
        getCountPrice();
    }

    @Override
    public void onBackPressed() {
        // For type 1, while the popup is still enabled, back requests the "commitBuyOrderReturn"
        // popup with flag 208; its success or failure handlers decide when to finish. Every other
        // case finishes at once.
        if(type == 1 && isShowBackBuyDialog){
            mPresenter.getData(208, 0, "commitBuyOrderReturn");
        }else {
            finish();
        }
    }

    private void initOptionPicker() {

        // Builds a one-column picker over options1Items. Choosing an option stores that row as
        // selectServiceBean and shows its name in serviceTv.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectServiceBean = options1Items.get(options1);
                serviceTv.setText(selectServiceBean.getName());
            }
        })
                .setTitleText("城市客服")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.color_ee))
                .setTitleColor(getResources().getColor(R.color.transparent))
                .setCancelColor(getResources().getColor(R.color.black))
                .setSubmitColor(Color.parseColor("#1CCCCA"))
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setOutSideColor(Color.parseColor("#40000000"))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                }).build();
        // The picker receives options1Items as it is when the picker is first built.
        pvOptions.setPicker(options1Items);


    }

    /**
     * Appends one picker row per server entry, using its id and realName, with the other two
     * fields as empty strings. The list is not cleared first, so a second call would repeat the
     * rows.
     */
    private void initServiceData(List<CommitOrderBean.ServiceListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            CommitOrderBean.ServiceListBean item = data.get(i);
            SelectServiceBean serviceBean = new SelectServiceBean(item.getId(), item.getRealName(), "", "");
            options1Items.add(serviceBean);
        }

    }

}
