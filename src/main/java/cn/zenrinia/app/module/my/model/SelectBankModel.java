/*
 * Binds a SelectBankView to the shared model base and adds no requests of its own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.SelectBankView;

public class SelectBankModel extends BaseModel<SelectBankView> {
    public SelectBankModel(SelectBankView view) {
        super(view);
    }
}
