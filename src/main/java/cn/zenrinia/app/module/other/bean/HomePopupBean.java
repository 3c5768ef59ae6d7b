/*
 * Describes a popup through String text fields (content, info, position, title) and int code
 * fields (loginStatus, popupType, pushType, pushUserType, type), with no logic beyond accessors.
 * toString renders every field on one line, quoting the String fields and leaving the ints bare.
 */
package cn.zenrinia.app.module.other.bean;

public class HomePopupBean {

    private String content;
    private String info;
    /**
     * No constants or range checks exist for these int codes here, so any int is accepted, and an
     * unset code reads as zero.
     */
    private int loginStatus;
    private int popupType;
    private String position;
    private int pushType;
    private int pushUserType;
    private String title;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getPushUserType() {
        return pushUserType;
    }

    public void setPushUserType(int pushUserType) {
        this.pushUserType = pushUserType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a single-line dump such as HomePopupBean{content='a', info='null', loginStatus=0,
     * ...}. A null String field prints as the word null inside the quotes, because string
     * concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "HomePopupBean{" +
                "content='" + content + '\'' +
                ", info='" + info + '\'' +
                ", loginStatus=" + loginStatus +
                ", popupType=" + popupType +
                ", position='" + position + '\'' +
                ", pushType=" + pushType +
                ", pushUserType=" + pushUserType +
                ", title='" + title + '\'' +
                ", type=" + type +
                '}';
    }
}
