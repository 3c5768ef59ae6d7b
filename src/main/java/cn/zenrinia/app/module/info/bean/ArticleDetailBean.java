package cn.zenrinia.app.module.info.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description Article body item: type 0 text, 1 title, 2 image; content is the text or the image URL
 */
public class ArticleDetailBean implements MultiItemEntity {
    private int type;
    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
