/*
 * Shows a return address and submits a return request for a recycle order. initView reads the
 * order id, a change flag and a serialized UserAddressData from the Intent, then fills in the
 * title and address fields. The submit button builds a flat parameter map from that address and
 * passes it to the model together with the flag. On success the model calls
 * submitReturnRequestSuccess, which posts to BusUtil and closes the screen.
 */
package cn.zenrinia.app.module.my.activity;

import android.annotation.SuppressLint;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.databinding.ActivityRecycleReturnBinding;
import cn.zenrinia.app.module.my.model.RecycleReturnModel;
import cn.zenrinia.app.module.my.view.RecycleReturnView;
import cn.zenrinia.app.util.BusUtil;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class RecycleReturnActivity extends BaseActivity<ActivityRecycleReturnBinding, RecycleReturnModel>
        implements RecycleReturnView {

    public static final String ORDER_ID = "order_id";
    public static final String IS_CHANGE = "is_change";

    private UserAddressData mAddressData;
    private String mOrderId;
    /**
     * Selects between the change and submit titles, and is also passed to the model with the
     * request parameters.
     */
    private boolean isChange;

    @Override
    protected RecycleReturnModel createModel() {
        return new RecycleReturnModel(this);
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        isChange = getIntent().getBooleanExtra(IS_CHANGE, false);
        // This extra is read with a literal key rather than a constant. If the extra is absent,
        // mAddressData stays null, the fields stay blank and submit does nothing.
        mAddressData = (UserAddressData) getIntent().getSerializableExtra("addressData");

        mViewBinding.titleBar
                .setTitle(isChange ? R.string.recycle_return_title_change : R.string.recycle_return_title_submit)
                .init();

        if (mAddressData != null) {
            mViewBinding.name.setText(mAddressData.getUsername());
            mViewBinding.phone.setText(mAddressData.getPhone());
            mViewBinding.address.setText(mAddressData.getDetailAddress());
        }
    }

    @Override
    protected void initData() {

    }

    @BindClick(R.id.btn_submit)
    @Override
    protected void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            submitRequest();
        }
    }

    private void submitRequest() {
        // Without an address the tap does nothing: no request is sent and no message is shown.
        if (mAddressData == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Dotted keys of the form addressInfo.x let the address travel as flat entries beside
        // orderId in one map. receiverName and receiverPhone take the address's username and
        // phone.
        params.put("addressInfo.province", mAddressData.getProvince());
        params.put("addressInfo.city", mAddressData.getCity());
        params.put("addressInfo.area", mAddressData.getArea());
        params.put("addressInfo.address", mAddressData.getAddress());
        params.put("addressInfo.receiverName", mAddressData.getUsername());
        params.put("addressInfo.receiverPhone", mAddressData.getPhone());
        params.put("orderId", mOrderId);
        mModel.submitReturnRequest(isChange, params);
    }

    @Override
    public void submitReturnRequestSuccess() {
        // Posts 21 on BusUtil before finishing this screen.
        BusUtil.post(21);
        finish();
    }
}
