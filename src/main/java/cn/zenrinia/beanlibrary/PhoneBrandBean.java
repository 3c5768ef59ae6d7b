package cn.zenrinia.beanlibrary;

/** Icon entry; operation OUT web page, IN app path, MINI mini program. */
public class PhoneBrandBean {

    private String title;
    private String img;
    private String operation;
    private String info;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getOperation() {
        return operation;
    }

    public String getInfo() {
        return info;
    }
}
