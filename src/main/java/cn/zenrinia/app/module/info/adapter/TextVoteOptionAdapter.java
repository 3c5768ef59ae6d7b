/*
 * Binds each VoteOptionBean to a vote option row, choosing its look from two adapter-wide values
 * set before binding: the option id the user voted for, and whether the vote has ended. Until the
 * user has voted, and while the vote is still open, rows show centered text, zero progress and no
 * percent. Once either condition holds, rows show the percentage as both a bar and a label. A row
 * whose content equals the "more option" string is styled apart, and that styling overrides
 * everything set before it.
 */
package cn.zenrinia.app.module.info.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.VoteOptionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TextVoteOptionAdapter extends BaseQuickAdapter<VoteOptionBean, BaseViewHolder> {

    /**
     * Null or empty means the user has not voted. convert reads this for every row, so callers set
     * it before refreshing the list.
     */
    private String userVoteOptionId;//用户选择的投票选项
    private boolean isEnd;//投票是否结束
    /**
     * Stored for callers only; convert never reads it.
     */
    private int dynamicPosition;

    public TextVoteOptionAdapter() {
        super(R.layout.item_text_vote_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoteOptionBean item) {
        View rootView = holder.itemView;
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        TextView contentView = holder.getView(R.id.content);
        Drawable progressDrawable;
        // item.getId() must be non-null; a null userVoteOptionId simply fails this match.
        if (item.getId().equals(userVoteOptionId)) {//用户选择的选项
            contentView.setText(getContext().getString(R.string.action_vote_text_voted, item.getContent()));
            contentView.setTextColor(getContext().getResources().getColor(R.color.color_2ab8ee));
            progressDrawable = AppCompatResources.getDrawable(getContext(),R.drawable.progress_text_vote_2);
            rootView.setSelected(true);
        }else {
            if (isEnd) {//投票结束
                contentView.setText(item.getContent());
                contentView.setTextColor(getContext().getResources().getColor(R.color.color_666));
                progressDrawable = AppCompatResources.getDrawable(getContext(),R.drawable.progress_text_vote_1);
                rootView.setSelected(false);
            }else {
                contentView.setText(item.getContent());
                contentView.setTextColor(getContext().getResources().getColor(TextUtils.isEmpty(userVoteOptionId) ? R.color.color_507daf : R.color.color_666));
                progressDrawable = AppCompatResources.getDrawable(getContext(),R.drawable.progress_text_vote_1);
                rootView.setSelected(false);
            }
        }
        progressBar.setProgressDrawable(progressDrawable);
        // Progress stays 0 until the user has voted or the vote has ended. After that,
        // getNumPercent must hold an integer string, because Integer.parseInt throws otherwise;
        // for example "35" sets progress 35 and the label "35%".
        progressBar.setProgress(TextUtils.isEmpty(userVoteOptionId) && !isEnd ? 0 : Integer.parseInt(item.getNumPercent()));
        holder.setText(R.id.percent, item.getNumPercent() + "%");
        // Layout params are rewritten on every bind because recycled rows keep the gravity and
        // margin of the option they showed before.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (TextUtils.isEmpty(userVoteOptionId) && !isEnd) {//未投票
            params.gravity = Gravity.CENTER;
            params.setMarginStart(0);
            holder.setVisible(R.id.percent, false);
        }else {
            if (getContext().getString(R.string.action_vote_btn_more_option).equals(item.getContent())) {
                params.gravity = Gravity.CENTER;
                params.setMarginStart(0);
                holder.setVisible(R.id.percent, true);
            }else {
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
                params.setMarginStart(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10));
                holder.setVisible(R.id.percent, true);
            }
        }
        contentView.setLayoutParams(params);
        // Runs last so its colour and hidden percent win over the branches above, for instance in
        // an ended vote where this entry would otherwise show its percent.
        if (getContext().getString(R.string.action_vote_btn_more_option).equals(item.getContent())) {//查看其他
            contentView.setTextColor(getContext().getResources().getColor(R.color.color_507daf));
            holder.setVisible(R.id.percent, false);
            contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_vote_text_more_option_arrow, 0);
        }else {
            // Clears the arrow that a recycled "more option" row may still carry.
            contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setUserVoteOptionId(String userVoteOptionId) {
        this.userVoteOptionId = userVoteOptionId;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public int getDynamicPosition() {
        return dynamicPosition;
    }

    public void setDynamicPosition(int dynamicPosition) {
        this.dynamicPosition = dynamicPosition;
    }
}
