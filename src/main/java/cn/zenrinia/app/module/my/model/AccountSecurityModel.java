/*
 * Binds AccountSecurityView to BaseModel without adding any requests, fields or behaviour of its
 * own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.AccountSecurityView;

public class AccountSecurityModel extends BaseModel<AccountSecurityView> {

    public AccountSecurityModel(AccountSecurityView view) {
        super(view);
    }
}
