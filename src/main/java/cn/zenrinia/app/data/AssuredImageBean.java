/*
 * Read-only pair of an image URL and a jump URL. With no setters, both stay null unless written
 * directly.
 */
package cn.zenrinia.app.data;

/**
 * Description Market (take-over) banner
 */
public class AssuredImageBean {
    private String imageUrl;
    private String jumpUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
