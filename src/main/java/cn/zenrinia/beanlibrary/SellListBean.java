/*
 * Read-only row of a recommended sell model; offerValue is text rather than a number, so callers
 * format or parse it themselves.
 */
package cn.zenrinia.beanlibrary;

/** Model recommended for selling. */
public class SellListBean {

    private String id;
    private String name;
    private String icon;
    private String offerValue;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getOfferValue() {
        return offerValue;
    }
}
