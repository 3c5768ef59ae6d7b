package cn.zenrinia.beanlibrary;

/** News category tab; the show screens build fixed tabs from a name. */
public class InfoTabBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public InfoTabBean() {
    }

    public InfoTabBean(String name) {
        this.name = name;
    }
}
