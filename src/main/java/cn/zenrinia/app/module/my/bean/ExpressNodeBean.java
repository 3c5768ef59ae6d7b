/*
 * Holds one route node: a remark, an accept time and a list of sub-routes. Each sub-route again
 * has a remark and an accept time, so the data has two levels.
 */
package cn.zenrinia.app.module.my.bean;

import java.util.List;

/**
 * Description Express route node with its routes
 */
public class ExpressNodeBean {
    private String remark;
    private String acceptTime;
    private List<RoutesListBean> routesList;

    public String getRemark() {
        return remark;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public List<RoutesListBean> getRoutesList() {
        return routesList;
    }

    /**
     * Has the same two fields as the node but no further list, so the nesting stops here.
     */
    public static class RoutesListBean {
        private String remark;
        private String acceptTime;

        public String getRemark() {
            return remark;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }
}
