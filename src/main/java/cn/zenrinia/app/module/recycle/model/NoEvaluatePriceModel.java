/*
 * Ties a NoEvaluatePriceView to the shared BaseModel fields; it issues no requests itself.
 */
package cn.zenrinia.app.module.recycle.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.recycle.view.NoEvaluatePriceView;

/**
 * 描述: 查不到市场价Model
 */
public class NoEvaluatePriceModel extends BaseModel<NoEvaluatePriceView> {

    public NoEvaluatePriceModel(NoEvaluatePriceView view) {
        super(view);
    }
}
