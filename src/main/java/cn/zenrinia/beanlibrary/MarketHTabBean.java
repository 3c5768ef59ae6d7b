package cn.zenrinia.beanlibrary;

/** Market brand tab. */
public class MarketHTabBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
