/*
 * Read-only show data with three mutable like fields. Being Serializable lets it pass through Java
 * serialisation, for example inside an Intent extra. Because imagesArr is a List field, the list
 * actually stored must be serializable too, or writing throws NotSerializableException.
 */
package cn.zenrinia.app.data;

import java.io.Serializable;
import java.util.List;

/**
 * Description Buyer show; type 1 is anonymous, buyType 2 bought in the shop
 */
public class BuyerShowListBean implements Serializable {
    private String id;
    private String offerShowId;
    private int type;
    private int buyType;
    private String nickname;
    private String avatar;
    private String title;
    private String content;
    private List<String> imagesArr;
    private String createTime;
    private int replyNum;
    private int likeNum;
    private boolean likeFlag;
    private int isLike;

    public String getId() {
        return id;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public int getType() {
        return type;
    }

    public int getBuyType() {
        return buyType;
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

    public List<String> getImagesArr() {
        return imagesArr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * likeNum, likeFlag and isLike are the only fields with setters, so a like change can be
     * applied to the object locally. The setters do not keep the three in step with one another.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
