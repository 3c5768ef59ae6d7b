/*
 * Holds a model's parameter data: an icon, a list of ItemBean entries, and five sections (base,
 * facade, camera, hardware, other) stored as raw strings, not as parsed lists.
 */
package cn.zenrinia.app.module.market.bean;

import java.util.List;

/**
 * Description Model parameters; each *Info is a JSON list of ItemBean
 */
public class ParamsDetailBean {
    private String icon;
    /**
     * There is a setter but no getter, so the list can be written through this class but not read
     * back.
     */
    private List<ItemBean> paramsList;
    private String baseInfo;
    private String facadeInfo;
    private String cameraInfo;
    private String hardwareInfo;
    private String otherInfo;

    public String getIcon() {
        return icon;
    }

    public void setParamsList(List<ItemBean> paramsList) {
        this.paramsList = paramsList;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public String getFacadeInfo() {
        return facadeInfo;
    }

    public String getCameraInfo() {
        return cameraInfo;
    }

    public String getHardwareInfo() {
        return hardwareInfo;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    /**
     * One parameter entry with a type code, a name and a description; type and name have setters,
     * while desc has only a getter.
     */
    public static class ItemBean {
        private int type;
        private String name;
        private String desc;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
