package cn.zenrinia.app.module.my.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description Membership permission detail item: type 0 text, 1 image
 */
public class MembersPermissionInfoBean implements MultiItemEntity {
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
