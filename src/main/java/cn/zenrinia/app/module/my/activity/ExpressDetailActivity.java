/*
 * Displays one order's shipment details. It reads the order id, status text and optional type from
 * the launching intent, and hands the id and type to the model, which delivers an
 * ExpressDetailBean back through setData. setData fills the receiver block, the route-node list
 * and, when the bean carries a JSON string, the carrier name and tracking number. Two copy actions
 * read from the loaded bean or the rendered text. A scroll listener keeps a background view moving
 * with the content.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityExpressDetailBinding;
import cn.zenrinia.app.module.my.adapter.ExpressNodeAdapter;
import cn.zenrinia.app.module.my.bean.ExpressDetailBean;
import cn.zenrinia.app.module.my.model.ExpressDetailModel;
import cn.zenrinia.app.module.my.view.ExpressDetailView;

import org.json.JSONObject;

/**
 * 快递详情
 */
public class ExpressDetailActivity extends BaseActivity<ActivityExpressDetailBinding, ExpressDetailModel>
        implements ExpressDetailView, NestedScrollView.OnScrollChangeListener {

    public static final String ORDER_ID = "order_id";
    public static final String ORDER_STATUS = "order_status";
    public static final String ORDER_TYPE = "order_type";
    public static final String TYPE_TREASURE = "type_treasure";
    public static final String TYPE_MEMBERS = "type_members";

    /**
     * Convenience overload passing a null type, so the model's getData receives null as the order
     * type.
     */
    public static void start(Context context, String orderId, String status) {
        start(context, orderId, status, null);
    }

    /**
     * The status string is shown as-is in orderStatus; type is only forwarded to the model, never
     * interpreted here.
     */
    public static void start(Context context, String orderId, String status, String type) {
        Intent intent = new Intent(context, ExpressDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_STATUS, status);
        intent.putExtra(ORDER_TYPE, type);
        context.startActivity(intent);
    }

    private ExpressNodeAdapter mExpressNodeAdapter;
    private String mOrderId, mOrderStatus, mOrderType;
    /**
     * Stays null until setData runs, so copyOrderNo does nothing if tapped before loading
     * finishes.
     */
    private ExpressDetailBean mData;

    @Override
    protected ExpressDetailModel createModel() {
        return new ExpressDetailModel(this);
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mOrderStatus = getIntent().getStringExtra(ORDER_STATUS);
        mViewBinding.orderStatus.setText(mOrderStatus);
        mOrderType = getIntent().getStringExtra(ORDER_TYPE);
        // The adapter is created empty here and only gets rows when setData calls setList with the
        // route list.
        mViewBinding.rlvExpressNode.setLayoutManager(new LinearLayoutManager(this));
        mExpressNodeAdapter = new ExpressNodeAdapter();
        mViewBinding.rlvExpressNode.setAdapter(mExpressNodeAdapter);
        mViewBinding.scrollView.setOnScrollChangeListener(this);
    }

    @Override
    protected void initData() {
        mModel.getData(mOrderId, mOrderType);
    }


    @BindClick({R.id.order_no, R.id.btn_copy_express_number})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_copy_express_number:
                copyExpressNumber();
                break;
            case R.id.order_no:
                copyOrderNo();
                break;
        }
    }

    private void copyExpressNumber() {
        // Reads the displayed text rather than the bean, so there is nothing to copy unless
        // setData filled expressNumber from JSON whose type is 1.
        String number = mViewBinding.expressNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        copyText(number);
        showToast(R.string.str_toast_copy_success);
    }

    private void copyOrderNo() {
        if (mData == null) {
            return;
        }
        copyText(mData.getOrderNo());
        showToast(R.string.str_toast_copy_success);
    }

    @Override
    public void setData(ExpressDetailBean data) {
        mData = data;
        // INVISIBLE rather than GONE keeps the tag's layout space when the type is not "change".
        mViewBinding.tvChangeType.setVisibility("change".equals(data.getType()) ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.orderNo.setText(getString(R.string.goods_order_detail_order_no, data.getOrderNo()));
        mViewBinding.receiverName.setText(data.getUsername());
        mViewBinding.receiverPhone.setText(data.getPhone());
        // Joins the four parts with single spaces, e.g. "Zhejiang", "Hangzhou", "Xihu", "No. 1
        // Road" becomes "Zhejiang Hangzhou Xihu No. 1 Road".
        String address = data.getProvince() + " " + data.getCity() + " " + data.getArea() + " " + data.getAddress();
        // addrStatus 1 shows the default-address marker; any other value removes it from the
        // layout.
        mViewBinding.defAddress.setVisibility(data.getAddrStatus() == 1 ? View.VISIBLE : View.GONE);
        mViewBinding.receiverAddress.setText(address);
        mExpressNodeAdapter.setList(data.getRouteDetailList());
        String bak1Json = data.getBak1Json();
        if (!TextUtils.isEmpty(bak1Json)) {
            // Both the info block and the query tip are shown whenever the string is non-empty,
            // even if the JSON type is not 1 and the name and number views stay unfilled.
            mViewBinding.llExpressInfo.setVisibility(View.VISIBLE);
            mViewBinding.tvExpressQueryTips.setVisibility(View.VISIBLE);
            JSONObject jsonObject = mModel.getJSONObject(bak1Json);
            if (jsonObject.optInt("type") == 1) {
                mViewBinding.expressName.setText(jsonObject.optString("expressCompany"));
                mViewBinding.expressNumber.setText(jsonObject.optString("expressNum"));
            }
        } else {
            mViewBinding.llExpressInfo.setVisibility(View.GONE);
            mViewBinding.tvExpressQueryTips.setVisibility(View.GONE);
        }

    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Moves the background opposite to the scroll, e.g. scrolling down 120 px translates it by
        // -120 px, so it travels with the content.
        mViewBinding.viewBg.setTranslationY(-scrollY);
    }
}
