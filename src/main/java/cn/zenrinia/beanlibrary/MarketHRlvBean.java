package cn.zenrinia.beanlibrary;

/** Market brand/category entry. */
public class MarketHRlvBean {

    private String id;
    private String title;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
