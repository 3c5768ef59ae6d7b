package cn.zenrinia.beanlibrary;

/** Latest app version; type Y forces the update. */
public class NewVersionBean {

    private String name;
    private String detail;
    private String type;
    private String url;
    private int version;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }
}
