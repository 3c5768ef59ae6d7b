/*
 * Holds one recyclable model as an id, a name, the top price as display text and a total order
 * count; being Serializable, it can be passed whole.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

/** Recyclable model. */
public class RecycleCommodityBean implements Serializable {

    private String id;
    private String name;
    private String maxPriceStr;
    /**
     * 0 when absent.
     */
    private int totalOrderNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMaxPriceStr() {
        return maxPriceStr;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }
}
