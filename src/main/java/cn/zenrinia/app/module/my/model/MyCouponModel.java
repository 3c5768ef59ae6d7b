/*
 * Binds a MyCouponView to the shared BaseModel plumbing and declares no requests of its own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.MyCouponView;

public class MyCouponModel extends BaseModel<MyCouponView> {

    public MyCouponModel(MyCouponView view) {
        super(view);
    }
}
