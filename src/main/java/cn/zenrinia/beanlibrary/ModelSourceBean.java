/*
 * Carries the purchase-source answer: a numeric code beside a DataBean whose sourceList holds the
 * source names as plain strings.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Where a phone was bought: whole response. */
public class ModelSourceBean {

    /**
     * An int, so an absent code reads as 0.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> sourceList;

        public List<String> getSourceList() {
            return sourceList;
        }
    }
}
