/*
 * Ties a RecycleSearchView to the shared BaseModel fields; it issues no requests itself.
 */
package cn.zenrinia.app.module.recycle.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.recycle.view.RecycleSearchView;

/**
 * 描述: RecycleSearch数据
 */
public class RecycleSearchModel extends BaseModel<RecycleSearchView> {

    public RecycleSearchModel(RecycleSearchView view) {
        super(view);
    }


}
