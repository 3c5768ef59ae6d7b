package cn.zenrinia.app.module.info.bean;

import java.util.List;

/**
 * Description Comment or reply, with its replies in childrenList
 */
public class CommentListBean {
    private String id;
    private String userId;
    private String nickname;
    private String avatar;
    private String communityAuthenticationFlag;
    private String authenticationShowFlag;
    private String content;
    private String image;
    private String createTime;
    private String replyNickname;
    private String likeFlag;
    private int likeNum;
    private List<CommentListBean> childrenList;
    private int defShowNum;
    private boolean expand;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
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

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyNickname() {
        return replyNickname;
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

    public List<CommentListBean> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<CommentListBean> childrenList) {
        this.childrenList = childrenList;
    }

    public int getDefShowNum() {
        return defShowNum;
    }

    public void setDefShowNum(int defShowNum) {
        this.defShowNum = defShowNum;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
