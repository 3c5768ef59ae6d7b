/*
 * Binds each recommendation record to a row showing the avatar, nickname and date.
 */
package cn.zenrinia.app.module.my.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.BindRmdDetailBean;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RmdHistoryAdapter extends BaseQuickAdapter<BindRmdDetailBean.RecommendRecordListBean, BaseViewHolder> {

    public RmdHistoryAdapter() {
        super(R.layout.item_rmd_history);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BindRmdDetailBean.RecommendRecordListBean bean) {

        ImageView iVHeader = (ImageView) holder.findView(R.id.img_header);
        // The avatar is loaded through GlideUtil's header loader rather than the plain loader.
        GlideUtil.loadHeader(getContext(), bean.getAvatar(), iVHeader);
        holder.setText(R.id.name, bean.getNickname());
        holder.setText(R.id.time, bean.getDate());
    }
}
