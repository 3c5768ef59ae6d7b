/*
 * Shows one sell order, whose id comes from the "id" intent extra, and lets the user copy its
 * fields, view a details popup, cancel it, or open follow-up screens. Each onResume sends request
 * 62 for the order and request 64 for the address through mPresenter, and every reply comes back
 * to onSuccess under the same request code. Reply 62 is kept in data, which fills the page and
 * also feeds showDetailPop. Cancelling takes two requests: reply 58 fills a CancelOrderDialog,
 * confirming sends 59, and a 200 reply to 59 sends 62 again so the page shows the new status.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.CancelOrderDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.RlvSellDetailImageAdapter;
import cn.zenrinia.app.ui.adapter.RlvSellModelDetailPopAdapter;
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.beanlibrary.SellOrderAddressBean;
import cn.zenrinia.beanlibrary.SellOrderDetailBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MyModel type argument matches the instance that setModel returns, and requests go through
 * mPresenter.getData with a request code first.
 */
public class SellOrderDetailActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.saleStatus)
    TextView saleStatus;
    @BindView(R.id.recipient)
    TextView recipient;
    @BindView(R.id.phoneImage)
    ImageView phoneImage;
    @BindView(R.id.phoneName)
    TextView phoneName;
    @BindView(R.id.phoneInfo)
    TextView phoneInfo;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.expressNum)
    TextView expressNum;
    @BindView(R.id.orderType)
    TextView orderType;
    @BindView(R.id.collectionType)
    TextView collectionType;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.copyOrderNum)
    TextView copyOrderNum;
    @BindView(R.id.copyExpressNum)
    TextView copyExpressNum;
    @BindView(R.id.copyReceiverInfo)
    TextView copyReceiverInfo;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.cancelOrder)
    TextView cancelOrder;
    @BindView(R.id.addInfo)
    TextView addInfo;
    @BindView(R.id.lookDetail)
    TextView lookDetail;
    @BindView(R.id.commitOrderNumber)
    TextView commitOrderNumber;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.priceLayout)
    LinearLayout priceLayout;

    /**
     * Order id from the launching intent, or null if the extra is missing; it is the argument of
     * request 62, the "orderId" cancel parameter, and the extra passed to both launched
     * activities.
     */
    private String id;
    /**
     * Latest order payload from reply 62; it stays null until that reply arrives, which is why
     * lookDetail checks it before building the popup.
     */
    private SellOrderDetailBean.DataBean data;
    /**
     * Created on the first showDetailPop call and reused by later calls, together with its
     * inflated view below.
     */
    private PopupWindow detailPopWindow;
    private View detailPopView;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("订单详情");
        // Read here because onResume, which runs after initView, calls getData and needs id to be
        // set.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(view -> finish());
        copyOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyContent(orderNo.getText().toString().trim());
            }
        });
        copyExpressNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyContent(expressNum.getText().toString().trim());
            }
        });
        copyReceiverInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the receiver name, phone and address with commas; the three views are
                // filled by reply 64, so they hold whatever text the layout gives them until that
                // reply arrives.
                String info = recipient.getText().toString().trim() + "," + phone.getText().toString().trim() + "," + address.getText().toString().trim();
                copyContent(info);
            }
        });
        ClickUtil.click(cancelOrder, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Sends request 58 with argument 2; the dialog opens only when onSuccess receives
                // case 58.
                mPresenter.getData(58, 0, 2);
            }
        });
        ClickUtil.click(addInfo, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellOrderDetailActivity.this, PhoneCommitSuccessActivity.class);
                intent.putExtra("id", id);
                // Passes the same order id under "id", plus a true "isOrderCome" flag.
                intent.putExtra("isOrderCome", true);
                startActivity(intent);
            }
        });
        ClickUtil.click(lookDetail, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Ignores taps until reply 62 has set data, because showDetailPop reads it without
                // checking.
                if (data != null) {
                    showDetailPop();
                }
            }
        });
        ClickUtil.click(commitOrderNumber, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellOrderDetailActivity.this, CommitOrderNumActivity.class);
                // This screen receives the id under the key "orderId", unlike addInfo, which uses
                // "id".
                intent.putExtra("orderId", id);
                startActivity(intent);
            }
        });
    }

    private void showDetailPop() {
        // The window is built once, but its child views are looked up again on every call so that
        // the listeners and adapters below bind to the current data.
        if (detailPopWindow == null) {
            //加载弹出框的布局
            detailPopView = LayoutInflater.from(this).inflate(R.layout.pop_detail, null);
            //设置弹窗内的布局
            detailPopWindow = new PopupWindow(detailPopView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 533));
            // Together with the background drawable, focus and outside touch let a tap outside the
            // window or the back key dismiss it.
            detailPopWindow.setFocusable(true);
            detailPopWindow.setOutsideTouchable(true);
            //设置弹窗内的背景
            detailPopWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置弹窗的动画
            detailPopWindow.setAnimationStyle(R.style.PopBottomAnim);
        }
        TextView modelDetail = detailPopView.findViewById(R.id.modelDetail);
        TextView other = detailPopView.findViewById(R.id.other);
        ImageView close = detailPopView.findViewById(R.id.close);
        RecyclerView infoRlv = detailPopView.findViewById(R.id.infoRlv);
        RecyclerView imageRlv = detailPopView.findViewById(R.id.imageRlv);
        LinearLayout otherLayout = detailPopView.findViewById(R.id.otherLayout);
        TextView otherContent = detailPopView.findViewById(R.id.otherContent);
        TextView otherFaultTv = detailPopView.findViewById(R.id.otherFaultTv);
        TextView modelImageTv = detailPopView.findViewById(R.id.modelImageTv);
        TextView noneContent = detailPopView.findViewById(R.id.noneContent);
        // Fake bold draws the two section labels in bold without a bold typeface.
        otherFaultTv.getPaint().setFakeBoldText(true);
        modelImageTv.getPaint().setFakeBoldText(true);
        // With no extra fault text, both its label and its content are hidden.
        if (!TextUtils.isEmpty(data.getOtherFault())) {
            otherContent.setText(data.getOtherFault());
        } else {
            otherFaultTv.setVisibility(View.GONE);
            otherContent.setVisibility(View.GONE);
        }
        // Filled as the array is read, so if element k is not an object, the first k objects are
        // kept, the exception is only logged, and the list still goes to the adapter.
        ArrayList<JSONObject> jsonObjects = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getOtherJson())) {
            try {
                JSONArray jsonArray = new JSONArray(data.getOtherJson());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    jsonObjects.add(object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        infoRlv.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is made on every call, so the list reflects the data from the latest
        // reply 62.
        infoRlv.setAdapter(new RlvSellModelDetailPopAdapter(jsonObjects));
        ArrayList<String> images = new ArrayList<>();
        // optString turns each element into a string instead of throwing, so only a body that does
        // not parse as an array leaves the list empty.
        if (!TextUtils.isEmpty(data.getOtherImg())) {
            try {
                JSONArray jsonArray = new JSONArray(data.getOtherImg());
                for (int i = 0; i < jsonArray.length(); i++) {
                    String s = jsonArray.optString(i);
                    images.add(s);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Shows the image URLs in a three-column grid.
        imageRlv.setLayoutManager(new GridLayoutManager(this, 3));
        imageRlv.setAdapter(new RlvSellDetailImageAdapter(images));
        // Dims the window and shows the popup only if it is not already showing, so
        // setShadow(0.4f) is applied once for each time the popup is shown.
        if (!detailPopWindow.isShowing()) {
            setShadow(0.4f);
            detailPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        // Tab switch: the white background marks the active tab, and the model tab shows the info
        // list while hiding the extra-fault section and its empty note.
        modelDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modelDetail.setBackgroundResource(R.color.white);
                other.setBackgroundResource(R.color.transparent);
                infoRlv.setVisibility(View.VISIBLE);
                otherLayout.setVisibility(View.GONE);
                noneContent.setVisibility(View.GONE);
            }
        });
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modelDetail.setBackgroundResource(R.color.transparent);
                other.setBackgroundResource(R.color.white);
                infoRlv.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
                // Compares the raw strings, so otherFault "" with otherImg "[]" hides the empty
                // note, while the check below still hides the empty grid.
                if (TextUtils.isEmpty(data.getOtherFault()) && TextUtils.isEmpty(data.getOtherImg())) {
                    noneContent.setVisibility(View.VISIBLE);
                } else {
                    noneContent.setVisibility(View.GONE);
                }
                // images is the list parsed in this call, so the grid and its label are hidden
                // only when that parse produced no entries.
                if (images.size() == 0) {
                    imageRlv.setVisibility(View.GONE);
                    modelImageTv.setVisibility(View.GONE);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailPopWindow.dismiss();
            }
        });
        // Restores full brightness on every dismissal path, whether by close, an outside tap or
        // back, to match the setShadow(0.4f) applied when the popup was shown.
        detailPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setShadow(1f);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume means the page shows updated order data when the user returns
        // from CommitOrderNumActivity or PhoneCommitSuccessActivity.
        getData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sell_order_detail;
    }

    public void getData() {
        // Each of the two replies updates only its own views, so their order of arrival does not
        // matter.
        mPresenter.getData(62, 0, id);
        //查询默认地址
        mPresenter.getData(64, 0);
    }

    @Override
    public void onSuccess(int what, int arg1, Object obj) {
        // what is the request code given to mPresenter.getData; request codes not listed here are
        // ignored.
        switch (what) {
            case 58:
                //取消原因列表
                List<CancelOrderBean> list = (List<CancelOrderBean>) obj;
                CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(SellOrderDetailActivity.this)
                        .setData(list)
                        .setConfirmListener(new CancelOrderDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(CancelOrderBean bean) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("orderId", id);
                                params.put("cancelId", bean.getId());
                                // "finish_cancel" is the same saleStatus value that case 62 shows
                                // as the cancelled state.
                                params.put("status", "finish_cancel");
                                mPresenter.getData(59, 0, params);
                            }
                        });
                cancelOrderDialog.show();
                break;
            case 59:
                //取消订单
                NullDataBean cancelOrderBean = (NullDataBean) obj;
                // Only code 200 shows the toast and reloads the order; any other code does
                // nothing.
                if (cancelOrderBean.getCode() == 200) {
                    showToast("订单已取消");
                    mPresenter.getData(62, 0, id);
                }
                break;
            case 62:
                //订单详情
                SellOrderDetailBean orderDetailBean = (SellOrderDetailBean) obj;
                data = orderDetailBean.getData();
                if (orderDetailBean.getCode() == 200) {
                    GlideUtil.loadImage(this, data.getIcon(), phoneImage);
                    price.setText(data.getSalesPrice());
                    // Exact string match, so "0.00" hides the price row while "0" or "0.0" leaves
                    // it visible.
                    if ("0.00".equals(data.getSalesPrice())) {
                        priceLayout.setVisibility(View.GONE);
                    }
                    phoneName.setText(data.getModelName());
                    orderNo.setText(data.getOrderNo());
                    expressNum.setText(data.getExpressNum());
                    // Order type 0 gets the first label, and any other value gets the second
                    // label.
                    orderType.setText(data.getOrderType() == 0 ? "邮寄" : "其他");
                    collectionType.setText("其他");
                    createTime.setText(data.getCreateTime());
                    // phoneInfo joins the "value" of each object with spaces and trims the result,
                    // so [{"value":"A"},{"value":"B"}] gives "A B"; if parsing fails, the
                    // exception is logged and phoneInfo is left as it was.
                    if (!TextUtils.isEmpty(data.getOtherJson())) {
                        try {
                            String s = "";
                            JSONArray jsonArray = new JSONArray(data.getOtherJson());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                s += (object.optString("value") + " ");
                            }
                            phoneInfo.setText(s.trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Only wait_audit and wait_send show the button row, and only wait_send also
                    // shows commitOrderNumber; an unlisted status leaves the label and the
                    // visibility unchanged.
                    switch (data.getSaleStatus()) {
                        case "wait_audit":
                            saleStatus.setText("待审核");
                            btnLayout.setVisibility(View.VISIBLE);
                            break;
                        case "wait_send":
                            saleStatus.setText("待寄出");
                            btnLayout.setVisibility(View.VISIBLE);
                            commitOrderNumber.setVisibility(View.VISIBLE);
                            break;
                        case "wait_receive":
                            saleStatus.setText("待平台收货");
                            btnLayout.setVisibility(View.GONE);
                            break;
                        case "wait_check":
                            saleStatus.setText("待质检");
                            btnLayout.setVisibility(View.GONE);
                            break;
                        case "wait_sale":
                            saleStatus.setText("待售出");
                            btnLayout.setVisibility(View.GONE);
                            break;
                        case "finish_sale":
                            saleStatus.setText("已售出");
                            btnLayout.setVisibility(View.GONE);
                            break;
                        case "finish_cancel":
                            saleStatus.setText("已取消");
                            btnLayout.setVisibility(View.GONE);
                            break;
                    }
                }
                break;
            case 64:
                //收货地址
                SellOrderAddressBean sellOrderAddressBean = (SellOrderAddressBean) obj;
                if (sellOrderAddressBean.getCode() == 200) {
                    SellOrderAddressBean.DataBean dataBean = sellOrderAddressBean.getData();
                    recipient.setText(dataBean.getName());
                    phone.setText(dataBean.getTel());
                    address.setText(dataBean.getDetailAdd());
                }
                break;
        }
    }
}
