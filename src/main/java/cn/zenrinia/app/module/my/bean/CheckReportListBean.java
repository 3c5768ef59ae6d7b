/*
 * Holds one group of a check report as a three-level tree. The group has a name, a description and
 * ValueBean entries, and each ValueBean has a name and a list of ItemValueBean name/value pairs.
 * All three classes implement Serializable, so a group can be serialized as a whole, provided its
 * lists are serializable.
 */
package cn.zenrinia.app.module.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description One group of the check report; value holds its items
 */
public class CheckReportListBean implements Serializable {
    private String name;
    private String desc;
    /**
     * Null until set, and replaced whole by setValue rather than merged.
     */
    private List<ValueBean> value;
    /**
     * A boolean with a setter, kept beside the data and false on a new object. No other field
     * depends on it.
     */
    private boolean expand;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Here value is a list, while in ItemValueBean the same name holds a String.
     */
    public static class ValueBean implements Serializable {
        private String name;
        private List<ItemValueBean> value;

        public String getName() {
            return name;
        }

        public List<ItemValueBean> getValue() {
            return value;
        }

        public void setValue(List<ItemValueBean> value) {
            this.value = value;
        }

        /**
         * Leaf pair. Both name and value can be changed in place.
         */
        public static class ItemValueBean implements Serializable {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
