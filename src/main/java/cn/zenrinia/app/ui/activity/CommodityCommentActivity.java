/*
 * Shows a product's review list with a praise-rate header and a bottom buy button, sending
 * requests through mPresenter and taking the results in onSuccess by request code. initView reads
 * the intent extras, builds a four-tab filter row and adds CommonShowFragment, which takes that
 * row as its list header once created. initData then asks for the praise rate (125) and the first
 * page of reviews (124). Tab changes, the shop-only switch, refresh and load more all go through
 * getData, whose dataStatus comes back as dataType so onSuccess can append or replace. Bus event
 * 10 replaces detailData and redraws the button, and a buy tap branches between a flash-sale
 * reminder (200), the order screen, or a spec dialog fed by request 112.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.GridSpacingItemDecoration;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.app.dialog.SpeedSelectModelDialog;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.adapter.RlvInfoTabAdapter;
import cn.zenrinia.app.ui.fragment.CommonShowFragment;
import cn.zenrinia.beanlibrary.ColorImagesBean;
import cn.zenrinia.beanlibrary.CommodityDetailBean;
import cn.zenrinia.beanlibrary.CommodityDetailSelectBean;
import cn.zenrinia.beanlibrary.InfoTabBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.FontUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品评论界面
 */
public class CommodityCommentActivity extends BaseActivity<MarketModel> {
    /**
     * These views are assigned by CommodityCommentActivity_ViewBinding from the matching layout
     * ids, and are set back to null by its unbind.
     */
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.switchImageBtn)
    SwitchImageButton switchImageBtn;
    @BindView(R.id.praiseRate)
    TextView praiseRate;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.buyBtn)
    RoundTextView buyBtn;
    @BindView(R.id.outOfStockTv)
    View outOfStockTv;

    private RlvInfoTabAdapter showTabAdapter; //商品晒单图筛选
    private CommonShowFragment showFragment;//晒单界面

    private String offerShowId;//报价单ID
    private String saleProductId;//推荐套餐ID
    private String sessionProductId;//秒杀场次
    /**
     * Sent as the "tab" parameter of every review request; onItemClick maps the four tab names to
     * COMMALL, COMMIMG, COMMGOOD and COMMBAD.
     */
    private String tab = "COMMALL";//标签选中项
    /**
     * Last page that has loaded: getData resets it to 1 for anything but load more, and onSuccess
     * raises it only once a load-more page arrives, so a failed load more leaves it unchanged.
     */
    private int mPage = 1; //页码
    private ArrayList<ColorImagesBean> colorList;//颜色数据
    private CommodityDetailBean detailData;
    /**
     * Filled by request 112 in onSuccess and read straight away by showSelectModel.
     */
    private CommodityDetailSelectBean selectModelData;//商品配置框数据
    //业务类型（0：普通商品，1：秒杀商品 目前就秒杀和普通商品）
    private int detailType;

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_comment;
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("商品评价");
        // Paired with the unregister in onDestroy, so receiver gets bus events only while this
        // activity exists.
        BusUtil.register(this);
        FontUtil.replaceFont(this, praiseRate, "fonts/Roboto-Bold.ttf");
        offerShowId = getIntent().getStringExtra("offerShowId");//报价单ID
        // Kept only to hand to the spec dialog in showSelectModel.
        colorList = (ArrayList<ColorImagesBean>) getIntent().getSerializableExtra("colorList");
        detailData = (CommodityDetailBean) getIntent().getSerializableExtra("detailData");//商品详情
        detailType = getIntent().getIntExtra("detailType", 0);
        sessionProductId = getIntent().getStringExtra("sessionProductId");//秒杀场次
        saleProductId = getIntent().getStringExtra("saleProductId");

        //晒单图筛选
        RecyclerView showTabRlv = new RecyclerView(this);
        // The filter row is built in code because it goes into the fragment's list as a header, so
        // it gets LinearLayout params with a fixed 47dp height.
        showTabRlv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(47)));
        //底部按钮
        setCommitBtn();

        // Four columns put the four tabs on one row, and vertical scrolling is turned off so the
        // header does not scroll on its own inside the fragment's list.
        showTabRlv.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The decoration uses the same span count of 4 as the layout manager, with a 10dp gap.
        showTabRlv.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(10), false));
        ArrayList<InfoTabBean> list = new ArrayList<>();
        list.add(new InfoTabBean("全部"));
        list.add(new InfoTabBean("有图"));
        list.add(new InfoTabBean("好评"));
        list.add(new InfoTabBean("差评"));
        showTabAdapter = new RlvInfoTabAdapter(list);
        showTabAdapter.setShowFragment(true);
        showTabRlv.setAdapter(showTabAdapter);

        //商品晒单界面
        showFragment = CommonShowFragment.getInstance(true);
        // Header setup waits for the fragment's create callback, because the fragment is only
        // added by the transaction below and has no list to attach the row to before that.
        showFragment.setOnCreateListener(new CommonShowFragment.OnCreateListener() {
            @Override
            public void onCreate() {
                showFragment.addHeader(showTabRlv);
                showFragment.setEnableTitle(false);
                showFragment.setShowDetailTitle("评论详情");
            }
        });
        //添加晒单界面
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction added = transaction.add(R.id.frame, showFragment);
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.frame, showFragment, added);
        added.commit();
    }

    @Override
    protected void initData() {
        super.initData();
        // Without detailData there is no model id, so neither request is sent; getData makes the
        // same check.
        if (detailData == null) return;
        //好评率
        mPresenter.getData(125, 0, detailData.getModelId());
        //评论列表
        getData(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData data) {
        // Event 10 carries a product detail as JSON. The offer and sale product ids are taken from
        // it so that later buy taps and reminder posts use the new selection, and the button is
        // redrawn. detailType and sessionProductId stay as they were.
        if (data.event == 10) {
            detailData = new Gson().fromJson(data.data, CommodityDetailBean.class);
            offerShowId = detailData.getOfferShowId();
            saleProductId = detailData.getSaleProductId();
            setCommitBtn();
        }
    }

    /**
     * 获取数据
     *
     * @param dataStatus 数据状态（2 为加载更多）
     */
    public void getData(int dataStatus) {
        if (detailData == null) return;
        // Only dataStatus 2 (load more) requests the next page, and mPage advances once it loads;
        // 0 (first load or filter change) and 1 (pull-to-refresh) restart at page 1. dataStatus
        // comes back as dataType in onSuccess, where setData uses it to decide between append and
        // replace.
        if (dataStatus != 2) {
            mPage = 1;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("modelId", detailData.getModelId());
        // Load more asks for mPage + 1 without changing mPage; for example, with mPage at 3 it
        // requests page 4, and mPage becomes 4 only in onSuccess.
        map.put("page", dataStatus == 2 ? mPage + 1 : mPage);
        map.put("pageSize", 10);
        map.put("tab", tab);
        // The switch's selected state is the shop-only flag, read fresh for each request.
        map.put("shopOrderFlag", switchImageBtn.isSelected());
        mPresenter.getData(124, dataStatus, map);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // 只看本店评论
        switchImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The state is toggled before the reload from page 1, so the request carries the
                // new flag.
                switchImageBtn.setSelected(!switchImageBtn.isSelected());
                getData(0);
            }
        });
        // 商品晒单Tab 切换
        showTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is redrawn first. The new tab value is then picked by the item's
                // display name, and a name outside the four cases keeps the previous tab.
                InfoTabBean item = showTabAdapter.getItem(position);
                showTabAdapter.setSelectPosition(position);
                showTabAdapter.notifyDataSetChanged();
                switch (item.getName()) {
                    case "全部":
                        tab = "COMMALL";
                        break;
                    case "有图":
                        tab = "COMMIMG";
                        break;
                    case "好评":
                        tab = "COMMGOOD";
                        break;
                    case "差评":
                        tab = "COMMBAD";
                        break;
                    default:
                }
                getData(0);
            }
        });
        //加载更多
        showFragment.setOnSmartLoadMoreListener(new CommonShowFragment.OnSmartLoadMoreListener() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                // Status 2 requests the next page, and the result is appended.
                getData(2);
            }
        });
        //刷新
        showFragment.setOnRefreshListener(new CommonShowFragment.OnRefreshLoadMoreListener() {
            @Override
            public void refresh(RefreshLayout refreshLayout) {
                // Status 1 restarts at page 1.
                getData(1);
            }
        });

        ClickUtil.click(service, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MainActivity.consultService(CommodityCommentActivity.this, "", "", null);
            }
        });

        //按钮的点击事件
        ClickUtil.click(buyBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (detailData == null) return;
                // Checks run in this order: a flash sale still in "wait" sets a reminder;
                // flash-sale mode goes to the order screen; option type 2 shows loading and
                // fetches spec data (112); option type 1 goes to the order screen. Any other
                // option type does nothing.
                CommodityDetailBean.SeckillDetailBean seckillDetail = detailData.getSeckillDetail();
                //秒杀提醒
                if (seckillDetail != null && "wait".equals(seckillDetail.getProductSeckillStatus())) {
                    setSecKillNotify(1);//开启
                    return;
                }
                //秒杀界面入口
                if (detailType == 1) {
                    go2CommitOrder();
                    return;
                }
                //需要选择规格
                if (detailData.getProductOptionType() == 2) {
                    showLoading();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("offerShowId", offerShowId);
                    // productId is sent only when a sale product id is present.
                    if (!TextUtils.isEmpty(saleProductId)) {
                        map.put("productId", saleProductId);
                    }
                    mPresenter.getData(112, 0, map);
                } else if (detailData.getProductOptionType() == 1) {
                    go2CommitOrder();
                    return;
                }
            }
        });
    }


    /**
     * 秒杀设置提醒
     *
     * @param notifyType 1 开启
     */
    public void setSecKillNotify(int notifyType) {
        //跳转登录
        if (BaseApplication.logoutToLogin(null)) {
            return;
        }
        //场次相关信息没有
        if (TextUtils.isEmpty(sessionProductId)) return;
        if (detailData == null || detailData.getSeckillDetail() == null) {
            return;
        }
        //开启提醒通知管理
        if (!NotificationUtil.checkNotification(this)) {
            // With notifications off, no reminder request is sent. The dialog only offers to open
            // notification settings, so the user has to tap the button again afterwards.
            new ConfirmDialog.Builder(CommodityCommentActivity.this)
                    .setTitle("提示")
                    .setContentColor(Color.parseColor("#7F7F7F"))
                    .setContent("你还没有打开通知提醒哦")
                    .setCancelBtnStr("知道了")
                    .setConfirmBtnStr("去打开")
                    .setOnClickCancelListener(new ConfirmDialog.OnClickCancelListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            showToast("未设置成功");
                        }
                    })
                    .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            NotificationUtil.go2cNotificationManager(CommodityCommentActivity.this);
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
            return;
        }
        CommodityDetailBean.SeckillDetailBean seckillDetail = detailData.getSeckillDetail();
        // Request 200 carries the notify type, the session id and the flash-sale detail's own
        // offer id, not offerShowId.
        mPresenter.getData(200, 0, notifyType, sessionProductId, seckillDetail.getOfferShowId());
    }


    @Override
    public void onSuccess(int requestCode, int dataType, Object data) {
        switch (requestCode) {
            case 125:
                // 好评率
                double rate = (Double) data;
                // NumUtil.doubleTrans formats the Double rate before the percent sign is added.
                praiseRate.setText(NumUtil.doubleTrans(rate) + "%");
                break;
            case 124://商品晒单数据
                BaseListBean list = (BaseListBean) data;
                // dataType echoes getData's dataStatus, and only a load-more result moves mPage,
                // so mPage always matches the page that was last added.
                if (dataType == 2) {
                    mPage++;
                }
                showFragment.setData(list.getList(), dataType);
                // hasNextPage decides whether the fragment still offers load more.
                showFragment.setNoMoreData(!list.isHasNextPage());
                break;
            case 112://商品配置框的数据
                selectModelData = (CommodityDetailSelectBean) data;
                showSelectModel();
                break;
            case 200://商品的提醒
                // After the reminder request succeeds, bus event 1 is posted with the offer and
                // sale product ids as JSON for the flash-sale screen; this case does not redraw
                // the button here.
                HashMap<String, Object> map = new HashMap<>();
                map.put("offerShowId", offerShowId);
                map.put("saleProductId", saleProductId);
                // post 秒杀界面 开启/关闭提醒
                BusUtil.post(1, new Gson().toJson(map));
                break;

        }
    }

    /**
     * 跳转到提交订单界面
     */
    private void go2CommitOrder() {
        if (detailData == null) return;
        CommodityDetailBean.SeckillDetailBean seckillDetail = detailData.getSeckillDetail();
        // A flash-sale order needs the flash-sale detail for its offer id, so the method stops
        // when that detail is missing.
        if (detailType == 1 && seckillDetail == null) return;
        Intent intent = new Intent(this, CommitOrderActivity.class);
        //秒杀 id 为秒杀详情报价ID
        if (detailType == 1) {
            intent.putExtra("id", seckillDetail.getOfferShowId());
            intent.putExtra("sessionProductId", sessionProductId);//秒杀场次
            intent.putExtra("type", 3);//秒杀商品
        } else {
            intent.putExtra("id", offerShowId);
            intent.putExtra("type", 2);//商品报价
        }
        intent.putExtra("businessType", detailType);//业务类型
        // The login check gets the prepared intent; when it returns true, this method does not
        // start the order screen.
        if (BaseApplication.logoutToLogin(intent)) {
            return;
        }
        startActivity(intent);
    }

    /**
     * 商品配置框
     */
    private void showSelectModel() {
        // The dialog is built with the offer id and the colours, then given the fetched spec data
        // and the sale product id before it is shown.
        SpeedSelectModelDialog dialog = new SpeedSelectModelDialog.Builder(this)
                .setOfferShowId(offerShowId)
                .setColorList(colorList)
                .build();
        dialog.setData(selectModelData, saleProductId);
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * 底部按钮状态
     */
    public void setCommitBtn() {
        // The background colour goes through the RoundTextView's delegate, while the text colour
        // is set on the button itself.
        RoundViewDelegate delegate = buyBtn.getDelegate();
        // buyStatus 1 means buy now, 2 means choose another spec, and 0 means out of stock. The
        // out-of-stock label shows for 0 and 2, and the button is disabled only for 0. Any other
        // status keeps the current text and colours, hides the label and enables the button.
        if (detailType == 0) {
            //正常商品
            if (detailData.getBuyStatus() == 1) {
                buyBtn.setText("立即购买");
                buyBtn.setTextColor(getResources().getColor(R.color.white));
                delegate.setBackgroundColor(getResources().getColor(R.color.red_btn));
            } else if (detailData.getBuyStatus() == 2) {
                buyBtn.setText("选择其他规格");
                buyBtn.setTextColor(getResources().getColor(R.color.white));
                delegate.setBackgroundColor(getResources().getColor(R.color.red_btn));
            } else if (detailData.getBuyStatus() == 0) {
                buyBtn.setText("暂时缺货");
                buyBtn.setTextColor(Color.parseColor("#BBC0CB"));
                delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
            }
            //是否显示缺货
            int visibility = (detailData.getBuyStatus() == 0 ||
                    detailData.getBuyStatus() == 2) ? View.VISIBLE : View.GONE;
            outOfStockTv.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(outOfStockTv, visibility);
            //是否可点击
            buyBtn.setEnabled(detailData.getBuyStatus() != 0);
        } else if (detailType == 1) {
            //秒杀商品
            CommodityDetailBean.SeckillDetailBean seckillDetail = detailData.getSeckillDetail();
            String secKillStatus = seckillDetail.getProductSeckillStatus();
            //是否显示缺货
            int visibility = (seckillDetail.isStockFlag() || !"ing".equals(secKillStatus)) ? View.GONE : View.VISIBLE;
            outOfStockTv.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(outOfStockTv, visibility);
            //秒杀状态
            if ("wait".equals(secKillStatus)) {
                //未开始
                boolean isSet = seckillDetail.isPushNotifyFlag();
                //设置提醒状态
                buyBtn.setText(isSet ? "已设置提醒" : "开抢提醒");
                buyBtn.setTextColor(Color.parseColor(isSet ? "#BBC0CB" : "#FFFFFF"));
                delegate.setBackgroundColor(Color.parseColor(isSet ? "#F0F1F2" : "#38D7D5"));
                buyBtn.setEnabled(!isSet);
            } else if ("ing".equals(secKillStatus)) {
                //进行中
                buyBtn.setText("立即购买");
                if (seckillDetail.isStockFlag()) {
                    //是否有货
                    buyBtn.setTextColor(getResources().getColor(R.color.white));
                    delegate.setBackgroundColor(getResources().getColor(R.color.red_btn));
                } else {
                    //无库存
                    buyBtn.setTextColor(Color.parseColor("#BBC0CB"));
                    delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
                }
                //是否有货
                buyBtn.setEnabled(seckillDetail.isStockFlag());
            } else if ("end".equals(secKillStatus)) {
                //已经结束
                buyBtn.setText("立即购买");
                // An ended sale keeps the buy text but is greyed out and disabled.
                buyBtn.setTextColor(Color.parseColor("#BBC0CB"));
                delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
                buyBtn.setEnabled(false);
            }
        }
    }

    @Override
    public void onServiceFail(int requestCode, String errorMsg) {
        // Both failure callbacks end the fragment's pending refresh or load more as failed, so its
        // indicator stops. getSmart can be null, so it is checked first; only onFail also calls
        // super.
        if (showFragment.getSmart() != null) {
            showFragment.getSmart().failFinish();
        }
    }

    @Override
    public void onFail(int requestCode, String errorMsg) {
        super.onFail(requestCode, errorMsg);
        if (showFragment.getSmart() != null) {
            showFragment.getSmart().failFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView.
        BusUtil.unregister(this);
    }

}
