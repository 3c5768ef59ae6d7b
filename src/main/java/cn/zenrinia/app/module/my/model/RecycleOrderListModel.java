/*
 * Binds a RecycleOrderListView to BaseModel and adds no requests or state of its own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.RecycleOrderListView;

public class RecycleOrderListModel extends BaseModel<RecycleOrderListView> {
    public RecycleOrderListModel(RecycleOrderListView view) {
        super(view);
    }
}
