package cn.zenrinia.beanlibrary;

import java.util.List;

/** Pick-up day with its time slots. */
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

    public String getPickerViewText() {
        return label;
    }

    public static class ChildrenBean {

        private String label;

        public String getLabel() {
            return label;
        }

        public String getPickerViewText() {
            return label;
        }
    }
}
