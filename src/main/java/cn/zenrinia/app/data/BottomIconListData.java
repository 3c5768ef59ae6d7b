/*
 * Mutable row holder with only the default constructor, so a row is built empty and filled through
 * the setters. The icon is kept as a plain int, and nothing checks its value.
 */
package cn.zenrinia.app.data;

/**
 * Description One row of the bottom icon list popup
 */
public class BottomIconListData {
    private int icon;
    private String title;
    private String content;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
