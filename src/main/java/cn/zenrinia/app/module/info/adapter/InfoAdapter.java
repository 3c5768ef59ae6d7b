/*
 * Binds the info list rows: a rounded cover image, a title, author, date, read count and a
 * certification badge. An empty-state layout is installed on attach and stays visible even when
 * headers exist. Cover width is fixed once per view holder from the RecyclerView's measured width,
 * so three covers share a row. Pinned items get an inline label image drawn in front of the title.
 */
package cn.zenrinia.app.module.info.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.util.CertificationLabelUtil;
import cn.zenrinia.app.util.CommunityTimeUtil;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class InfoAdapter extends BaseQuickAdapter<InfoHomeListBean, BaseViewHolder> {

    public InfoAdapter() {
        super(R.layout.item_info);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Set here rather than in the constructor so it runs once the adapter is attached to its
        // list.
        setEmptyView(R.layout.empty_buyer_show_layout);
        setHeaderWithEmptyEnable(true);
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        ImageView img = viewHolder.findView(R.id.img);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
        int space = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
        // Needs the RecyclerView to be measured already. Example: 1080 px wide with a 24 px space
        // gives (1080 − 24) / 3 − 24 = 328 px.
        layoutParams.width = (getRecyclerView().getMeasuredWidth() - space) / 3 - space;
        img.setLayoutParams(layoutParams);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, InfoHomeListBean item) {
        int position = holder.getLayoutPosition();
        GlideUtil.loadRound(getContext(), item.getImage(), (ImageView) holder.findView(R.id.img), R.dimen.dp_2_5);
        holder.setText(R.id.info_title, getLabelTiele(item));
        holder.setText(R.id.name, item.getNickname());
        String createTime = CommunityTimeUtil.timeFormat(item.getCreateTime());
        if (!TextUtils.isEmpty(createTime)) {
            // Keeps only the text before the first space, e.g. the date part when the formatted
            // time carries a date and a time.
            holder.setText(R.id.create_time, createTime.split(" ")[0]);
        }
        holder.setText(R.id.read_num, readNumFormat(item.getReadNum()));
        holder.setGone(R.id.name, TextUtils.isEmpty(item.getNickname()));
        holder.setGone(R.id.time_line, TextUtils.isEmpty(item.getNickname()));
        // Counts positions after the headers, so the first data row (index 0) has no divider and
        // every later row has one.
        holder.setVisible(R.id.divide_line, position - getHeaderLayoutCount() > 0);
        String certificationFlag = item.getCommunityAuthenticationFlag();
        holder.setImageDrawable(R.id.img_certification_flag,
                CertificationLabelUtil.getSmallLabelImgRes(certificationFlag, item.getAuthenticationShowFlag()));
        // The badge is removed when the flag is "N", when there is no nickname, or when the
        // new-flag is "N". Any one of these is enough.
        boolean hidden = "N".equals(certificationFlag)
                || TextUtils.isEmpty(item.getNickname())
                || "N".equals(item.getNewFlag());
        holder.setGone(R.id.img_certification_flag, hidden);
    }

    /**
     * Up to 999 the number is shown as is. Up to 9999 it is thousands with one truncated decimal,
     * e.g. 1234 → "1.2k" and 1000 → "1k". Up to 99999 it is ten-thousands, e.g. 12345 → "1.2w".
     * Anything larger becomes "10w+".
     */
    private String readNumFormat(int readNum) {
        String res;
        if (readNum <= 999) {
            res = String.valueOf(readNum);
        } else if (readNum <= 9999) {
            int decimal = readNum % 1000 / 100;
            res = readNum / 1000 + (decimal > 0 ? "." + decimal : "") + "k";
        } else if (readNum <= 99999) {
            int decimal = readNum % 10000 / 1000;
            res = readNum / 10000 + (decimal > 0 ? "." + decimal : "") + "w";
        } else {
            res = "10w+";
        }
        return res;
    }

    private CharSequence getLabelTiele(InfoHomeListBean bean) {
        // Only a top flag of exactly "Y" adds the label. Any other value, including null, returns
        // the plain title.
        if (!"Y".equals(bean.getTopFlag())) return bean.getTitle();
        // The leading space is a placeholder character that the ImageSpan replaces with the
        // rendered label view.
        SpannableStringBuilder res = new SpannableStringBuilder(" ");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_label_top, null, false);
        Drawable drawable = ImageUtils.bitmap2Drawable(ImageUtils.view2Bitmap(view));
        // Bounds come from the inflated view's measured size, so the label keeps the size of its
        // layout inside the text.
        drawable.setBounds(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        res.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The extra space keeps the title from touching the label image.
        res.append(" " + bean.getTitle());
        return res;
    }
}
