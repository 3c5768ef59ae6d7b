/*
 * Read-only bottom sheet listing the alternative goods given in the constructor. An inline
 * BaseQuickAdapter binds each item's title and price and hides the checkbox. There is no selection
 * state or result callback; the close button only dismisses the sheet.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.OrderAlternativeListBean;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class AlternativeGoodsOrderPopup extends BottomPopupView {

    private final List<OrderAlternativeListBean> alternativeList;

    public AlternativeGoodsOrderPopup(@NonNull Context context, List<OrderAlternativeListBean> alternativeList) {
        super(context);
        this.alternativeList = alternativeList;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of screen height, truncated to int; for example, a 2000 px screen
        // gives 1200 px.
        return (int) (ScreenUtils.getScreenHeight() * 0.6);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rlv = findViewById(R.id.rlv);
        View btnClose = findViewById(R.id.btn_close);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv.addItemDecoration(new ListDividerDecoration(10, true));
        // The constructor's list is handed straight to the adapter, so rows reflect that same list
        // object.
        rlv.setAdapter(new BaseQuickAdapter<OrderAlternativeListBean, BaseViewHolder>(R.layout.item_alternative_goods, alternativeList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, OrderAlternativeListBean alternativeListBean) {
                holder.setText(R.id.title, alternativeListBean.getTitle());
                // The price goes through Double.valueOf before NumberUtil.formatTo0decimal, so the
                // value must convert to a Double or binding the row fails.
                holder.setText(R.id.price, NumberUtil.formatTo0decimal(Double.valueOf(alternativeListBean.getPrice())));
                // Hides the checkbox so rows do not offer selection in this display-only list.
                holder.setGone(R.id.img_check_box, true);
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        // Enlarges the close button's touch area on every side by the dp_15 dimension, converted
        // to pixels.
        ClickUtils.expandClickArea(btnClose, getResources().getDimensionPixelSize(R.dimen.dp_15));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_alternative_goods_order;
    }
}
