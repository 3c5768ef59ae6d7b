/*
 * Hands back a comment result as a map with String keys and untyped values.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

import java.util.Map;

public interface OrderCommentView extends IView {
    void commentResp(Map<String, Object> map);
}
