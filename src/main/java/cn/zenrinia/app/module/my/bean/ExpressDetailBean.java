/*
 * Holds a shipment's detail: type, order number, recipient name and phone, an address in four
 * parts with an integer status, a raw string bak1Json, and a list of ExpressNodeBean route nodes.
 */
package cn.zenrinia.app.module.my.bean;

import java.util.List;

/**
 * Description Express (shipping) detail
 */
public class ExpressDetailBean {
    private String type;
    private String orderNo;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Integer status code, 0 until set.
     */
    private int addrStatus;
    /**
     * Kept as an unparsed String, so any structure inside it must be parsed by the code that reads
     * it.
     */
    private String bak1Json;
    /**
     * Null if never set, so check before iterating.
     */
    private List<ExpressNodeBean> routeDetailList;

    public String getType() {
        return type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getAddrStatus() {
        return addrStatus;
    }

    public String getBak1Json() {
        return bak1Json;
    }

    public List<ExpressNodeBean> getRouteDetailList() {
        return routeDetailList;
    }
}
