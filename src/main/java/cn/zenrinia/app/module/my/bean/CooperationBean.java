/*
 * Holds one cooperation channel: id, name, phone, tips, title and comment. All are strings read
 * through getters, and the class is Serializable so it can be serialized whole.
 */
package cn.zenrinia.app.module.my.bean;

import java.io.Serializable;

/**
 * Description Cooperation channel
 */
public class CooperationBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String tips;
    private String title;
    private String comment;

    public String getId() {
        return id;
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

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }
}
