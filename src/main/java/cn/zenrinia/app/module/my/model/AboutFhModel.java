/*
 * Binds AboutFhView to BaseModel and adds no requests or state of its own.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.AboutFhView;

public class AboutFhModel extends BaseModel<AboutFhView> {

    public AboutFhModel(AboutFhView view) {
        super(view);
    }
}
