/*
 * Holds one news item with title, author, tag, media URLs, time and read count. Through
 * MultiItemEntity, a multi-type list adapter calls getItemType to choose each row's layout.
 */
package cn.zenrinia.beanlibrary;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** News row; itemType 0 article, 1 video. */
public class ChildInfoBean implements MultiItemEntity {

    private String id;
    private String name;
    private String auth;
    private String tag;
    private String image;
    private String videoUrl;
    private String articleUrl;
    private String createTime;
    private int readNum;
    /**
     * No setter, so the type comes only from the data; if it is absent it reads 0.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuth() {
        return auth;
    }

    public String getTag() {
        return tag;
    }

    public String getImage() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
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

    public int getItemType() {
        return itemType;
    }
}
