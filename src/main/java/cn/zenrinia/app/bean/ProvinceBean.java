/*
 * Read-only tree of province, city and district names. There are no setters and no constructor, so
 * only code that writes the fields directly can fill it.
 */
package cn.zenrinia.app.bean;

import java.util.List;

/** Province of the address data (assets/province_data.json) with its cities and districts. */
public class ProvinceBean {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * Returns the province name. CityBean and DistrictBean expose theirs through getName instead.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<DistrictBean> district;

        public String getName() {
            return name;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }

        public static class DistrictBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
