package cn.zenrinia.app.module.info.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description Community article, dynamic or buyer show detail
 */
public class InfoHomeDetailBean implements Serializable {
    private String id;
    private String userId;
    private int type;
    private String title;
    private String auth;
    private String tag;
    private String description;
    private String content;
    private String coverImage;
    private String articleUrl;
    private String createTime;
    private int readNum;
    private String nickname;
    private String avatar;
    private String communityAuthenticationFlag;
    private String authenticationShowFlag;
    private String followFlag;
    private String likeFlag;
    private int likeNum;
    private int commentNum;
    private String dynamicType;
    private String images;
    private String skuId;
    private String skuImage;
    private String voteTitle;
    private String voteEndTime;
    private int voteTotalUserNum;
    private String userVoteOptionId;
    private List<VoteOptionBean> voteOptionList;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getAuth() {
        return auth;
    }

    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCommunityAuthenticationFlag() {
        return communityAuthenticationFlag;
    }

    public String getAuthenticationShowFlag() {
        return authenticationShowFlag;
    }

    public String getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }

    public String getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(String likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public String getImages() {
        return images;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public int getVoteTotalUserNum() {
        return voteTotalUserNum;
    }

    public String getUserVoteOptionId() {
        return userVoteOptionId;
    }

    public List<VoteOptionBean> getVoteOptionList() {
        return voteOptionList;
    }
}
