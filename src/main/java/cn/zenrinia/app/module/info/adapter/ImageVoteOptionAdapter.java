/*
 * Binds vote options that each carry an image, text and a vote button, styling the first row's
 * button with one colour scheme and every other row with a second. The caller pushes vote state in
 * through the setters (the option the user picked and whether the vote has ended), and convert
 * reads that state for every row. The setters do not refresh the list, so rows change only when
 * the caller rebinds them.
 */
package cn.zenrinia.app.module.info.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.module.info.bean.VoteOptionBean;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import org.jetbrains.annotations.NotNull;

public class ImageVoteOptionAdapter extends BaseQuickAdapter<VoteOptionBean, BaseViewHolder> {

    /**
     * Id of the option this user voted for. Null or empty means the user has not voted.
     */
    private String userVoteOptionId;
    private boolean isEnd;
    /**
     * Only stored and returned here. The adapter itself never reads it.
     */
    private int dynamicPosition;
    /**
     * Built once in the constructor and shared by every row that uses it. Rebinding a row swaps
     * drawables rather than building new ones.
     */
    private final Drawable mBtn0Drawable;
    private final Drawable mBtn1Drawable;

    public ImageVoteOptionAdapter() {
        super(R.layout.item_image_vote_option);
        // Built from the application context, not a view's context, so the drawables can be made
        // before any row exists.
        Context context = App.sContext;
        Resources resources = context.getResources();
        int transparentColor = ResourcesCompat.getColor(resources, R.color.transparent, null);
        // Fill is transparent normally and a tint once the button is selected, so setSelected in
        // convert switches between the two looks.
        mBtn0Drawable = new DrawableCreator.Builder()
            .setSelectedSolidColor(Color.parseColor("#1AFF525D"), transparentColor)
            .setCornersRadius(resources.getDimension(R.dimen.dp_2_5))
            .setStrokeColor(resources.getColor(R.color.color_ff525d))
            .setStrokeWidth(resources.getDimension(R.dimen.dp_0_5))
            .build();
        mBtn1Drawable = new DrawableCreator.Builder()
            .setSelectedSolidColor(Color.parseColor("#1A2AB8EE"), transparentColor)
            .setCornersRadius(resources.getDimension(R.dimen.dp_2_5))
            .setStrokeColor(resources.getColor(R.color.color_2ab8ee))
            .setStrokeWidth(resources.getDimension(R.dimen.dp_0_5))
            .build();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, VoteOptionBean item) {
        int position = holder.getLayoutPosition();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        int space = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_1_5);
        // The first row gets no start margin and the second row no end margin, so the outer edges
        // sit flush and only the inner gaps get the dp_1_5 space.
        layoutParams.setMarginStart(position == 0 ? 0 : space);
        layoutParams.setMarginEnd(position == 1 ? 0 : space);
        holder.itemView.setLayoutParams(layoutParams);
        GlideUtil.load(getContext(), item.getImage(), (ImageView) holder.findView(R.id.img));
        holder.setText(R.id.content, item.getContent());
        TextView btn = holder.getView(R.id.btn_vote_img);
        btn.setTextColor(getContext().getResources().getColor(position == 0 ? R.color.color_ff525d : R.color.color_2ab8ee));
        btn.setBackground(position == 0 ? mBtn0Drawable : mBtn1Drawable);
        // A recorded vote takes priority over isEnd: every option then shows its percentage, and
        // the chosen one uses the voted label.
        if (!TextUtils.isEmpty(userVoteOptionId)) {
            if (item.getId().equals(userVoteOptionId)) {
                btn.setText(getContext().getString(R.string.action_vote_img_voted, item.getNumPercent() + "%"));
            } else {
                btn.setText(item.getNumPercent() + "%");
            }
            btn.setSelected(true);
        } else {
            // With no vote, an ended poll still reveals percentages. An open poll shows the
            // unselected vote prompt instead.
            if (isEnd) {
                btn.setText(item.getNumPercent() + "%");
                btn.setSelected(true);
            } else {
                btn.setSelected(false);
                btn.setText(R.string.action_vote_btn_vote);
            }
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
