/*
 * Holds one feed row that describes either an article (id, link, title, image, author, tag, read
 * count) or a nested buyer-show item, with type telling them apart. The nested item carries
 * author, text, images and counters. Its like count and like state are the only values with
 * setters, so they can be updated in place while everything else stays as loaded.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Recommend feed row: type picks article or buyer show. */
public class InfoRecommendBean {

    private String id;
    private String articleId;
    private String articleUrl;
    private String title;
    private String img;
    private String auth;
    private String tag;
    /**
     * readNum is a double here, while the article detail keeps its read count as an int.
     */
    private double readNum;
    private int type;
    private AppBuyShowListRespBean appBuyShowListResp;

    public String getId() {
        return id;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getAuth() {
        return auth;
    }

    public String getTag() {
        return tag;
    }

    public double getReadNum() {
        return readNum;
    }

    public int getType() {
        return type;
    }

    public AppBuyShowListRespBean getAppBuyShowListResp() {
        return appBuyShowListResp;
    }

    public static class AppBuyShowListRespBean {

        private String id;
        private String offerShowId;
        private String avatar;
        private String nickname;
        private String content;
        private String title;
        private String createTime;
        /**
         * This inner type is separate from the outer row's type field; both are ints that read 0
         * when absent.
         */
        private int type;
        private int likeNum;
        private int replyNum;
        private int isLike;
        /**
         * Image links are plain strings, and the list is null, not empty, when never filled.
         */
        private List<String> imagesArr;

        public String getId() {
            return id;
        }

        public String getOfferShowId() {
            return offerShowId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public int getLikeNum() {
            return likeNum;
        }

        /**
         * Changing likeNum does not touch isLike, so a like toggle has to call both setters to
         * keep them consistent.
         */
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

        public List<String> getImagesArr() {
            return imagesArr;
        }
    }
}
