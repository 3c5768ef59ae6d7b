package cn.zenrinia.beanlibrary;

public class CooperationBean {

    private String id;
    private String title;
    private String comment;
    private String name;
    private String phone;
    private String tips;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTips() {
        return tips;
    }
}
