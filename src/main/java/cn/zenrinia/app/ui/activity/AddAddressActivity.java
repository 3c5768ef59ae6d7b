/*
 * Creates or edits a shipping address. initView fills the form from an optional "addressData"
 * extra and starts a worker thread that reads a province/city/district JSON asset into three
 * parallel picker lists; isLoaded is set when they are ready. Focusing the region field opens the
 * picker only once that flag is set, and each selection overwrites province, city and area. Save
 * validates the text fields and posts them, with those three parts, as request type 74 to an edit
 * or a create endpoint depending on addressData. Delete posts type 75, and onSuccess closes the
 * screen for either type.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.bean.ProvinceBean;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.EditUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AddAddressActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * These views are looked up with findViewById in initView rather than bound by annotation, so
     * they are usable only after initView has run.
     */
    private TextView consigneeTv, phoneTv, selectAddressTv, detailAddressTv, defaultAddress, save;
    private EditText phone, consignee, addressContent, detailAddressContent;
    private ImageView defaultImage;
    /**
     * Region parts that save sends. When editing they come from addressData; after that, each
     * picker selection replaces them. They are not parsed from the addressContent text.
     */
    private String province, city, area;
    /**
     * Address being edited, or null when creating. It decides whether delete is shown, which
     * endpoint save calls and whether an id is sent.
     */
    private AddressBean addressData;
    /**
     * Parallel picker data: options1Items[i] is a province, options2Items[i] holds its city names,
     * and options3Items[i][c] holds the district names of city c in province i. Index i must mean
     * the same province in all three lists.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set to true at the end of initJsonData on the worker thread. The focus listener checks it so
     * the picker never opens on lists that are only partly built.
     */
    private boolean isLoaded = false;
    private Thread thread;
    private ImageView daifa;
    @BindView(R.id.hint)
    ImageView hint;
    @BindView(R.id.daifaLayout)
    LinearLayout daifaLayout;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing or empty title extra falls back to the default "add new address" heading.
        String title = getIntent().getStringExtra("title");
        getIntent().getBooleanExtra("isShowDf", true);
        consigneeTv = findViewById(R.id.consigneeTv);
        consignee = findViewById(R.id.consignee);
        phoneTv = findViewById(R.id.phoneTv);
        phone = findViewById(R.id.phone);
        selectAddressTv = findViewById(R.id.selectAddressTv);
        addressContent = findViewById(R.id.addressContent);
        detailAddressTv = findViewById(R.id.detailAddressTv);
        detailAddressContent = findViewById(R.id.detailAddressContent);
        defaultAddress = findViewById(R.id.defaultAddress);
        defaultImage = findViewById(R.id.defaultImage);
        daifa = findViewById(R.id.daifa);
        save = findViewById(R.id.save);
        addressData = (AddressBean) getIntent().getSerializableExtra("addressData");
        if (TextUtils.isEmpty(title)) {
            mTitle.setText("新增收货地址");
        } else {
            mTitle.setText(title);
        }
        // INVISIBLE hides the layout but keeps its space.
        daifaLayout.setVisibility(View.INVISIBLE);
        if (addressData != null) {
            delete.setVisibility(View.VISIBLE);
            consignee.setText(addressData.getUsername());
            phone.setText(addressData.getPhone());
            area = addressData.getArea();
            city = addressData.getCity();
            province = addressData.getProvince();
            // Parts are joined with single spaces, the same format the picker writes, e.g.
            // province "P", city "C", area "A" gives "P C A".
            addressContent.setText(addressData.getProvince() + " " + addressData.getCity() + " " + addressData.getArea());
            detailAddressContent.setText(addressData.getAddress());
            // The selected state, not the image, is what save reads, so both are set together here
            // and in the click toggles.
            if (addressData.getSendStatus() == 1) {
                daifa.setImageResource(R.mipmap.ck_selected);
                daifa.setSelected(true);
            }
            if (addressData.getStatus() == 1) {
                defaultImage.setImageResource(R.mipmap.ic_default_address_select);
                defaultImage.setSelected(true);
            }
        }
        consigneeTv.getPaint().setFakeBoldText(true);
        phoneTv.getPaint().setFakeBoldText(true);
        selectAddressTv.getPaint().setFakeBoldText(true);
        detailAddressTv.getPaint().setFakeBoldText(true);
        defaultAddress.getPaint().setFakeBoldText(true);
        //开子线程解析省市区数据
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Toggles the selected state and swaps the image to match. Save sends status 1 or 0 from
        // isSelected.
        defaultImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (defaultImage.isSelected()) {
                    defaultImage.setImageResource(R.mipmap.ic_default_address);
                    defaultImage.setSelected(false);
                } else {
                    defaultImage.setImageResource(R.mipmap.ic_default_address_select);
                    defaultImage.setSelected(true);
                }
            }
        });
        daifa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (daifa.isSelected()) {
                    daifa.setImageResource(R.mipmap.ck_unselected);
                    daifa.setSelected(false);
                } else {
                    daifa.setImageResource(R.mipmap.ck_selected);
                    daifa.setSelected(true);
                }
            }
        });

        // The picker opens only when the field gains focus. If loading has not finished, nothing
        // happens, and focus has to leave and come back once isLoaded is true.
        addressContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && isLoaded) {
                    // The soft keyboard is hidden first so it does not cover the picker.
                    EditUtil.hideInput(AddAddressActivity.this);
                    showPickerView();
                }
            }
        });

        ClickUtil.click(save, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Checks run in order: consignee, phone present, phone as an exact mobile number,
                // region text, detail address. The first failure shows a toast and returns without
                // sending anything.
                String mConsigneeStr = getEditContent(consignee);
                if (TextUtils.isEmpty(mConsigneeStr)) {
                    showToast("请输入收货人");
                    return;
                }
                String mPhoneStr = getEditContent(phone);
                if (TextUtils.isEmpty(mPhoneStr)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileExact(mPhoneStr)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                String mAddressContentStr = getEditContent(addressContent);
                if (TextUtils.isEmpty(mAddressContentStr)) {
                    showToast("请选择地址");
                    return;
                }
                String mDetailAddressStr = getEditContent(detailAddressContent);
                if (TextUtils.isEmpty(mDetailAddressStr)) {
                    showToast("请输入详细地址");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("address", mDetailAddressStr);
                params.put("area", area);
                params.put("city", city);
                params.put("province", province);
                params.put("phone", mPhoneStr);
                params.put("username", mConsigneeStr);
                // Both checkboxes are sent as 1 for selected and 0 otherwise.
                if (daifa.isSelected()) {
                    params.put("sendStatus", 1);
                } else {
                    params.put("sendStatus", 0);
                }
                if (defaultImage.isSelected()) {
                    params.put("status", 1);
                } else {
                    params.put("status", 0);
                }
                String url;
                // Editing adds the existing id and uses changeAddress. Creating sends no id and
                // uses saveAddress.
                if (addressData != null) {
                    params.put("id", addressData.getId());
                    url = "boot-app/api/v1/orderInfo/changeAddress";
                } else {
                    url = "boot-app/api/v1/orderInfo/saveAddress";
                }
                // Type 74 routes the response to the first branch of onSuccess.
                mPresenter.getData(74, 0, url, params);
            }
        });
        ClickUtil.click(delete, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (addressData != null) {
                    // Type 75 sends only the address id. onSuccess then closes the screen without
                    // setting a result.
                    mPresenter.getData(75, 0, addressData.getId());
                }
            }
        });
        ClickUtil.click(hint, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Static dialog explaining the drop-shipping option that the daifa checkbox
                // controls.
                Dialog alertDialog = new TextDialog.Builder(AddAddressActivity.this)
                        .setTitle("分毫一件代发说明")
                        .setContent("此服务适用于分毫B端客户的订单服务，选择此服务分毫将采用白色包装盒以及不带分毫标识的防拆标，分毫将不再主动联系客户，不主动提供使用资讯及售后服务，所有的售后服务都将由您与客户联系后再联系分毫。\n\n如您有额外的需求请在订单备注或反馈给分毫。")
                        .build();
                alertDialog.show();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public void onSuccess(int type, int status, Object data) {
        if (type == 74) {
            Intent intent = new Intent();
            // For type 74, data must be non-null because toString is called on it. The caller
            // receives it as the "data" extra with result code 200, not RESULT_OK, so it has to
            // check for 200.
            intent.putExtra("data", data.toString());
            setResult(200, intent);
            finish();
        } else if (type == 75) {
            finish();
        }
    }

    //选择城市
    private void showPickerView() {// 弹出条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s1 = "", s2 = "", s3 = "";
                // Each level is guarded so empty lists give "" instead of an index error. A city
                // with no districts holds a single "" entry, so s3 is "" and the text becomes "P C
                // " with a trailing space.
                if (options1Items.size() > 0) {
                    s1 = options1Items.get(options1).getPickerViewText();
                }

                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    s2 = options2Items.get(options1).get(option2);
                }

                // Example: indices 0, 2, 1 give province 0, the third city of that province and
                // that city's second district.
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0) {
                    s3 = options3Items.get(options1).get(option2).get(options3);
                }
                //设置城市信息
                province = s1;
                city = s2;
                area = s3;
                String s = s1 + " " + s2 + " " + s3;
                addressContent.setText(s);
            }
        })
                .setCancelColor(0xFF000000)
                .setTitleText("城市选择")
                .setTitleColor(getResources().getColor(R.color.transparent))//标题颜色设为透明，不显示
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .build();
        // The three lists must stay index-aligned, as described for options1Items, or the columns
        // will show the wrong children.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    //解析省市区三级联动
    private void initJsonData() {
        // If the asset cannot be read, getJson returns whatever was read, possibly "". parseData
        // then gives an empty list, and isLoaded still becomes true, with nothing to pick.
        String JsonData = getJson(this, "province_data.json");
        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);
        // options1Items is replaced by the new list, while options2Items and options3Items are
        // appended to the lists created with the field.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {
                cityList.add(jsonBean.get(i).getCity().get(c).getName());
                ArrayList<String> city_AreaList = new ArrayList<>();
                // A city with null or empty districts gets one "" entry, so index 0 stays valid in
                // the third column.
                if (jsonBean.get(i).getCity().get(c).getDistrict() == null || jsonBean.get(i).getCity().get(c).getDistrict().size() == 0) {
                    city_AreaList.add("");
                } else {
                    List<ProvinceBean.CityBean.DistrictBean> districtBeanList = jsonBean.get(i).getCity().get(c).getDistrict();

                    List<String> list = new ArrayList<>();
                    for (int k = 0; k < districtBeanList.size(); k++) {
                        String districtName = districtBeanList.get(k).getName();
                        list.add(districtName);
                    }
                    // "Other" is appended after the real districts, so a city with 3 districts
                    // offers 4 choices.
                    list.add("其他");


                    city_AreaList.addAll(list);
                }
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // Set only after every list is filled, so a true value means the picker data is complete.
        isLoaded = true;
    }

    /**
     * Converts each array element to a ProvinceBean with Gson. Any exception stops the loop and
     * returns the provinces parsed so far: invalid JSON such as "" gives an empty list, and a
     * non-object element fails on toString of the null that optJSONObject returns.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                ProvinceBean entity = gson.fromJson(array.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Reads the asset line by line and joins the lines without separators, which is harmless for
     * JSON since newlines are only whitespace. The reader uses the default charset, which is UTF-8
     * on Android.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
