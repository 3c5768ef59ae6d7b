/*
 * Ties a RecycleOrderSuccessView to the shared BaseModel fields; it issues no requests of its own.
 */
package cn.zenrinia.app.module.recycle.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.recycle.view.RecycleOrderSuccessView;

/**
 * 描述: RecycleOrderSuccess数据
 */
public class RecycleOrderSuccessModel extends BaseModel<RecycleOrderSuccessView> {

    public RecycleOrderSuccessModel(RecycleOrderSuccessView view) {
        super(view);
    }

}
