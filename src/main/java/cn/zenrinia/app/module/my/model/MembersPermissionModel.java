/*
 * Binds a MembersPermissionView to the shared BaseModel plumbing and declares no requests of its
 * own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.MembersPermissionView;

public class MembersPermissionModel extends BaseModel<MembersPermissionView> {

    public MembersPermissionModel(MembersPermissionView view) {
        super(view);
    }
}
