package cn.zenrinia.app.module.recycle.bean;

import java.util.List;

/**
 * Description Visit date (label shown, value the date) with its time slots
 */
public class VisitTimeBean {
    private String label;
    private String value;
    private List<ChildrenBean> children;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String label;

        public String getLabel() {
            return label;
        }
    }
}
