/*
 * Draws a row of tab titles with BaseQuickAdapter, painting the tab at selectPosition with white
 * text on a highlight color and the others with gr_66 text on white. setSelectPosition and
 * setShowFragment only store values and trigger no refresh, so the caller must notify the adapter
 * after changing either.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.InfoTabBean;
import cn.zenrinia.view.roundview.RoundTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class RlvInfoTabAdapter extends BaseQuickAdapter<InfoTabBean, BaseViewHolder> {

    private int selectPosition;

    private boolean isShowFragment;

    public RlvInfoTabAdapter(ArrayList<InfoTabBean> data) {
        super(R.layout.item_info_tab, data);
    }

    public RlvInfoTabAdapter() {
        super(R.layout.item_info_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoTabBean item) {
        // The holder's layout position is compared with selectPosition to choose the text and
        // background colors.
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.title,item.getName());
        helper.setTextColor(R.id.title,getContext().getResources().getColor(selectPosition==position?R.color.white:R.color.gr_66));
        RoundTextView roundTextView = helper.findView(R.id.title);
        roundTextView.getDelegate().setBackgroundColor(Color.parseColor(selectPosition==position?"#00C3CE":"#FFFFFF"));
        // When set, the title gets full width, a fixed 27dp height and centering, which requires
        // the title's parent to be a RelativeLayout.
        if(isShowFragment){
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(27));
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            roundTextView.setLayoutParams(lp);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public boolean isShowFragment() {
        return isShowFragment;
    }

    public void setShowFragment(boolean showFragment) {
        isShowFragment = showFragment;
    }
}
