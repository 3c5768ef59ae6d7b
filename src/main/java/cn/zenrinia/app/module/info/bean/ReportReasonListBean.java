package cn.zenrinia.app.module.info.bean;

/**
 * Description Report reason
 */
public class ReportReasonListBean {
    private String id;
    private String value;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
