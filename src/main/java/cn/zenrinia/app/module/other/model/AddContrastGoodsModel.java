/*
 * Ties an AddContrastGoodsView to BaseModel through the constructor and adds no logic of its own.
 */
package cn.zenrinia.app.module.other.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.other.view.AddContrastGoodsView;

public class AddContrastGoodsModel extends BaseModel<AddContrastGoodsView> {
    public AddContrastGoodsModel(AddContrastGoodsView view) {
        super(view);
    }
}
