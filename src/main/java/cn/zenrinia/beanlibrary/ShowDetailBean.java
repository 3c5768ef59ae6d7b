/*
 * Read-only detail of one buyer show post: author nickname and avatar, title, content, creation
 * time, an image list, type, like count and a like flag.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Buyer show detail; type 1 is anonymous. */
public class ShowDetailBean {

    private String id;
    private String offerShowId;
    private String nickname;
    private String avatar;
    private String title;
    private String content;
    private String createTime;
    /**
     * images is already a list here, unlike ShowListBean, where the row keeps them as JSON text.
     */
    private List<String> images;
    private int type;
    private int likeNum;
    private boolean likeFlag;

    public String getId() {
        return id;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getImages() {
        return images;
    }

    public int getType() {
        return type;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }
}
