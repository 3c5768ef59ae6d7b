/*
 * Shows the return address passed in by the caller and submits it, together with the order id, as
 * a return request. The "type" extra picks both the button label and the endpoint: "change"
 * updates an existing return, and anything else, a missing extra included, posts a new one. The
 * request goes through the presenter under code 164, and the screen closes when that code comes
 * back as a success.
 */
package cn.zenrinia.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;

public class RecycleReturnActivity extends BaseActivity<RecycleModel> {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.confirmCommit)
    TextView confirmCommit;
    /**
     * Read in initView from the intent; "change" is the only value it is compared against.
     */
    private String type;
    private AddressBean addressData;
    private String orderId;

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recycle_return;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("退货信息");

        addressData = (AddressBean) getIntent().getSerializableExtra("addressData");
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getStringExtra("type");
        if ("change".equals(type)) {
            confirmCommit.setText("修改退货信息");
        } else {
            confirmCommit.setText("提交退货申请");
        }
        // Without an address the fields keep their layout text and submitting does nothing. The
        // address line joins province, city, area and street, with a space before each part after
        // the first.
        if (addressData != null) {
            name.setText(addressData.getUsername());
            phone.setText(addressData.getPhone());
            address.setText(TextUtils.concat(addressData.getProvince(), " " + addressData.getCity(), " " + addressData.getArea(), " " + addressData.getAddress()));
        }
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

        ClickUtil.click(confirmCommit, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (addressData == null) {
                    return;
                }
                // The address is sent as flat keys under an addressInfo prefix, with the address
                // bean's username and phone used as receiver name and phone.
                HashMap<String, Object> map = new HashMap<>();
                map.put("addressInfo.province", addressData.getProvince());
                map.put("addressInfo.city", addressData.getCity());
                map.put("addressInfo.area", addressData.getArea());
                map.put("addressInfo.address", addressData.getAddress());
                map.put("addressInfo.receiverName", addressData.getUsername());
                map.put("addressInfo.receiverPhone", addressData.getPhone());
                map.put("orderId", orderId);
                String url = "change".equals(type) ? "boot-app/api/v1/recovery/order/updateReturn" : "boot-app/api/v1/recovery/order/returnPost";
                mPresenter.getData(164, 0, url, map);
            }
        });
    }

    @Override
    public void onSuccess(int type, int loadType, Object data) {
        // Only code 164 closes the screen; success callbacks with other codes are ignored.
        if (type == 164) {
            finish();
        }
    }
}
