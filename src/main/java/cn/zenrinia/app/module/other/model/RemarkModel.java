/*
 * Binds a RemarkView to BaseModel's shared network setup without adding any requests of its own.
 */
package cn.zenrinia.app.module.other.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.other.view.RemarkView;

public class RemarkModel extends BaseModel<RemarkView> {

    public RemarkModel(RemarkView view) {
        super(view);
    }

}
