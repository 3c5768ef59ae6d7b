/*
 * Binds an UnregisterSuccessView to the shared model base; it defines no requests or state of its
 * own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.UnregisterSuccessView;

public class UnregisterSuccessModel extends BaseModel<UnregisterSuccessView> {
    public UnregisterSuccessModel(UnregisterSuccessView view) {
        super(view);
    }
}
