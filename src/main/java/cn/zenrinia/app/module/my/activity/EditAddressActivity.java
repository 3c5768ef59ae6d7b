/*
 * Shows a form for adding or editing a delivery address, prefilled from an address passed in the
 * intent. The area comes from a province-city-county picker, while name, phone and street come
 * from text fields. On save the fields are checked in turn and sent to the model. The model's save
 * or delete reply closes the screen with result code 200.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.databinding.ActivityEditAddressBinding;
import cn.zenrinia.app.module.my.bean.SaveAddressBean;
import cn.zenrinia.app.module.my.model.EditAddressModel;
import cn.zenrinia.app.module.my.view.EditAddressView;
import cn.zenrinia.app.popup.SelAddressPopup;

import com.blankj.utilcode.util.RegexUtils;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.Map;

public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding, EditAddressModel> implements EditAddressView {

    /**
     * Intent extra keys: TYPE carries TYPE_ADD or TYPE_EDIT and ADDRESS carries the address being
     * edited.
     */
    public static final String TYPE = "type";
    public static final String ADDRESS = "address";
    public static final String TYPE_ADD = "type_add";
    public static final String TYPE_EDIT = "type_edit";

    /**
     * Only TYPE_EDIT switches to edit mode; any other value, or none, is treated as adding.
     */
    private String mType;
    private BasePopupView mAddressPopup;

    private UserAddressData mAddressListBean;
    /**
     * Province, city and county names from the passed address or the picker; the three are always
     * set together.
     */
    private String mProvince;
    private String mCity;
    private String mCounty;

    @Override
    protected EditAddressModel createModel() {
        return new EditAddressModel(this);
    }

    @Override
    protected void initView() {
        mType = getIntent().getStringExtra(TYPE);
        mAddressListBean = (UserAddressData) getIntent().getSerializableExtra(ADDRESS);
        // Edit mode shows the delete button; add mode hides it but keeps its space in the layout.
        if (TYPE_EDIT.equals(mType)) {
            mViewBinding.titleBar.setTitle(R.string.edit_address_edit_title).init();
            mViewBinding.btnDelete.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.btnDelete, View.VISIBLE);
        } else {
            mViewBinding.titleBar.setTitle(R.string.edit_address_add_title).init();
            mViewBinding.btnDelete.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.btnDelete, View.INVISIBLE);
        }
        // An address can prefill the form even in add mode, though its id is sent only in edit
        // mode.
        if (mAddressListBean != null) {
            mProvince = mAddressListBean.getProvince();
            mCity = mAddressListBean.getCity();
            mCounty = mAddressListBean.getArea();
            mViewBinding.etName.setText(mAddressListBean.getUsername());
            mViewBinding.etPhone.setText(mAddressListBean.getPhone());
            mViewBinding.etDetailAddress.setText(mAddressListBean.getAddress());
            String address = mProvince + " " + mCity + " " + mCounty;
            mViewBinding.btnSelAddress.setText(address);
            // A status of 1 marks the default address and turns the switch on.
            mViewBinding.switchDef.setChecked(mAddressListBean.getStatus() == 1);
        }
    }

    @BindClick({R.id.btn_sel_address, R.id.btn_save, R.id.btn_delete})
    @Override
    protected void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_sel_address) {
            showAddressPicker();
        } else if (id == R.id.btn_save) {
            saveAddress();
        } else if (id == R.id.btn_delete) {
            deleteAddress();
        }
    }

    private void deleteAddress() {
        // Without an address there is no id to delete, so nothing happens.
        if (mAddressListBean == null) {
            return;
        }
        mModel.deleteAddress(mAddressListBean.getId());
    }

    private void saveAddress() {
        String name = mViewBinding.etName.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast appears: name, then
        // an exact mobile number, then a picked area, then street.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.edit_address_toast_input_name);
            return;
        }
        String phone = mViewBinding.etPhone.getText().toString().trim();
        if (!RegexUtils.isMobileExact(phone)) {
            showToast(R.string.edit_address_toast_input_phone);
            return;
        }
        // Only the province is checked, because the picker and the prefill set province, city and
        // county together.
        if (TextUtils.isEmpty(mProvince)) {
            showToast(R.string.edit_address_toast_sel_address);
            return;
        }
        String address = mViewBinding.etDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast(R.string.edit_address_toast_input_detail_address);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("username", name);
        params.put("phone", phone);
        params.put("province", mProvince);
        params.put("city", mCity);
        params.put("area", mCounty);
        params.put("address", address);
        // Every save sends sendStatus 0, and status is 1 or 0 from the default switch.
        params.put("sendStatus", 0);
        params.put("status", mViewBinding.switchDef.isChecked() ? 1 : 0);
        if (TYPE_EDIT.equals(mType) && mAddressListBean != null) {
            params.put("id", mAddressListBean.getId());
        }
        // The mode is passed along so the model can tell adding from editing.
        mModel.saveAddress(params, mType);
    }

    public void showAddressPicker() {
        // The picker is built once and reused, so later opens start from the same dialog.
        if (mAddressPopup == null) {
            SelAddressPopup addressPopup = new SelAddressPopup(this);

            addressPopup.setOnSelectedListener(new SelAddressPopup.OnSelectedListener() {
                @Override
                public void onSelected(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    mProvince = province.getName();
                    mCity = city.getName();
                    mCounty = county.getName();
                    String address = mProvince + " " + mCity + " " + mCounty;
                    mViewBinding.btnSelAddress.setText(address);
                }
            });
            // Dragging and tapping outside do not close the picker.
            mAddressPopup = new XPopup.Builder(this)
                    .enableDrag(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(addressPopup)
                    .show();
        } else {
            mAddressPopup.show();
        }

    }

    @Override
    public void saveAddressResp(SaveAddressBean bean) {
        finishAddress(bean);
    }

    @Override
    public void deleteAddressResp() {
        // A delete has no saved address to return, so the result intent carries no extra.
        finishAddress(null);
    }

    private void finishAddress(SaveAddressBean bean) {
        Intent intent = new Intent();
        // Only a save adds resultData; both paths return result code 200, so the caller must check
        // the extra to tell them apart.
        if (bean != null) {
            intent.putExtra("resultData", bean);
        }
        setResult(200, intent);
        finish();
    }

    @Override
    protected void initData() {
    }
}
