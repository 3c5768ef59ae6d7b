package cn.zenrinia.beanlibrary;

/** Market category tab. */
public class MarketVTabBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
