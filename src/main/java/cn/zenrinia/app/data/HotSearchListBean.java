/*
 * Read-only entry. All five fields are strings, popularityValues included, so any numeric use
 * needs parsing by the caller, and absent fields are null.
 */
package cn.zenrinia.app.data;

/**
 * Description Hot search entry
 */
public class HotSearchListBean {
    private String title;
    private String tag;
    private String popularityValues;
    private String operationType;
    private String operationInfo;

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getPopularityValues() {
        return popularityValues;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOperationInfo() {
        return operationInfo;
    }
}
