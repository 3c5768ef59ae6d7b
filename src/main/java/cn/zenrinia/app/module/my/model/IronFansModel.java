/*
 * Binds an IronFansView to the shared BaseModel plumbing and declares no requests of its own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.IronFansView;

public class IronFansModel extends BaseModel<IronFansView> {

    public IronFansModel(IronFansView view) {
        super(view);
    }
}
