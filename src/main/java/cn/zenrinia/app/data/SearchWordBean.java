/*
 * Every field can be changed except id, which has only a getter. status and loginStatus are ints
 * with no checks on their values. type chooses how url is opened, and this class gives no meaning
 * to any value other than 1 or 2.
 */
package cn.zenrinia.app.data;

/**
 * Description Search word result; type 1 opens url as a web page, 2 as a page path
 */
public class SearchWordBean {
    private String id;
    private String keyword;
    private int status;
    private int loginStatus;
    /**
     * Defaults to 0 when absent, which is neither of the two described types.
     */
    private int type;
    private String url;

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
