/*
 * Shows the children of one VisitTimeBean using item_sf_visit, each with its time label. A divider
 * line is hidden on the first row. setVisitTimeBean replaces both the stored bean and the
 * displayed list via setNewInstance. selectPosition is stored and returned but is not read by
 * convert.
 */
package cn.zenrinia.app.ui.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TimeRightAdapter extends BaseQuickAdapter<VisitTimeBean.ChildrenBean, BaseViewHolder> {
    private int selectPosition;

    public void setVisitTimeBean(VisitTimeBean visitTimeBean) {
        this.visitTimeBean = visitTimeBean;
        setNewInstance(visitTimeBean.getChildren());
    }

    public VisitTimeBean getVisitTimeBean() {
        return visitTimeBean;
    }

    private VisitTimeBean visitTimeBean;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;

    }

    /**
     * data must be non-null, since its children are read straight away to seed the list.
     */
    public TimeRightAdapter(  VisitTimeBean data) {
        super(R.layout.item_sf_visit, data.getChildren());
        this.visitTimeBean = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitTimeBean.ChildrenBean item) {
        holder.setText(R.id.time,item.getLabel());

        // Position 0 hides the line and every later row shows it, so the line appears only between
        // entries.
        holder.setVisible(R.id.line,holder.getLayoutPosition() != 0);


    }
}
