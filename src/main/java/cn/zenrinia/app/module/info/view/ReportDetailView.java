package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.IView;

/**
 * @Description  举报详情
 */
public interface ReportDetailView extends IView {
    
}
