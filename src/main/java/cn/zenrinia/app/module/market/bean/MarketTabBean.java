/*
 * Holds one market tab as an id and a name, each read through a getter with no setter.
 */
package cn.zenrinia.app.module.market.bean;

/**
 * Description Market tab
 */
public class MarketTabBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
