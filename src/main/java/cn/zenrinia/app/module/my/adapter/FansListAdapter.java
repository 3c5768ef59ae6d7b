/*
 * Shows a user list of avatar, nickname, follow button and certification badge, styled by a mode
 * string. In "follow" mode the button is always selected, reading mutual or followed, and the fans
 * and content counts are shown. In any other mode the button is selected only for mutual follows
 * and otherwise offers to follow back. In "loyal_fans" mode the button is hidden entirely.
 */
package cn.zenrinia.app.module.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.FansListBean;
import cn.zenrinia.app.util.CertificationLabelUtil;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FansListAdapter extends BaseQuickAdapter<FansListBean, BaseViewHolder> {

    /**
     * Display mode that controls the button and the info block. The values read are "follow" and
     * "loyal_fans"; anything else, including null, takes the follow-back branch.
     */
    private String type;

    public FansListAdapter(String type, Context context) {
        super(R.layout.item_fans);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, FansListBean item) {
        ImageView imgHeader = holder.findView(R.id.img_header);
        GlideUtil.loadHeader(getContext(), item.getAvatar(), imgHeader);
        holder.setText(R.id.name, item.getNickname());
        String mutuallyFlag = item.getMutuallyFlag();
        View btnFocus = holder.findView(R.id.btn_focus);
        if ("follow".equals(type)) {
            // Only "Y" counts as mutual; null or any other value reads as one-way.
            if ("Y".equals(mutuallyFlag)) {
                holder.setText(R.id.btn_focus, "互相关注");
            } else {
                holder.setText(R.id.btn_focus, "已关注");
            }
            btnFocus.setSelected(true);
            holder.setText(R.id.fans_num, item.getFansNum() + "粉丝");
            holder.setText(R.id.content_num, item.getContentNum() + "内容");

        } else {
            if ("Y".equals(mutuallyFlag)) {
                btnFocus.setSelected(true);
                holder.setText(R.id.btn_focus, "互相关注");
            } else {
                btnFocus.setSelected(false);
                holder.setText(R.id.btn_focus, "回关");
            }

        }

        // 是否显示关注信息
        holder.setGone(R.id.ll_user_info, !"follow".equals(type));
        // 是否显示回关
        holder.setGone(R.id.btn_focus, "loyal_fans".equals(type));
        // setVisible leaves the divider invisible but still taking space on the first row, so row
        // heights stay the same.
        holder.setVisible(R.id.view_line, holder.getLayoutPosition() != 0);

        // 认证标签
        String flag = item.getCommunityAuthenticationFlag();
        // The badge drawable comes from both the community flag and the show flag, and is hidden
        // only when the community flag is exactly "N".
        holder.setImageDrawable(R.id.img_certification_flag, CertificationLabelUtil.getLabelImgRes(flag, item.getAuthenticationShowFlag()));
        holder.setGone(R.id.img_certification_flag, "N".equals(flag));
    }

    /**
     * Only stores the mode. Rows already bound keep their old styling until the adapter rebinds
     * them.
     */
    public void setType(String type) {
        this.type = type;
    }

}
