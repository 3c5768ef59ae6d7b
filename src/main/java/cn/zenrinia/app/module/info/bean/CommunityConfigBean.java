/*
 * Holds community configuration as plain fields with paired getters and setters and no logic: text
 * length limits, an image count, several string flags, tab names, a slideshow list, a hot header
 * item and default search words. Nothing is checked on set, so int fields read 0 and object fields
 * read null until a setter supplies them. The three nested static classes describe list and header
 * entries and can be created without an outer instance. Only SearchDefaultWordBean implements
 * Serializable; the outer class and the other two nested classes do not.
 */
package cn.zenrinia.app.module.info.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityConfigBean {
    /**
     * No rule here ties the minimum to the maximum; a caller that needs min <= max must check it
     * itself.
     */
    private int articleContentMaxWords;
    private int articleContentMinWords;
    private List<SearchDefaultWordBean> searchDefaultWordList;
    private int articleTitleWords;
    private int dynamicImageNum;
    /**
     * The review and image flags are Strings, not booleans, and this class gives their values no
     * meaning; callers compare the text themselves.
     */
    private String contentReviewFlag;
    private String commentReviewFlag;
    private int commentWords;
    private String commentImageFlag;
    private int dynamicContentWords;
    /**
     * The name fields have no default and stay null until set, so readers need a null fallback.
     */
    private String articleName;
    private String dynamicName;
    private String buyerShowName;
    private String gameShowName;//游戏tab名称
    private String hotName;
    private List<RecommendSlideshowListBean> recommendSlideshowList;
    /**
     * Typed with the lowercase nested class name hotHeadItemBean, declared below.
     */
    private hotHeadItemBean hotHeadItem;

    public int getArticleContentMaxWords() {
        return articleContentMaxWords;
    }

    /**
     * Setters store values as given; zero or negative limits are accepted without complaint.
     */
    public void setArticleContentMaxWords(int articleContentMaxWords) {
        this.articleContentMaxWords = articleContentMaxWords;
    }

    public int getArticleContentMinWords() {
        return articleContentMinWords;
    }

    public void setArticleContentMinWords(int articleContentMinWords) {
        this.articleContentMinWords = articleContentMinWords;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getGameShowName() {
        return gameShowName;
    }

    public void setGameShowName(String gameShowName) {
        this.gameShowName = gameShowName;
    }

    public int getArticleTitleWords() {
        return articleTitleWords;
    }

    public void setArticleTitleWords(int articleTitleWords) {
        this.articleTitleWords = articleTitleWords;
    }

    public String getBuyerShowName() {
        return buyerShowName;
    }

    public void setBuyerShowName(String buyerShowName) {
        this.buyerShowName = buyerShowName;
    }

    public String getCommentImageFlag() {
        return commentImageFlag;
    }

    public void setCommentImageFlag(String commentImageFlag) {
        this.commentImageFlag = commentImageFlag;
    }

    public String getCommentReviewFlag() {
        return commentReviewFlag;
    }

    public void setCommentReviewFlag(String commentReviewFlag) {
        this.commentReviewFlag = commentReviewFlag;
    }

    public int getCommentWords() {
        return commentWords;
    }

    public void setCommentWords(int commentWords) {
        this.commentWords = commentWords;
    }

    public String getContentReviewFlag() {
        return contentReviewFlag;
    }

    public void setContentReviewFlag(String contentReviewFlag) {
        this.contentReviewFlag = contentReviewFlag;
    }

    public int getDynamicContentWords() {
        return dynamicContentWords;
    }

    public void setDynamicContentWords(int dynamicContentWords) {
        this.dynamicContentWords = dynamicContentWords;
    }

    public int getDynamicImageNum() {
        return dynamicImageNum;
    }

    /**
     * A plain count with no upper bound enforced here.
     */
    public void setDynamicImageNum(int dynamicImageNum) {
        this.dynamicImageNum = dynamicImageNum;
    }

    public String getDynamicName() {
        return dynamicName;
    }

    public void setDynamicName(String dynamicName) {
        this.dynamicName = dynamicName;
    }

    public String getHotName() {
        return hotName;
    }

    public void setHotName(String hotName) {
        this.hotName = hotName;
    }

    /**
     * Returns null when the header item was never set.
     */
    public hotHeadItemBean getHotHeadItem() {
        return hotHeadItem;
    }

    public void setHotHeadItem(hotHeadItemBean hotHeadItem) {
        this.hotHeadItem = hotHeadItem;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean.
     */
    public List<RecommendSlideshowListBean> getRecommendSlideshowList() {
        return recommendSlideshowList;
    }

    /**
     * Keeps the passed list by reference; later edits the caller makes to it are visible here.
     */
    public void setRecommendSlideshowList(List<RecommendSlideshowListBean> recommendSlideshowList) {
        this.recommendSlideshowList = recommendSlideshowList;
    }

    /**
     * Same by-reference rule as the slideshow list; null when never set.
     */
    public List<SearchDefaultWordBean> getSearchDefaultWordList() {
        return searchDefaultWordList;
    }

    public void setSearchDefaultWordList(List<SearchDefaultWordBean> searchDefaultWordList) {
        this.searchDefaultWordList = searchDefaultWordList;
    }

    /**
     * One slideshow entry; all five fields are Strings whose format is not checked here.
     */
    public static class RecommendSlideshowListBean {
        private String id;
        private String img;
        private String info;
        private String operation;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The single header entry held by hotHeadItem; its three String fields are read back
     * unchanged.
     */
    public static class hotHeadItemBean {
        private String hotHeadImg;
        private String hotHeadInfo;
        private String hotHeadOperation;

        public String getHotHeadImg() {
            return hotHeadImg;
        }

        public void setHotHeadImg(String hotHeadImg) {
            this.hotHeadImg = hotHeadImg;
        }

        public String getHotHeadInfo() {
            return hotHeadInfo;
        }

        public void setHotHeadInfo(String hotHeadInfo) {
            this.hotHeadInfo = hotHeadInfo;
        }

        public String getHotHeadOperation() {
            return hotHeadOperation;
        }

        public void setHotHeadOperation(String hotHeadOperation) {
            this.hotHeadOperation = hotHeadOperation;
        }
    }

    /**
     * Declares no serialVersionUID, so the JVM derives one from the class structure, and adding or
     * removing members changes that id.
     */
    public static class SearchDefaultWordBean implements Serializable {
        private String id;
        private String jumpInfo;
        private String jumpType;
        /**
         * An int, so an entry never given a sort value reads 0.
         */
        private int sort;
        private String tag;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJumpInfo() {
            return jumpInfo;
        }

        public void setJumpInfo(String jumpInfo) {
            this.jumpInfo = jumpInfo;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
