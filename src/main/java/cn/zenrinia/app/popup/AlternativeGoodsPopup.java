/*
 * Bottom sheet where the user toggles alternative goods and submits the selected ones. setData
 * fills the adapter and records whether any item arrived already selected. Item taps flip each
 * item's userSelectedFlag. Commit collects the ids of selected items, passes them to OnListener
 * and dismisses. setData uses mAdapter and mViewBinding, which are created in onCreate, so it must
 * be called only after the popup has been created.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.databinding.PopupAlternativeGoodsBinding;
import cn.zenrinia.app.module.other.adapter.AlternativeGoodsAdapter;
import cn.zenrinia.app.module.other.bean.AlternativeGoodsBean;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class AlternativeGoodsPopup extends BottomPopupView implements View.OnClickListener, OnItemClickListener {

    private PopupAlternativeGoodsBinding mViewBinding;

    private OnListener onListener;

    private AlternativeGoodsAdapter mAdapter;

    /**
     * True when setData found a preselected item. In that case commit stays enabled and item taps
     * never recheck it, even if every item is later deselected.
     */
    private boolean mFirstHasSelectedGoods;

    public AlternativeGoodsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_alternative_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding wraps the inflated implementation view, so it exists only from onCreate on.
        mViewBinding = PopupAlternativeGoodsBinding.bind(getPopupImplView());
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rlv.addItemDecoration(new ListDividerDecoration(10, true));
        mAdapter = new AlternativeGoodsAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        mViewBinding.btnClose.setOnClickListener(this);
        mViewBinding.btnCommit.setOnClickListener(this);
        mAdapter.setOnItemClickListener(this);
        ClickUtils.expandClickArea(mViewBinding.btnClose, getResources().getDimensionPixelSize(R.dimen.dp_15));
    }

    public void setData(List<AlternativeGoodsBean> data) {
        mAdapter.setList(data);
        // Commit starts enabled only if at least one incoming item is already selected; for
        // example, if every flag is false it stays disabled until an item is tapped.
        mFirstHasSelectedGoods = isHasSelected();
        mViewBinding.btnCommit.setEnabled(mFirstHasSelectedGoods);
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_commit) {
            if (onListener != null) {
                // Ids are gathered in adapter order. The list can be empty if commit was enabled
                // by a preselection that the user later cleared.
                ArrayList<String> alternativeGoodsIds = new ArrayList<>();
                for (AlternativeGoodsBean alternativeGoods : mAdapter.getData()) {
                    if (alternativeGoods.isUserSelectedFlag()) {
                        alternativeGoodsIds.add(alternativeGoods.getId());
                    }
                }
                onListener.onCommit(alternativeGoodsIds);
            }
            // Dismisses whether or not a listener was set.
            dismiss();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AlternativeGoodsBean alternativeGoods = mAdapter.getItem(position);
        // Flips the flag on the adapter's own item object and redraws only that row.
        alternativeGoods.setUserSelectedFlag(!alternativeGoods.isUserSelectedFlag());
        mAdapter.notifyItemChanged(position);
        // Without a preselection the button follows the current selection both ways, disabling
        // again once the last selected item is cleared.
        if (!mFirstHasSelectedGoods) {
            mViewBinding.btnCommit.setEnabled(isHasSelected());
        }
    }

    /**
     * Stops at the first selected item; an empty list gives false.
     */
    private boolean isHasSelected() {
        for (AlternativeGoodsBean alternativeGoods : mAdapter.getData()) {
            if (alternativeGoods.isUserSelectedFlag()) {
                return true;
            }
        }
        return false;
    }

    public interface OnListener {
        /**
         * 候补提交了
         */
        void onCommit(List<String> alternativeGoodsId);
    }
}
