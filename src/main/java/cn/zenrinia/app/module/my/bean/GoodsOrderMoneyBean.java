package cn.zenrinia.app.module.my.bean;

/**
 * Description Payment row of a shop order (name and amount text)
 */
public class GoodsOrderMoneyBean {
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
