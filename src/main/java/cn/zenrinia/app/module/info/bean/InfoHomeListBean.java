package cn.zenrinia.app.module.info.bean;

import java.util.List;

/**
 * Description Community list item (article, dynamic, buyer show); imageList, whArr and highlightWordContent are filled by the app
 */
public class InfoHomeListBean {
    private String id;
    private String userId;
    private int type;
    private String title;
    private String content;
    private String image;
    private String images;
    private List<String> imageList;
    private String createTime;
    private int readNum;
    private String nickname;
    private String avatar;
    private String deviceName;
    private String communityAuthenticationFlag;
    private String authenticationShowFlag;
    private String newFlag;
    private String topFlag;
    private String editionAuditHide;
    private String likeFlag;
    private int likeNum;
    private int commentNum;
    private String dynamicType;
    private String voteTitle;
    private long voteEndTimeMillis;
    private int voteTotalUserNum;
    private String userVoteOptionId;
    private List<VoteOptionBean> voteOptionList;
    private List<String> highlightWordList;
    private CharSequence highlightWordContent;
    private int[] whArr;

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

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getImages() {
        return images;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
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

    public String getDeviceName() {
        return deviceName;
    }

    public String getCommunityAuthenticationFlag() {
        return communityAuthenticationFlag;
    }

    public String getAuthenticationShowFlag() {
        return authenticationShowFlag;
    }

    public String getNewFlag() {
        return newFlag;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public String getEditionAuditHide() {
        return editionAuditHide;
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

    public String getVoteTitle() {
        return voteTitle;
    }

    public long getVoteEndTimeMillis() {
        return voteEndTimeMillis;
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

    public List<String> getHighlightWordList() {
        return highlightWordList;
    }

    public CharSequence getHighlightWordContent() {
        return highlightWordContent;
    }

    public void setHighlightWordContent(CharSequence highlightWordContent) {
        this.highlightWordContent = highlightWordContent;
    }

    public int[] getWhArr() {
        return whArr;
    }

    public void setWhArr(int[] whArr) {
        this.whArr = whArr;
    }
}
