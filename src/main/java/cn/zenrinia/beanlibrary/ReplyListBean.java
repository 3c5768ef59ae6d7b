/*
 * Holds one reply in a comment thread: who wrote it, whom it answers, avatar, text and time. Being
 * Serializable, a reply can be passed whole.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

/** Comment reply. */
public class ReplyListBean implements Serializable {

    private String id;
    private String nickname;
    private String beNickname;
    private String avatar;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    /**
     * Only id and nickname have setters, so these two can change on an existing reply while the
     * rest stay as received.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBeNickname() {
        return beNickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
