/*
 * Ties a BigImageView to BaseModel through the constructor and adds no logic.
 */
package cn.zenrinia.app.module.other.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.other.view.BigImageView;

public class BigImageModel extends BaseModel<BigImageView> {
    public BigImageModel(BigImageView view) {
        super(view);
    }
}
