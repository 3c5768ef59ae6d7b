package cn.zenrinia.app.data;

/**
 * Description Colour name and its value
 */
public class GoodsColorBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
