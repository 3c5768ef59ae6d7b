package cn.zenrinia.beanlibrary;

/** Shop category tab. */
public class ServiceTabBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
