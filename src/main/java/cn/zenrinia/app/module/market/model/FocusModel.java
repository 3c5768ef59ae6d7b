/*
 * Binds a FocusView to BaseModel and adds no requests of its own.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.view.FocusView;

public class FocusModel extends BaseModel<FocusView> {
    public FocusModel(FocusView view) {
        super(view);
    }
}
