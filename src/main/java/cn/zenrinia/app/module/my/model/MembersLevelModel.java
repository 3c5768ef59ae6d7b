/*
 * Binds a MembersLevelView to the shared BaseModel plumbing and declares no requests of its own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.MembersLevelView;

public class MembersLevelModel extends BaseModel<MembersLevelView> {

    public MembersLevelModel(MembersLevelView view) {
        super(view);
    }
}
