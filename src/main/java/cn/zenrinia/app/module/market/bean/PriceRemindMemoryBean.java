/*
 * Holds one memory option with its minimum and maximum price and the colour SKUs under it. Each
 * SKU has an id, a colour name, an image and a price. Both classes implement Serializable, so the
 * whole tree can be serialized together.
 */
package cn.zenrinia.app.module.market.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description Memory with its price range and colours, for the price alert
 */
public class PriceRemindMemoryBean implements Serializable {
    private String memory;
    private double minPrice;
    private double maxPrice;
    /**
     * The list implementation must also be serializable for the outer bean to serialize.
     */
    private List<ColorsBean> colors;

    public String getMemory() {
        return memory;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public List<ColorsBean> getColors() {
        return colors;
    }

    /**
     * Must stay Serializable, because colors is part of the outer bean. A non-serializable element
     * would make serialization of the outer bean fail with NotSerializableException.
     */
    public static class ColorsBean implements Serializable {
        private String skuId;
        private String color;
        private String image;
        private double price;

        public String getSkuId() {
            return skuId;
        }

        public String getColor() {
            return color;
        }

        public String getImage() {
            return image;
        }

        public double getPrice() {
            return price;
        }
    }
}
