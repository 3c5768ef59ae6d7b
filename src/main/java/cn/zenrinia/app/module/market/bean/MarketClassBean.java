package cn.zenrinia.app.module.market.bean;

/**
 * Description Market class
 */
public class MarketClassBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
