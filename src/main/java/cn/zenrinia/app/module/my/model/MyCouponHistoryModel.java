/*
 * Binds a MyCouponHistoryView to the shared BaseModel plumbing and declares no requests of its
 * own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.MyCouponHistoryView;

public class MyCouponHistoryModel extends BaseModel<MyCouponHistoryView> {


    public MyCouponHistoryModel(MyCouponHistoryView view) {
        super(view);
    }
}
