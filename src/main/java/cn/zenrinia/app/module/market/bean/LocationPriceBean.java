package cn.zenrinia.app.module.market.bean;

import cn.zenrinia.app.popup.PopupTextProvider;
import com.blankj.utilcode.util.CloneUtils;

import java.util.List;

/**
 * Description Provinces with prices and the current province
 */
public class LocationPriceBean {
    private String province;
    private String provinceCode;
    private List<ProvincesListBean> provincesList;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public List<ProvincesListBean> getProvincesList() {
        return provincesList;
    }

    /** A copy that shares no object with this one, so changing it leaves this unchanged. */
    public LocationPriceBean deepClone() {
        return CloneUtils.deepClone(this, LocationPriceBean.class);
    }

    public static class ProvincesListBean implements PopupTextProvider {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String getText() {
            return name;
        }
    }
}
