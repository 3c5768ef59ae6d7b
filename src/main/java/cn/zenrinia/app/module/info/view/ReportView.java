/*
 * Callbacks receiving the report reason list and confirming a submitted report.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.ReportReasonListBean;

import java.util.List;

public interface ReportView extends IView {
    void setList(List<ReportReasonListBean> list);

    void ReportSuccess();
}
