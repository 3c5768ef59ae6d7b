/*
 * Shows a bottom sheet with three linked wheels for province, city and county, filled from the
 * "province.json" asset. onCreate shows a loading state and starts an AssetAddressLoader with a
 * fresh MyAddressParser. The parsed provinces come back through onAddressReceived, which hides the
 * loading state and gives them to the wheel layout. Confirm reads the current item of each wheel,
 * reports them to the OnSelectedListener set by the caller, then closes the popup. Cancel only
 * closes it.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.SelectAddressBean;

import com.blankj.utilcode.util.CollectionUtils;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider;
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hjq.gson.factory.GsonFactory;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelAddressPopup extends BottomPopupView implements AddressReceiver, View.OnClickListener {

    private LinkageWheelLayout wheelLayout;
    /**
     * Kept from the constructor because onCreate needs a Context to build the asset loader.
     */
    private final Context context;
    private OnSelectedListener onSelectedListener;

    public SelAddressPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sel_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelLayout = findViewById(R.id.wheel_picker_address_wheel);
        TextView btnCancel = findViewById(R.id.btn_cancel);
        TextView btnConfirm = findViewById(R.id.btn_confirm);
        // The loading state stays up until onAddressReceived hides it once the parsed list
        // arrives.
        wheelLayout.showLoading();
        AssetAddressLoader addressLoader = new AssetAddressLoader(context, "province.json");
        // This popup is the AddressReceiver, so the parsed provinces are delivered to
        // onAddressReceived below.
        addressLoader.loadJson(this, new MyAddressParser());
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onAddressReceived(List<ProvinceEntity> list) {
        wheelLayout.hideLoading();
        AddressProvider addressProvider = new AddressProvider(list, 0);
        wheelLayout.setData(addressProvider);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            // With no listener set, the wheels are not read, but the popup still closes.
            if (onSelectedListener != null) {
                ProvinceEntity province = (ProvinceEntity) wheelLayout.getFirstWheelView().getCurrentItem();
                CityEntity city = (CityEntity) wheelLayout.getSecondWheelView().getCurrentItem();
                CountyEntity couny = (CountyEntity) wheelLayout.getThirdWheelView().getCurrentItem();
                // A wheel with no current item gives null. It is replaced by an entity with an
                // empty name, so the listener never receives null for any of the three levels.
                if (province == null) {
                    province = new ProvinceEntity();
                    province.setName("");
                }
                if (city == null) {
                    city = new CityEntity();
                    city.setName("");
                }
                if (couny == null) {
                    couny = new CountyEntity();
                    couny.setName("");
                }
                onSelectedListener.onSelected(province, city, couny);
            }
            dismiss();
        }
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public interface OnSelectedListener {
        void onSelected(ProvinceEntity province, CityEntity city, CountyEntity couny);
    }

    public static class MyAddressParser implements AddressParser {
        /**
         * Filled by parseProvince and returned as is. A second parseData call on the same instance
         * appends to the provinces from the first call.
         */
        private final List<ProvinceEntity> provinces = new ArrayList<>();

        @Override
        public List<ProvinceEntity> parseData(String data) {
            // The asset text is read as a top-level JSON array of provinces, each with nested
            // children for cities and then counties.
            SelectAddressBean[] bean = GsonFactory.getSingletonGson().fromJson(data,
                    SelectAddressBean[].class);
            ArrayList<SelectAddressBean> list = new ArrayList<>(Arrays.asList(bean));
            parseProvince(list);
            return provinces;
        }

        private void parseProvince(ArrayList<SelectAddressBean> list) {
            // A null or empty array leaves provinces unchanged, so a first parse then returns an
            // empty list.
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            for (SelectAddressBean selectAddressBean : list) {
                ProvinceEntity p = new ProvinceEntity();
                p.setName(selectAddressBean.getName());
                // The city list is created before parsing children. A province without cities
                // therefore still has an empty, non-null list for the wheel.
                p.setCityList(new ArrayList<>());
                parseCity(p, selectAddressBean.getChildren());
                provinces.add(p);
            }
        }

        private void parseCity(ProvinceEntity p, List<SelectAddressBean.ChildrenBean> list) {
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            for (SelectAddressBean.ChildrenBean cityBean : list) {
                CityEntity city = new CityEntity();
                city.setName(cityBean.getName());
                // Same reasoning as for provinces: a city without counties gets an empty, non-null
                // county list.
                city.setCountyList(new ArrayList<>());
                // The city is added to its province before its counties are filled. This is
                // harmless because parseCounty fills the same object in place.
                p.getCityList().add(city);
                parseCounty(city, cityBean.getChildren());
            }
        }

        private void parseCounty(CityEntity city, List<SelectAddressBean.ChildrenBean> list) {
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            for (SelectAddressBean.ChildrenBean countyBean : list) {
                CountyEntity couny = new CountyEntity();
                couny.setName(countyBean.getName());
                city.getCountyList().add(couny);
            }
        }
    }
}
