/*
 * Read-only version notice. version is held as an int and name as a string; with no setters,
 * fields left out stay null or 0.
 */
package cn.zenrinia.app.data;

/**
 * Description New app version; type "Y" hides the cancel button
 */
public class NewVersionBean {
    private String name;
    private int version;
    private String detail;
    private String url;
    private String type;

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public String getDetail() {
        return detail;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
