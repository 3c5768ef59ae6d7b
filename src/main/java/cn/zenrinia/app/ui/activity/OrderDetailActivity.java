/*
 * Shows the detail screen for one order. initView wires the lists and adapters, initListener binds
 * the buttons, and initData asks the presenter for the order (request 79), sets the notification
 * prompt and loads the alternatives (request 136). Results return through onSuccess, keyed by
 * request code. The 79 result is stored in orderData, which the setters and many click handlers
 * read, and it triggers the recommended-goods request (186) and a chain of setters that fill the
 * address, status, price, deposit, replenish, service, tracking, timeline and check-report views.
 * Address change (80), cancel (58, then 119) and sign-for-receipt (77) each end by reloading the
 * order through getData. Button labels written by setAddressData and setMoreBtn are read back to
 * decide both visibility and what a later click does, so those strings act as shared state.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerImageAdapter;
import cn.zenrinia.app.banner.NumIndicator;
import cn.zenrinia.app.desing.CustomDecoration;
import cn.zenrinia.app.view.TagTextView;
import cn.zenrinia.app.dialog.AlternativeDialog;
import cn.zenrinia.app.dialog.BottomListDialog;
import cn.zenrinia.app.dialog.CancelOrderDialog;
import cn.zenrinia.app.dialog.CommonPopupDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.OrderDetailCommodityAdapter;
import cn.zenrinia.app.ui.adapter.OrderGiftAdapter;
import cn.zenrinia.app.ui.adapter.RlvOrderCheckResultAdapter;
import cn.zenrinia.app.ui.adapter.RlvOrderDetailPrice;
import cn.zenrinia.app.ui.adapter.RlvOrderTimeAdapter;
import cn.zenrinia.app.ui.adapter.RlvOrderTimeNewAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.beanlibrary.GiftListBean;
import cn.zenrinia.beanlibrary.MyOrderDetailBean;
import cn.zenrinia.beanlibrary.OrderDetailCommodityBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.OrderUtil;
import cn.zenrinia.utils.PermissionUtil;
import cn.zenrinia.utils.TimeUtils;
import cn.zenrinia.view.custom.MyTabLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//订单详情
public class OrderDetailActivity extends BaseActivity<MyModel> {
    /**
     * Views below are injected by ButterKnife from activity_order_detail. Several of them also
     * hold state: the text currently shown on btnMore, btnRefundStatus, confirmBtn, changeAddress
     * and trackNum is read back by click handlers and by setAddressData to pick actions and
     * visibility.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.addressContent)
    TagTextView addressContent;
    @BindView(R.id.changeAddress)
    TextView changeAddress;
    @BindView(R.id.trackNum)
    TextView trackNum;
    @BindView(R.id.bakStatus)
    TextView bakStatus;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.modelTitle)
    TagTextView modelTitle;
    @BindView(R.id.battery)
    TextView battery;
    @BindView(R.id.versions)
    TextView versions;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.batteryLayout)
    LinearLayout batteryLayout;
    @BindView(R.id.imei)
    TextView imei;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.checkUser)
    TextView checkUser;
    @BindView(R.id.checkNum)
    TextView checkNum;
    @BindView(R.id.checkResult)
    TextView checkResult;
    @BindView(R.id.checkResultRlv)
    RecyclerView checkResultRlv;
    @BindView(R.id.priceRlv)
    RecyclerView priceRlv;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.btnRefundStatus)
    TextView btnRefundStatus;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    @BindView(R.id.countTime)
    TextView countTime;
    @BindView(R.id.modelPrice)
    TextView modelPrice;
    @BindView(R.id.orderCountPrice)
    TextView orderCountPrice;
    @BindView(R.id.countPriceTv)
    TextView countPriceTv;
    @BindView(R.id.payPriceLayout)
    LinearLayout payPriceLayout;
    @BindView(R.id.changeType)
    TextView changeType;
    @BindView(R.id.orderStatus)
    TextView orderStatus;
    @BindView(R.id.payTv)
    TextView payTv;
    @BindView(R.id.payPrice)
    TextView payPrice;
    @BindView(R.id.downLayout)
    LinearLayout downLayout;
    @BindView(R.id.checkTitle)
    TextView checkTitle;
    @BindView(R.id.changeAddressTop)
    TextView changeAddressTop;
    @BindView(R.id.checkImageTab)
    MyTabLayout checkImageTab;
    @BindView(R.id.checkImageLl)
    View checkImageLl;
    @BindView(R.id.checkBanner)
    Banner checkBanner;
    @BindView(R.id.timeRlv)
    RecyclerView timeRlv;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.serviceTime)
    TextView serviceTime;
    @BindView(R.id.serviceName)
    TextView serviceName;
    @BindView(R.id.servicePhone)
    TextView servicePhone;
    @BindView(R.id.phoneAndWeChat)
    TextView phoneAndWeChat;
    @BindView(R.id.serviceQr)
    ImageView serviceQr;
    @BindView(R.id.llService)
    View llService;
    @BindView(R.id.wxService)
    LinearLayout wxService;
    @BindView(R.id.toFollowService)
    TextView toFollowService;
    @BindView(R.id.lookAlternative)
    TextView lookAlternative;
    @BindView(R.id.trackName)
    TextView trackName;
    @BindView(R.id.trackLayout)
    LinearLayout trackLayout;
    @BindView(R.id.serviceContact)
    LinearLayout serviceContact;
    @BindView(R.id.bakInfo)
    TextView bakInfo;
    @BindView(R.id.replenishBtn)
    TextView replenishBtn;
    @BindView(R.id.replenishLl)
    View replenishLl;
    @BindView(R.id.replenishRlv)
    RecyclerView replenishRlv;
    @BindView(R.id.replenishCount)
    TextView replenishCount;
    @BindView(R.id.checkModelImage)
    ImageView checkModelImage;
    @BindView(R.id.checkResultLayout)
    RelativeLayout checkResultLayout;
    @BindView(R.id.depositPayCl)
    View depositPayCl;
    @BindView(R.id.depositTitle)
    TextView depositTitle;
    @BindView(R.id.depositPrice)
    TextView depositPrice;
    @BindView(R.id.depositDesc)
    TextView depositDesc;
    @BindView(R.id.balanceDuePrice)
    TextView balanceDuePrice;
    @BindView(R.id.balanceDueDesc)
    TextView balanceDueDesc;
    @BindView(R.id.officialTv)
    TextView officialTv;
    @BindView(R.id.savePrice)
    TextView savePrice;
    @BindView(R.id.officialPrice)
    TextView officialPrice;
    @BindView(R.id.recommendCommodityRlv)
    RecyclerView recommendCommodityRlv;
    @BindView(R.id.shadowView)
    View shadowView;
    @BindView(R.id.commendCommodityLl)
    View commendCommodityLl;
    @BindView(R.id.giftRlv)
    RecyclerView giftRlv;
    @BindView(R.id.commQuality)
    TextView commQuality;
    //address
    private AddressBean addressData;
    /**
     * Latest order detail from request 79. It stays null until the first result arrives, which is
     * why several click handlers return early while it is null. Each reload replaces it before any
     * setter runs.
     */
    private MyOrderDetailBean orderData;
    //check report
    private RlvOrderCheckResultAdapter rlvOrderCheckResultAdapter;
    /**
     * Timeline adapter for orders whose getOrderTypeStatus is 0; rlvTimeNewAdapter serves all
     * other orders. setTimeData attaches one of the two, and only the first time it runs.
     */
    private RlvOrderTimeAdapter rlvTimeAdapter;
    /**
     * Order id taken from the launching intent and replaced in onNewIntent only by a non-empty
     * value. It keys the detail, alternative, address, cancel, receive and coupon requests and is
     * passed on to the pay, replenish and refund screens.
     */
    private String orderId;
    /**
     * Pay-deadline countdown, non-null only while it runs. setAddressData and the cancel result
     * cancel it and set it to null before anything else, and setAddressData is the only caller of
     * downTime, so at most one timer updates countTime at a time.
     */
    private CountDownTimer payDownTimer;
    //bottom
    private RlvOrderDetailPrice rlvOrderDetailPrice;
    //banner
    private BannerImageAdapter checkBannerImageAdapter;
    /**
     * Image URLs parsed by setCheckImage, one list per tab tag: facade for tag 0, aisi for tag 1,
     * battery for tag 2. The tab listener swaps the banner data between these lists.
     */
    private List<String> aisiImgList;
    private List<String> facadeImgsList;
    private List<String> batteryImgsList;
    /**
     * Alternative goods from request 136. lookAlternative is shown only when this list is
     * non-empty, and its dialog binds the list directly.
     */
    private List<JsonObject> alternativeList;
    private RlvOrderTimeNewAdapter rlvTimeNewAdapter;
    /**
     * Recommended goods from request 186. The horizontal decoration reads its size to find the
     * last card, and it checks for null because the decoration is added before this adapter is
     * created.
     */
    private OrderDetailCommodityAdapter commodityAdapter;
    //推荐商品跳转链接备份
    private String commodityOfferShowId;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        // Runs once per screen: sets the title, the bold and strike-through paints and the order
        // id from the intent, then gives each list its layout manager, decoration and adapter so
        // later setters only need to swap data.
        super.initView();
        title.setText("订单详情");
        checkTitle.getPaint().setFakeBoldText(true);
        orderStatus.getPaint().setFakeBoldText(true);
        // OR-ing keeps the existing paint flags and adds strike-through, so the official price
        // shows crossed out next to the saved amount.
        officialPrice.setPaintFlags(officialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        phoneAndWeChat.setText("手机&微信");
        orderId = getIntent().getStringExtra("orderId");
        // The check-result, price and timeline lists have vertical scrolling turned off, so they
        // never scroll on their own inside the page.
        checkResultRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The shared pool keeps no spare views of view type 0, so rows of that type are not taken
        // from the pool when the report is rebound.
        checkResultRlv.getRecycledViewPool().setMaxRecycledViews(0, 0);
        checkResultRlv.addItemDecoration(new CustomDecoration(this, 1, R.drawable.shape_show_decoration, 0));
        rlvOrderCheckResultAdapter = new RlvOrderCheckResultAdapter(new ArrayList<>());
        checkResultRlv.setAdapter(rlvOrderCheckResultAdapter);
        priceRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvOrderDetailPrice = new RlvOrderDetailPrice(new ArrayList<>());
        priceRlv.setAdapter(rlvOrderDetailPrice);
        timeRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvTimeAdapter = new RlvOrderTimeAdapter();
        rlvTimeNewAdapter = new RlvOrderTimeNewAdapter();
        recommendCommodityRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal spacing for recommended cards: the first card gets dp_10 on the left and
        // every other card dp_6, and the last card also gets dp_10 on the right. With three cards,
        // positions 0, 1 and 2 get left gaps of 10, 6 and 6, and position 2 also gets a right gap
        // of 10.
        recommendCommodityRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getLayoutManager().getPosition(view);
                if (position == 0) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.dp_10);
                } else {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.dp_6);
                }
                //最后一项
                if (commodityAdapter != null && position == commodityAdapter.getData().size() - 1) {
                    outRect.right = getResources().getDimensionPixelSize(R.dimen.dp_10);
                }
            }
        });
        commodityAdapter = new OrderDetailCommodityAdapter();
        recommendCommodityRlv.setAdapter(commodityAdapter);
        replenishRlv.setLayoutManager(new LinearLayoutManager(this));
        // Every replenish row except the first gets a dp_15 top gap, so gaps appear only between
        // rows and not above the list.
        replenishRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getLayoutManager().getPosition(view) != 0)
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_15);
            }
        });
    }

    @Override
    protected void initListener() {
        // Binds the click and tab handlers. Several handlers return early while orderData is null,
        // because it is filled only by the first detail result; for the multi-purpose buttons, the
        // label they show at click time decides which action runs.
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderData == null) return;
                // Copies the raw order number from the bean rather than the view text, which
                // carries a label prefix added in setAddressData.
                copyContent(orderData.getOrderNo());
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever trackNum shows, so the copied text includes any prefix setTrack
                // put before the number, such as the express-number label.
                copyContent(trackNum.getText().toString());
            }
        });
        //change address
        ClickUtils.applySingleDebouncing(new View[]{changeAddress, changeAddressTop}, 500, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderData == null) return;
                go2Address();
            }
        });
        //更多或退款
        ClickUtil.click(btnMore, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (orderData == null) return;
                // The label chooses the action: 更多 opens a menu of address change and cancel, and
                // any other label (setMoreBtn sets 申请退款) is passed to requestRefund.
                String btnStr = btnMore.getText().toString();
                if ("更多".equals(btnStr)) {
                    ArrayList<String> moreList = new ArrayList<>();
                    moreList.add("修改地址");
                    moreList.add("取消订单");
                    BottomListDialog moreDialog = new BottomListDialog(OrderDetailActivity.this, moreList);
                    moreDialog.setOnListener(new BottomListDialog.OnListener() {
                        @Override
                        public void itemClickListener(String text, int position) {
                            if ("修改地址".equals(text)) {
                                go2Address();
                            } else if ("取消订单".equals(text)) {
                                showLoading();
                                // Cancelling first fetches the cancel reasons as request 58, with
                                // a third argument of 0 for buy type 1 and 1 for any other buy
                                // type. The 58 branch in onSuccess shows the reason dialog, whose
                                // confirm sends request 119.
                                mPresenter.getData(58, 0, orderData.getBuyType() == 1 ? 0 : 1);
                            }
                            // Runs after either choice, and a label that matches neither choice
                            // only closes the menu.
                            moreDialog.dismiss();
                        }
                    });
                    moreDialog.show();
                } else {
                    //退款
                    requestRefund(btnStr);
                }
            }
        });
        //退款状态
        ClickUtil.click(btnRefundStatus, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Refund-status labels such as 退款中 or 申请售后 are routed by requestRefund to the
                // refund detail screen or the new-request screen.
                requestRefund(btnRefundStatus.getText().toString());
            }
        });
        ClickUtil.click(confirmBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (orderData == null) return;
                // The label set in setAddressData picks the action. An empty label hides the
                // button there, so a click with no label cannot occur, and any other label matches
                // no branch.
                String btnText = confirmBtn.getText().toString();
                if ("立即支付".equals(btnText)) {
                    Intent intent = new Intent(OrderDetailActivity.this, PayActivity.class);
                    intent.putExtra("id", orderId);
                    intent.putExtra("payType", orderData.getPayType());
                    startActivity(intent);
                } else if ("立即评价".equals(btnText)) {
                    Intent intent = new Intent(OrderDetailActivity.this, OrderEvaluateActivity.class);
                    intent.putExtra("modelImage", orderData.getPicThumbPath());
                    intent.putExtra("modelTitle", orderData.getTitle());
                    intent.putExtra("orderId", orderData.getId());
                    startActivity(intent);
                } else if ("立即签收".equals(btnText)) {
                    // Signing for receipt sends the order id with status wait_comment as request
                    // 77; its success reloads the order and posts 7 on the bus.
                    HashMap map = new HashMap();
                    map.put("orderId", orderId);
                    map.put("status", "wait_comment");
                    mPresenter.getData(77, 0, map);
                }
            }
        });
        //补差价
        ClickUtil.click(replenishBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (orderData == null) return;
                Intent intent = new Intent(OrderDetailActivity.this, PayReplenishPriceActivity.class);
                intent.putExtra("replenishSubPriceId", orderData.getReplenishSubPriceId());
                intent.putExtra("title", orderData.getTitle());
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
        //客服二维码
        ClickUtil.click(serviceQr, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (orderData == null) return;
                ArrayList<String> imgUrl = new ArrayList<>();
                imgUrl.add(orderData.getServiceQrCode());
                // Opens the QR code in the full-screen viewer, using serviceQr as the source view
                // for the transition.
                ShowImageActivity.start(OrderDetailActivity.this, serviceQr, imgUrl, 0, true);
            }
        });
        //服务
        ClickUtil.click(llService, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                MainActivity.consultService(OrderDetailActivity.this, "", "", null);
            }
        });
        //拨打客服电话
        ClickUtil.click(servicePhone, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                showCallPhone(servicePhone.getText().toString().trim());
            }
        });
        //开启通知
        ClickUtil.click(toFollowService, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                NotificationUtil.go2cNotificationManager(OrderDetailActivity.this);
            }
        });
        //查看备选商品
        ClickUtil.click(lookAlternative, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                AlternativeDialog dialog = new AlternativeDialog(OrderDetailActivity.this);
                dialog.setCommitBtnVisibility(false);
                // Each row parses the Gson JsonObject through its string form into an org.json
                // object. optDouble gives NaN when price is missing, and a parse error is caught,
                // so a bad row keeps the layout's default text.
                BaseQuickAdapter adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.item_alternative, alternativeList) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, JsonObject item) {
                        // The selection mark is hidden because this dialog only displays the
                        // alternatives, matching the hidden commit button above.
                        helper.setGone(R.id.selectImage, true);
                        try {
                            JSONObject data = new JSONObject(item.toString());
                            String title = data.optString("title");
                            double price = data.optDouble("price");
                            helper.setText(R.id.title, title);
                            helper.setText(R.id.price, NumUtil.doubleTrans(price));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                dialog.setAdapter(adapter);
                dialog.show();
            }
        });
        commodityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (orderData == null) return;
                OrderDetailCommodityBean data = commodityAdapter.getItem(position);
                // Saved before any request, because the coupon success path and both failure paths
                // (onServiceFail and onFail) navigate to this stored id instead of reading the
                // item again.
                commodityOfferShowId = data.getOfferShowId();
                if (data.isMatchCouponFlag()) {
                    // Items with a matching coupon first send request 171 with source 2, the order
                    // id, the recommendation id and the coupon template id. Navigation to the
                    // goods detail happens when 171 returns, whether it succeeds or fails; items
                    // without a coupon navigate at once.
                    HashMap params = new HashMap();
                    params.put("source", 2);
                    params.put("orderId", orderId);
                    params.put("productRecommendId", data.getId());
                    params.put("id", data.getCouponSourceTemplateId());
                    mPresenter.getData(171, 0, params);
                } else {
                    go2CommodityDetail(data.getOfferShowId());
                }
            }
        });
        checkImageTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (checkBannerImageAdapter == null) return;
                // Tab tags are the ints 0, 1 and 2 set in setCheckImage, and each one selects its
                // image list. The banner is hidden whenever the selected list is empty.
                int type = (int) tab.getTag();
                if (type == 0) checkBannerImageAdapter.setDatas(facadeImgsList);
                if (type == 1) checkBannerImageAdapter.setDatas(aisiImgList);
                if (type == 2) checkBannerImageAdapter.setDatas(batteryImgsList);
                List data = checkBannerImageAdapter.getData();
                checkBanner.setVisibility(CollectionUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    //地址选择
    private void go2Address() {
        // Request code 300 is matched in onActivityResult together with result code 100.
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("isSelectAddress", true);
        startActivityForResult(intent, 300);
    }

    //退款或售后
    private void requestRefund(String name) {
        // Picks the target screen. Orders with getOrderTypeStatus 0 go to RequestARefundActivity
        // whatever the label. For the rest, 退款中, 退款成功 or 换货中 go to the refund detail, 申请售后 or 申请退款
        // go to the new-request screen, and any other label does nothing. The label is also passed
        // as the screen title, and the refund id is added only when a refund detail exists.
        Class clz = null;
        if (orderData.getOrderTypeStatus() == 0) {
            clz = RequestARefundActivity.class;
        } else if ("退款中".equals(name) || "退款成功".equals(name) || "换货中".equals(name)) {
            clz = ARefundDetailActivity.class;
        } else if ("申请售后".equals(name) || "申请退款".equals(name)) {
            clz = NewRequestARefundActivity.class;
        }
        if (clz == null) return;
        try {
            Intent intent = new Intent(OrderDetailActivity.this, clz);
            intent.putExtra("orderId", orderId);
            intent.putExtra("title", name);
            if (orderData.getRefundDetail() != null)
                intent.putExtra("orderRefundId", orderData.getRefundDetail().getId());//订单售后id
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Dialog callPhoneDialog;

    public void showCallPhone(String phoneStr) {
        // The bottom call dialog is built on first use and reused afterwards. Each call rebinds
        // the number and both listeners, so they use the latest phoneStr, and calling waits for
        // the CALL_PHONE permission check before callPhone runs.
        if (callPhoneDialog == null) {
            callPhoneDialog = new Dialog(this, R.style.MyDialog);
            callPhoneDialog.setContentView(R.layout.dialog_call_phone);
            Window window = callPhoneDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full screen width plus bottom gravity and the bottom animation make the dialog slide
            // up as a bottom sheet.
            attributes.width = ScreenUtils.getAppScreenWidth();
            attributes.gravity = Gravity.BOTTOM;
            callPhoneDialog.getWindow().setAttributes(attributes);
            callPhoneDialog.getWindow().setWindowAnimations(R.style.PopBottomAnim);
        }
        TextView phone = callPhoneDialog.findViewById(R.id.phone);
        TextView call = callPhoneDialog.findViewById(R.id.callPhone);
        TextView cancel = callPhoneDialog.findViewById(R.id.cancel);
        phone.setText(phoneStr);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.getInstance(OrderDetailActivity.this).checkPermission(
                        "android.permission.CALL_PHONE", new PermissionUtil.OnHasPermissionListener() {
                            @Override
                            public void hasPermission() {
                                callPhone(phoneStr);
                            }
                        });
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhoneDialog.dismiss();
            }
        });
        callPhoneDialog.show();
    }

    public void go2CommodityDetail(String offerShowId) {
        Intent productDetail = new Intent(this, CommodityDetailActivity.class);
        productDetail.putExtra("offerShowId", offerShowId);
        startActivity(productDetail);
    }

    //打开拨号界面
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Uri uri = Uri.parse("tel:" + phone);
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(it);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the address picker (300) returning result 100. The chosen address is kept
        // in addressData because the 80 success branch reads it to update the header, and its
        // fields are sent with the order id as request 80.
        if (requestCode == 300 && resultCode == 100) {
            addressData = (AddressBean) data.getSerializableExtra("addressData");
            HashMap params = new HashMap();
            params.put("address", addressData.getAddress());
            params.put("area", addressData.getArea());
            params.put("city", addressData.getCity());
            params.put("orderId", orderId);
            params.put("phone", addressData.getPhone());
            params.put("province", addressData.getProvince());
            params.put("status", addressData.getStatus());
            params.put("username", addressData.getUsername());
            mPresenter.getData(80, 0, params);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the order (79), sets the notification prompt and loads alternatives (136).
        // onRestart repeats only the first two, and onNewIntent reloads the order and the
        // alternatives.
        getData();
        setWxService();
        mPresenter.getData(136, 0, orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the pay, refund or settings screens reloads the order, so status
        // changes show, and rechecks whether notifications are on.
        getData();
        setWxService();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String orderId = intent.getStringExtra("orderId");
        // A new intent without an order id keeps the current order and reloads it.
        if (!TextUtils.isEmpty(orderId)) this.orderId = orderId;
        getData();
        mPresenter.getData(136, 0, this.orderId);
    }

    public void getData() {
        // Request 79; its result lands in onSuccess and redraws the whole screen.
        mPresenter.getData(79, 0, orderId);
    }

    public void setWxService() {
        // The follow-service prompt is shown only while the app's notifications are off.
        boolean b = NotificationUtil.checkNotification(this);
        wxService.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(int requestCode, int code, Object data) {
        // Dispatches presenter results by request code. The type of data depends on the code, so
        // each branch casts it to what that request returns; codes not listed are ignored.
        switch (requestCode) {
            case 79: {
                // Stored before anything else because every setter below reads orderData.
                orderData = (MyOrderDetailBean) data;

                GIoUtil.track("P06_01");

                // Recommended goods are fetched again on every reload, for this order's offer show
                // id.
                mPresenter.getData(186, 0, orderData.getOfferShowId());
                setAddressData();
                setModelData();
                setGiftData();
                setPriceRlv();
                setDepositData();
                setReplenishData();
                setServiceData();
                setTrack(orderData.getBak1Json());
                setTimeData();
                //质检报告
                MyOrderDetailBean.CheckReportBean checkReport = orderData.getCheckReport();
                // The check section is hidden first and shown again by setDetectionResult only
                // when a report exists and passes its checks, so a reload without a report clears
                // it.
                checkResultLayout.setVisibility(View.GONE);
                if (checkReport != null) {
                    setCheckImage();
                    setDetectionResult();
                }
                break;
            }
            case 80: {
                // Uses the address picked in onActivityResult for the header right away, then
                // reloads the order so the rest of the screen matches the server.
                name.setText(addressData.getUsername());
                phoneNum.setText(addressData.getPhone());
                String address = addressData.getProvince() + " " + addressData.getCity() + " " + addressData.getArea()
                        + " " + addressData.getAddress();
                if (addressData.getStatus() == 1) {
                    addressContent.setContentAndTag(address, "默认");
                } else {
                    addressContent.setText(address);
                }
                getData();
                break;
            }
            case 119: {//取消订单
                // The countdown is stopped first, so its onFinish cannot trigger another reload
                // for an order that is already cancelled. The reload then redraws the status.
                if (payDownTimer != null) {
                    payDownTimer.cancel();
                    payDownTimer = null;
                }
                getData();
                BusUtil.post(7);
                // For buy type 1 orders, request 208 is also sent with the key cancelBuyOrder, and
                // its result is shown by showPopup. This check reads the order as it was before
                // the reload.
                if (orderData.getBuyType() == 1) {
                    mPresenter.getData(208, 0, "cancelBuyOrder");
                }
                break;
            }
            case 58: {
                List<CancelOrderBean> cancelList = (List<CancelOrderBean>) data;
                CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(OrderDetailActivity.this);
                cancelOrderDialog.setData(cancelList);
                cancelOrderDialog.setConfirmListener(new CancelOrderDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(CancelOrderBean bean) {
                        HashMap params = new HashMap();
                        params.put("orderId", orderId);
                        params.put("cancelId", bean.getId());
                        params.put("status", "cancel_order");
                        // The confirmed reason id is sent with status cancel_order as request 119.
                        mPresenter.getData(119, 0, params);
                    }
                });
                cancelOrderDialog.show();
                break;
            }
            case 77: {//确认收货
                getData();
                BusUtil.post(7);
                break;
            }
            case 136: {//查询备选商品
                alternativeList = (List<JsonObject>) data;
                // The entry button is shown only when alternatives exist, which keeps the dialog
                // from opening on an empty or null list.
                lookAlternative.setVisibility(CollectionUtils.isEmpty(alternativeList) ? View.GONE : View.VISIBLE);
                break;
            }
            case 186: {//推荐商品
                List<OrderDetailCommodityBean> list = (List<OrderDetailCommodityBean>) data;
                commodityAdapter.setList(list);
                commendCommodityLl.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
                break;
            }
            case 171: {//点击使用优惠券
                // The coupon response itself is not used here; only the stored offer id matters.
                go2CommodityDetail(commodityOfferShowId);
                break;
            }
            case 208: {
                CommonPopupBean popupBean = (CommonPopupBean) data;
                showPopup(popupBean);
                break;
            }
        }
    }

    @Override
    public void onServiceFail(int code, String msg) {
        // A failed coupon request still opens the goods detail, so the tap always leads somewhere.
        if (code == 171) {//点击使用优惠券
            go2CommodityDetail(commodityOfferShowId);
        }
    }

    @Override
    public void onFail(int requestCode, String message) {
        super.onFail(requestCode, message);
        if (requestCode == 171) {//点击使用优惠券
            go2CommodityDetail(commodityOfferShowId);
        }
    }

    private void showPopup(CommonPopupBean bean) {
        // Nothing is shown without a popup id. The dialog cannot be dismissed by the back key or
        // by touching outside, and closing it also finishes this screen.
        if (bean == null || TextUtils.isEmpty(bean.getId())) return;
        CommonPopupDialog dialog = new CommonPopupDialog(this, bean.getContent());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setOnContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a content tap, type 0 does nothing and keeps the dialog open, type 1 opens
                // info as a web URL, type 2 passes info to PagePathUtil, and any other type only
                // dismisses.
                if (bean.getType() == 0) {
                    return;
                } else if (bean.getType() == 1) {
                    GIoUtil.setEvar("invite_evar", "代采订单详情");
                    Intent intent = new Intent(OrderDetailActivity.this, WebActivity.class);
                    intent.putExtra("url", bean.getInfo());
                    startActivity(intent);
                } else if (bean.getType() == 2) {
                    PagePathUtil.starPagePath(OrderDetailActivity.this, bean.getInfo());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void setGiftData() {
        // The gift list is set up on the first non-empty result and reused afterwards, so the
        // spacing decoration is added only once across reloads. The list hides when the order has
        // no gifts.
        if(orderData == null) return;
        List<GiftListBean> list = orderData.getGiftList();
        if (CollectionUtils.isNotEmpty(list)) {
            if(giftRlv.getAdapter() == null) {
                giftRlv.setLayoutManager(new LinearLayoutManager(this));
                giftRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        if (parent.getLayoutManager().getPosition(view) != 0)
                            outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    }
                });
                giftRlv.setAdapter(new OrderGiftAdapter());
            }
            OrderGiftAdapter adapter = (OrderGiftAdapter) giftRlv.getAdapter();
            adapter.setList(list);
            adapter.setOrderId(orderId);
        }
        giftRlv.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
    }

    private void setCheckImage() {
        // Tabs are built only once per screen: when tabs already exist this returns at once, so
        // later reloads keep the first report's images and lists.
        MyOrderDetailBean.CheckReportBean checkReport = orderData.getCheckReport();
        if (checkImageTab.getTabCount() > 0) return;
        String aisiImgs = checkReport.getAisiImgs();
        String facadeImgs = checkReport.getFacadeImgs();
        String batteryInfo = checkReport.getBatteryInfo();

        //aisi
        aisiImgList = new ArrayList<>();
        try {
            // A missing field becomes an empty array, so parsing yields an empty list instead of
            // throwing.
            if (TextUtils.isEmpty(aisiImgs)) {
                aisiImgs = "[]";
            }
            JSONArray array = new JSONArray(aisiImgs);
            for (int i = 0; i < array.length(); i++) {
                // Aisi entries are kept only when their value is non-empty, while facade and
                // battery entries are added as read, so those lists can hold empty strings.
                String value = array.optJSONObject(i).optString("value");
                if (!TextUtils.isEmpty(value)) aisiImgList.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //facade
        facadeImgsList = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(facadeImgs)) {
                facadeImgs = "[]";
            }
            JSONArray array = new JSONArray(facadeImgs);
            for (int i = 0; i < array.length(); i++) {
                facadeImgsList.add(array.optJSONObject(i).optString("value"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //battery
        batteryImgsList = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(batteryInfo)) {
                batteryInfo = "[]";
            }
            JSONArray array = new JSONArray(batteryInfo);
            for (int i = 0; i < array.length(); i++) {
                String value = array.optJSONObject(i).optString("value");
                batteryImgsList.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Facade photos appear only for wait_receive, wait_comment or finish_order, and aisi and
        // battery photos only when there is a check user id. Each tab is added only if its list
        // has images, and its tag is the type the tab listener maps back to a list.
        if (OrderUtil.isContainStatus(orderData.getStatus(), "wait_receive", "wait_comment", "finish_order")) {
            if (CollectionUtils.isNotEmpty(facadeImgsList))
                checkImageTab.addTab("设备外观照片", 0);
        }
        if (!TextUtils.isEmpty(checkReport.getCheckUserId())) {
            if (CollectionUtils.isNotEmpty(aisiImgList))
                checkImageTab.addTab("爱思检测照片", 1);
            if (CollectionUtils.isNotEmpty(batteryImgsList))
                checkImageTab.addTab("电池检测照片", 2);
        }
        if (checkImageTab.getTabCount() > 0) {
            checkImageTab.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_my_indicator));
            // The banner starts with the first tab's list. If only the battery list qualifies, the
            // first tag is 2 and the banner starts with batteryImgsList.
            int firstType = (int) checkImageTab.getTabAt(0).getTag();
            List<String> imgList = firstType == 0 ? facadeImgsList : firstType == 1 ? aisiImgList : batteryImgsList;
            checkBannerImageAdapter = new BannerImageAdapter(imgList, ImageView.ScaleType.CENTER_CROP);
            // Auto looping is off and NumIndicator shows the page number. A tap opens the current
            // tab's list at that position in the full-screen viewer.
            checkBanner.setAdapter(checkBannerImageAdapter).isAutoLoop(false).
                    setIndicator(new NumIndicator(this));
            checkBanner.setOnBannerListener(new OnBannerListener<String>() {
                @Override
                public void OnBannerClick(String data, int position) {
                    ShowImageActivity.start(OrderDetailActivity.this, checkBanner, checkBannerImageAdapter.getData(), position, false);
                }
            });
            checkImageLl.setVisibility(View.VISIBLE);
        } else {
            checkImageLl.setVisibility(View.GONE);
        }
    }

    //设置分期订单布局
    private void setDepositData() {
        // Only orders whose pay pattern is deposit show the two-part payment box. The deposit and
        // balance amounts are wrapped in font tags, so each label shows in black and each amount
        // in red.
        if ("deposit".equals(orderData.getPayPattern())) {
            String prePriceStr = "<font color='#000000'> 先付 </font><font color='#EF4444'>" + "¥" +
                    orderData.getDeposit() + "</font>";
            depositPrice.setText(Html.fromHtml(prePriceStr));
            depositDesc.setText(orderData.getDepositDesc());

            String restPriceStr = "<font color='#000000'> 尾款 </font><font color='#EF4444'>" + "¥" +
                    orderData.getBalanceDue() + "</font>";
            balanceDuePrice.setText(Html.fromHtml(restPriceStr));
            balanceDueDesc.setText(orderData.getBalanceDueDesc());
            depositPayCl.setVisibility(View.VISIBLE);
            // While the deposit is still unpaid the box is titled as a deposit step; in every
            // other status it is titled as payment notes.
            if (OrderUtil.isContainStatus(orderData.getStatus(), "wait_pay_deposit")) {
                depositTitle.setText("先付定金");
            } else {
                depositTitle.setText("付款说明");
            }
        } else {
            depositPayCl.setVisibility(View.GONE);
        }
    }

    private void setReplenishData() {
        // A new adapter is set with the server list on every reload, so rows always match the
        // current order.
        List<MyOrderDetailBean.subPriceDetailBean> list = orderData.getSubPriceDetailList();
        //补差价列表
        replenishRlv.setAdapter(new BaseQuickAdapter<MyOrderDetailBean.subPriceDetailBean, BaseViewHolder>(R.layout.item_order_detail_replenish, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, MyOrderDetailBean.subPriceDetailBean item) {
                if ("return".equals(item.getSubType())) {
                    helper.setText(R.id.name, "退差价");
                    // Return rows show with a minus sign; any other subtype is labelled and shown
                    // as a top-up.
                    helper.setText(R.id.price, TextUtils.concat("-¥", item.getPriceStr()));
                } else {
                    helper.setText(R.id.name, "补差价");
                    helper.setText(R.id.price, TextUtils.concat("¥", item.getPriceStr()));
                }
            }
        });
        if (CollectionUtils.isNotEmpty(list)) {
            // Net difference: replenish rows add, return rows subtract, and other subtypes are
            // skipped. For example, replenish 50 and return 80 give -30, shown as -¥ followed by
            // NumUtil.doubleTrans of 30.
            double count = 0;
            for (MyOrderDetailBean.subPriceDetailBean bean : list) {
                String type = bean.getSubType();
                if ("return".equals(type)) {
                    count = CalcUtils.sub(count, bean.getPrice());
                } else if ("replenish".equals(type)) {
                    count = CalcUtils.add(count, bean.getPrice());
                }
            }
            if (count > 0) {
                replenishCount.setText(TextUtils.concat("¥", NumUtil.doubleTrans(Math.abs(count))));
            } else if (count < 0) {
                replenishCount.setText(TextUtils.concat("-¥", NumUtil.doubleTrans(Math.abs(count))));
            } else {
                // A zero net, such as replenish 20 with return 20, shows ¥0.
                replenishCount.setText(TextUtils.concat("¥", "0"));
            }
        }
        replenishLl.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
    }

    private void setDetectionResult() {
        MyOrderDetailBean.CheckReportBean checkReport = orderData.getCheckReport();
        // No check user or a product type of 1 means there is no detection data. Returning here
        // leaves checkResultLayout hidden, as onSuccess left it.
        if (TextUtils.isEmpty(checkReport.getCheckUserId()) || orderData.getProductType() == 1) {//无检测数据
            return;
        }
        // When the order's facade info is exactly "[]", the report fields are not filled, but the
        // section below is still made visible.
        if (!"[]".equals(orderData.getFacadeInfo())) {
            commQuality.setText(checkReport.getCommQuality());

            //电池检测
            battery.setText(checkReport.getBatteryStr());
            batteryLayout.setVisibility("不承诺".equals(checkReport.getBatteryStr()) ? View.GONE : View.VISIBLE);
            //版本检测
            versions.setText(checkReport.getVersions());
            //imei号
            imei.setText(checkReport.getImei());
            //检测人头像
            GlideUtil.loadImage(this, checkReport.getAvatar(), avatar);
            //检测设备图片
            try {
                // The first facade image is used as the device picture. An empty or malformed
                // array throws, the exception is caught, and the image stays as it was.
                JSONArray facadeArray = new JSONArray(checkReport.getFacadeImgs());
                JSONObject facadeBean = facadeArray.getJSONObject(0);
                String url = facadeBean.optString("value");
                GlideUtil.loadImage(this, url, checkModelImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //检测人姓名
            checkUser.setText(checkReport.getCheckUser());
            //检测数量
            checkNum.setText("已质检" + checkReport.getCheckNum() + "件  满意度" + checkReport.getCheckSatisfaction() + "%");
            //检测结果
            checkResult.setText(checkReport.getCheckResult());
            // Each of the six sections, in the order facade, screen, function, fix, exception and
            // pack, is added only when it parses to a non-empty array. The adapter's own list is
            // then refilled in place and redrawn.
            List<JSONArray> loopList = new ArrayList<>();
            JSONArray bean = null;
            bean = getCheckResultData(checkReport.getFacadeInfo());
            if (bean != null && bean.length() > 0) loopList.add(bean);

            bean = getCheckResultData(checkReport.getScreenInfo());
            if (bean != null && bean.length() > 0) loopList.add(bean);

            bean = getCheckResultData(checkReport.getFunctionInfo());
            if (bean != null && bean.length() > 0) loopList.add(bean);

            bean = getCheckResultData(checkReport.getFixInfo());
            if (bean != null && bean.length() > 0) loopList.add(bean);

            bean = getCheckResultData(checkReport.getExceptionInfo());
            if (bean != null && bean.length() > 0) loopList.add(bean);

            bean = getCheckResultData(checkReport.getPackInfo());
            if (bean != null && bean.length() > 0) loopList.add(bean);

            rlvOrderCheckResultAdapter.mList.clear();
            rlvOrderCheckResultAdapter.mList.addAll(loopList);
            rlvOrderCheckResultAdapter.notifyDataSetChanged();
        }
        checkResultLayout.setVisibility(View.VISIBLE);
    }

    //获取质检数据
    public JSONArray getCheckResultData(String jsonStr) {
        // Returns null for an empty string or invalid JSON, and callers skip a null section the
        // same way as an empty one.
        if (TextUtils.isEmpty(jsonStr)) return null;
        try {
            return new JSONArray(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void setTrack(String bak1) {
        // bak1 is a JSON object whose int type picks the layout: 1 shows express company and
        // number, 2 shows a right-aligned pickup time and hides copy, 3 shows delivery place and
        // number. Any other type leaves both labels blank.
        if (!TextUtils.isEmpty(bak1)) {
            try {
                JSONObject json = new JSONObject(bak1);
                int type = json.optInt("type");
                String status = orderData.getStatus();
                String trackNumVal = "";
                String trackNameVal = "";
                switch (type) {
                    case 1:
                        bakInfo.setText("快递信息");
                        trackNameVal = json.optString("expressCompany");
                        trackNumVal = "快递单号：" + json.optString("expressNum");
                        break;
                    case 2:
                        bakInfo.setText("配送信息");
                        trackNameVal = "自提时间";
                        trackNum.setGravity(Gravity.RIGHT);
                        trackNumVal = json.optString("gainTime");
                        copy.setVisibility(View.GONE);
                        break;
                    case 3:
                        bakInfo.setText("快递信息");
                        trackNumVal = "单号：" + json.optString("deliveryNum");
                        trackNameVal = json.optString("deliveryPlace");
                        break;
                }
                // The status reads received or picked up for wait_comment, finish_order or
                // finish_change, and shipped or awaiting pickup otherwise; type 2 uses the pickup
                // wording.
                if ("wait_comment".equals(status) || "finish_order".equals(status)
                        || "finish_change".equals(status)) {
                    if (type == 2) {
                        bakStatus.setText("已提货");

                    } else {
                        bakStatus.setText("已收货");
                    }
                } else {
                    if (type == 2) {
                        bakStatus.setText("待提货");
                    } else {
                        bakStatus.setText("已发货");
                    }

                }
                trackName.setText(trackNameVal);
                trackNum.setText(trackNumVal);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The block is hidden when there is no tracking JSON or the order is finish_close. If
        // parsing fails, the block still shows with its earlier labels.
        trackLayout.setVisibility(TextUtils.isEmpty(bak1) ||
                "finish_close".equals(orderData.getStatus()) ? View.GONE : View.VISIBLE);

    }

    //订单流程
    private void setTimeData() {
        if (orderData == null) return;
        // The adapter is chosen and filled only the first time, so reloads do not update the
        // timeline. Orders with type status 0 use the times list, and all others use the order
        // node list.
        if (timeRlv.getAdapter() == null) {
            List timeList;
            if (orderData.getOrderTypeStatus() == 0) {
                timeList = orderData.getTimesList();
                rlvTimeAdapter.setList(timeList);
                timeRlv.setAdapter(rlvTimeAdapter);
            } else {
                timeList = orderData.getOrderNodeList();
                rlvTimeNewAdapter.setList(timeList);
                timeRlv.setAdapter(rlvTimeNewAdapter);
            }
            // The service time row shows when the timeline has entries and getServiceTime is not
            // negative; the seconds value is passed to TimeUtils.secondToDate as a string.
            if (CollectionUtils.isNotEmpty(timeList) && orderData.getServiceTime() >= 0) {
                serviceTime.setText(TimeUtils.secondToDate(String.valueOf(orderData.getServiceTime())));
                timeLayout.setVisibility(View.VISIBLE);
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setPriceRlv() {
        if (orderData == null) return;
        // paymentInfo is a JSON array of row objects. A string that cannot be parsed throws before
        // any row is added, so the list stays empty and still replaces the previous rows.
        String paymentInfo = orderData.getPaymentInfo();
        ArrayList<JSONObject> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(paymentInfo);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter's list field is replaced outright, then the whole list is redrawn.
        rlvOrderDetailPrice.mList = list;
        rlvOrderDetailPrice.notifyDataSetChanged();
    }

    private void setServiceData() {
        if (orderData == null) return;
        serviceName.setText(orderData.getServiceName());
        // Phone and QR code show only when a service phone exists; the service name is set either
        // way.
        if (!TextUtils.isEmpty(orderData.getServicePhone())) {
            servicePhone.setText(orderData.getServicePhone());
            GlideUtil.loadImage(this, orderData.getServiceQrCode(), serviceQr);
            serviceContact.setVisibility(View.VISIBLE);
        } else {
            serviceContact.setVisibility(View.GONE);
        }
    }

    public void setAddressData() {
        // Fills the order number, the address, the status text, the confirm label and pay amount,
        // the more and refund buttons, the address buttons, the bottom bar and the pay countdown.
        // The order of steps matters because later steps read labels set by earlier ones.
        if (orderData == null) return;
        orderNum.setText("订单号  " + orderData.getOrderNo());
        name.setText(orderData.getUsername());
        phoneNum.setText(orderData.getPhone());
        String address = orderData.getProvince() + " " + orderData.getCity() + " " + orderData.getArea()
                + " " + orderData.getAddress();
        // An addrStatus of "1" marks the default address, shown with a tag.
        if ("1".equals(orderData.getAddrStatus())) {
            addressContent.setContentAndTag(address, "默认");
        } else {
            addressContent.setText(address);
        }
        MyOrderDetailBean.RefundDetailBean refundDetail = orderData.getRefundDetail();
        String status = orderData.getStatus();
        // The confirm label is cleared first because later lines read it back. The statuses below
        // set it only for the pay, receive and comment steps, and an empty label hides the button.
        confirmBtn.setText("");
        // Each status check is a separate if, so a later match would override earlier text.
        // Statuses not listed keep the orderStatus text from the previous render.
        if ("wait_pay".equals(status)) {
            orderStatus.setText("待支付");
            confirmBtn.setText("立即支付");
            payTv.setText("需付款");
            payPrice.setText(orderData.getPaymentStr());
        }
        if ("wait_buy".equals(status)) {
            orderStatus.setText("待采购");
            // A wait_buy order whose check failed shows as unqualified instead.
            if ("failure".equals(orderData.getCheckStatus())) {
                orderStatus.setText("不合格");
            }
        }
        if ("wait_check".equals(status)) {
            orderStatus.setText("待质检");
        }
        if ("wait_post".equals(status)) {
            orderStatus.setText("待发货");
        }
        if ("wait_receive".equals(status)) {
            orderStatus.setText("待收货");
            confirmBtn.setText("立即签收");
        }
        if ("wait_comment".equals(status)) {
            orderStatus.setText("待评价");
            confirmBtn.setText("立即评价");
        }
        if ("finish_order".equals(status)) {
            if ("change".equals(orderData.getType())) {
                orderStatus.setText("更换完成");
            } else {
                orderStatus.setText("订单完成");
            }
        }
        if ("cancel_order".equals(status)) {
            orderStatus.setText("订单取消");
        }
        if ("wait_refund".equals(status)) {
            orderStatus.setText("退款中");

        }
        if ("finish_refund".equals(status)) {
            orderStatus.setText("退款成功");
        }
        if ("wait_change".equals(status)) {
            orderStatus.setText("更换中");

        }
        if ("finish_change".equals(status)) {
            orderStatus.setText("更换完成");

        }
        if ("finish_close".equals(status)) {
            orderStatus.setText("已关闭");

        }
        // The deposit and balance steps reuse the pay button, and the amount shown switches to the
        // deposit or the balance due.
        if ("wait_pay_deposit".equals(status)) {
            orderStatus.setText("待支付定金");
            confirmBtn.setText("立即支付");
            payTv.setText("定金");
            payPrice.setText(orderData.getDeposit());

        }
        if ("wait_balance_due".equals(status)) {
            orderStatus.setText("待支付尾款");
            confirmBtn.setText("立即支付");
            payTv.setText("");
            payPrice.setText(orderData.getBalanceDue());
        }
        // Runs after the status texts so that old-style change orders can overwrite them.
        setOldOrderChangeStatus();
        changeType.setVisibility("change".equals(orderData.getType())
                && orderData.getOrderTypeStatus() == 1 ? View.VISIBLE : View.INVISIBLE);

        downLayout.setVisibility("wait_pay".equals(orderData.getStatus()) ? View.VISIBLE : View.GONE);
        payPriceLayout.setVisibility(orderData.isPay() ? View.VISIBLE : View.GONE);

        //change address
        setMoreBtn();
        // Address change is offered only before shipping. The top button shows for the unpaid and
        // wait_buy statuses, while the inline button keeps a label only in wait_buy, and that
        // label is read below for the bottom bar.
        if (OrderUtil.isContainStatus(status, "wait_pay", "wait_buy",
                "wait_pay_deposit", "wait_balance_due")) {
            changeAddressTop.setVisibility(View.VISIBLE);
            changeAddress.setVisibility(View.VISIBLE);
        } else {
            changeAddressTop.setVisibility(View.INVISIBLE);
            changeAddress.setVisibility(View.GONE);
        }
        if (!"wait_buy".equals(status)) {
            changeAddress.setText("");
            changeAddress.setVisibility(View.GONE);
        } else {
            changeAddress.setText("修改地址");
        }
        //补差价
        replenishBtn.setVisibility(orderData.getOrderTypeStatus() == 1 &&
                orderData.isReplenishFlag() ? View.VISIBLE : View.GONE);

        //退款处理中不显示确认按钮
        if (refundDetail != null) {
            if ("ing".equals(refundDetail.getStatus())) {
                confirmBtn.setText("");
            }
        }
        //显示或隐藏底部布局
        String confirmBtnText = confirmBtn.getText().toString();
        String btnRefundStatusStr = btnRefundStatus.getText().toString();
        String changeAddressStr = changeAddress.getText().toString();

        confirmBtn.setVisibility(TextUtils.isEmpty(confirmBtnText) ? View.GONE : View.VISIBLE);
        // The bottom bar hides only when nothing is left to act on: no confirm label, no replenish
        // flag, no refund label and no change-address label. Labels stand in for flags here, so
        // setMoreBtn must have run first.
        if (TextUtils.isEmpty(confirmBtnText) && !orderData.isReplenishFlag()
                && TextUtils.isEmpty(btnRefundStatusStr) && TextUtils.isEmpty(changeAddressStr)) {
            bottomLayout.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
        }
        //pay down
        if (payDownTimer != null) {
            // Any running countdown is stopped before a new one is considered, so reloads do not
            // stack timers.
            payDownTimer.cancel();
            payDownTimer = null;
        }
        // A countdown runs only for orders flagged isPay that have an expiry time.
        if (!orderData.isPay() || TextUtils.isEmpty(orderData.getWaitPayExpireTime())) {
            downLayout.setVisibility(View.GONE);
            return;
        }
        downLayout.setVisibility(View.VISIBLE);
        // The expiry string is parsed as yyyy-MM-dd HH:mm:ss and turned into the time left. If the
        // deadline has passed, the row hides; an expiry 90 seconds ahead passes 90000 ms to
        // downTime.
        long time = com.blankj.utilcode.util.TimeUtils.string2Millis(orderData.getWaitPayExpireTime(),
                "yyyy-MM-dd HH:mm:ss");
        time -= System.currentTimeMillis();
        if (time > 0) {
            downTime(time);
        } else {
            downLayout.setVisibility(View.GONE);
        }

    }

    public void setMoreBtn() {
        // Sets the labels of btnMore and btnRefundStatus, which drive both their visibility and
        // their click handlers. Both are cleared first so each reload starts from blank.
        String status = orderData.getStatus();
        btnMore.setText("");
        btnRefundStatus.setText("");
        // Unpaid orders get the 更多 menu. Their visibility is not touched here, because the
        // visibility lines sit inside the else branch.
        if ("wait_pay".equals(status) || "wait_pay_deposit".equals(status)) {
            btnMore.setText("更多");
        } else {
            // Orders with type status 0 offer a refund from wait_buy through finish_order. Other
            // orders offer a refund before receipt and after-sales after it, and then their refund
            // detail may replace the second label.
            if (orderData.getOrderTypeStatus() == 0) {
                //旧版本
                if (OrderUtil.isContainStatus(status, "wait_buy", "wait_check",
                        "wait_post", "wait_receive", "wait_comment", "finish_order")) {
                    btnMore.setText("申请退款");
                }
            } else {
                //新版本
                if (OrderUtil.isContainStatus(status, "wait_buy", "wait_check",
                        "wait_post", "wait_receive")) {
                    btnMore.setText("申请退款");
                }
                if (OrderUtil.isContainStatus(status, "wait_comment", "finish_order")) {
                    btnRefundStatus.setText("申请售后");
                }
                MyOrderDetailBean.RefundDetailBean refundDetail = orderData.getRefundDetail();
                if (refundDetail != null) {
                    String refundStatus = refundDetail.getStatus();//退款状态
                    String refunType = refundDetail.getType();//（refund退款 change换货）

                    // A refund in progress or completed, or an exchange in progress, replaces the
                    // after-sales label with that status.
                    if ("refund".equals(refunType)) {
                        if ("ing".equals(refundStatus)) {
                            btnRefundStatus.setText("退款中");
                        } else if ("success".equals(refundStatus)) {
                            btnRefundStatus.setText("退款成功");
                        }
                    } else if ("change".equals(refunType)) {
                        if ("ing".equals(refundStatus)) {
                            btnRefundStatus.setText("换货中");
                        }
                    }
                }

            }
            //order all change
            if ("change".equals(orderData.getType())
                    || (orderData.getRefundDetail() == null && orderData.getOrderTypeStatus() == 1)) {
                btnMore.setText("");
                btnRefundStatus.setText("");
            }
            //1.退款中 2.更多
            String btnMoreStr = btnMore.getText().toString();
            String btnRefundStatusStr = btnRefundStatus.getText().toString();
            // The two buttons never show together: btnMore shows only when it has a label and
            // btnRefundStatus has none.
            btnMore.setVisibility(!TextUtils.isEmpty(btnMoreStr) && TextUtils.isEmpty(btnRefundStatusStr) ?
                    View.VISIBLE : View.GONE);
            btnRefundStatus.setVisibility(TextUtils.isEmpty(btnRefundStatusStr) ? View.GONE : View.VISIBLE);
        }


    }

    public void setOldOrderChangeStatus() {
        String status = orderData.getStatus();
        // Applies only to these five statuses and only to change orders with type status 0:
        // finish_order shows as change complete, and the other four show as changing.
        if (!OrderUtil.isContainStatus(status, "wait_buy", "wait_check",
                "wait_post", "wait_receive", "finish_order")) {
            return;
        }
        if ("change".equals(orderData.getType()) && orderData.getOrderTypeStatus() == 0) {
            //旧工单更换
            if ("finish_order".equals(status)) {
                orderStatus.setText("更换完成");
            } else {
                orderStatus.setText("更换中");
            }
        }
    }


    private void downTime(long token) {
        // Ticks every second from the given milliseconds. With 3725000 ms left, the count is 3725
        // s, shown as 1 hour, 2 minutes and 5 seconds. On finish, the order is reloaded and 7 is
        // posted on the bus, so the expired order's new state shows.
        payDownTimer = new CountDownTimer(token, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long totalSeconds = millisUntilFinished / 1000;
                // Guards against a negative remainder, so the display never shows negative parts.
                if (totalSeconds < 0) totalSeconds = 0;
                long hours = totalSeconds / 3600;
                long minute = totalSeconds % 3600 / 60;
                long seconds = totalSeconds % 60;
                countTime.setText(hours + "小时" + minute + "分" + seconds + "秒");
            }

            @Override
            public void onFinish() {
                //倒计时完成》刷新
                getData();
                BusUtil.post(7);
            }
        }.start();
    }

    //设置订单商品（机器）图片、名称、价格
    public void setModelData() {
        if (orderData == null) return;
        // The thumbnail is requested already resized: the dp_72 size in pixels is appended as
        // fill-mode resize parameters, so a 216 px size gives h_216,w_216. With no path, an empty
        // url is passed to GlideUtil.
        String picThumbPath = orderData.getPicThumbPath();
        String url = "";
        if (!TextUtils.isEmpty(picThumbPath)) {
            int px = getResources().getDimensionPixelSize(R.dimen.dp_72);
            url = picThumbPath + "?x-oss-process=image/resize,m_fill,h_" + px + ",w_" + px;
        }
        GlideUtil.loadImage(this, url, modelImage);

        modelPrice.setText(NumUtil.doubleTrans(orderData.getOfferValue()));
        modelTitle.setText(orderData.getTitle());
        orderCountPrice.setText("¥" + NumUtil.doubleTrans(orderData.getPayment()));
        // The official price and the saving show only when getSubPrice is positive.
        if (orderData.getSubPrice() > 0) {
            officialPrice.setText("¥" + NumUtil.doubleTrans(orderData.getWebsitePrice()));
            savePrice.setText("省" + NumUtil.doubleTrans(orderData.getSubPrice()));
            officialPrice.setVisibility(View.VISIBLE);
            savePrice.setVisibility(View.VISIBLE);
            officialTv.setVisibility(View.VISIBLE);
        } else {
            officialPrice.setVisibility(View.GONE);
            savePrice.setVisibility(View.GONE);
            officialTv.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its onFinish cannot reload data or post on the bus after the
        // screen is destroyed.
        if (payDownTimer != null) {
            payDownTimer.cancel();
            payDownTimer = null;
        }
    }
}
