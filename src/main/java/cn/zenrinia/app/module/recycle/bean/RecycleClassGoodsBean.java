/*
 * Holds one recycle goods model with its top price and its order count. It is Serializable with no
 * declared serialVersionUID, so changing its fields changes the derived value.
 */
package cn.zenrinia.app.module.recycle.bean;

import java.io.Serializable;

/**
 * Description Recycle goods (model) of a class
 */
public class RecycleClassGoodsBean implements Serializable {
    private String id;
    private String name;
    private double maxPrice;
    private int totalOrderNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }
}
