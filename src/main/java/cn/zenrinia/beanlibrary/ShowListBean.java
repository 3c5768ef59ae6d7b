/*
 * Serializable row of the buyer show list, carrying the post fields, images both as raw text and
 * as a list, and like and reply counts. Only likeNum, isLike and likeFlag have setters, so a
 * screen can update a row's like state in place without reloading the list.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;
import java.util.List;

/** Buyer show row; type 1 is anonymous, images is a JSON array in text. */
public class ShowListBean implements Serializable {

    private String id;
    private String offerShowId;
    private String nickname;
    private String avatar;
    private String title;
    private String content;
    private String createTime;
    private String images;
    /**
     * imagesArr is a separate field; nothing in this class fills it from images, so the two can
     * differ.
     */
    private List<String> imagesArr;
    private int type;
    private int buyType;
    private int likeNum;
    private int replyNum;
    /**
     * isLike is the int form of the like state, read through getIsLike; likeFlag is a boolean form
     * that has only a setter here.
     */
    private int isLike;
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

    public String getImages() {
        return images;
    }

    public List<String> getImagesArr() {
        return imagesArr;
    }

    public int getType() {
        return type;
    }

    public int getBuyType() {
        return buyType;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }
}
