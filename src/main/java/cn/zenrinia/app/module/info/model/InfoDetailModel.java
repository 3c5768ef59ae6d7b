/*
 * Binds an InfoDetailView to the BaseModel base and adds no requests or state of its own.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.view.InfoDetailView;

public class InfoDetailModel extends BaseModel<InfoDetailView> {


    public InfoDetailModel(InfoDetailView view) {
        super(view);
    }



}
