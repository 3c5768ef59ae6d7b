/*
 * Ties a ReportDetailView to BaseModel without adding any requests or callbacks.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.view.ReportDetailView;

public class ReportDetailModel extends BaseModel<ReportDetailView> {
    public ReportDetailModel(ReportDetailView view) {
        super(view);
    }
}
