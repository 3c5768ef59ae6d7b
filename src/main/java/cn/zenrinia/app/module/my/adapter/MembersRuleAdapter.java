/*
 * Lays out a membership rule article as body text, titles and images. The adapter registers itself
 * as its own item click listener and opens a full-screen image viewer when an image row is tapped.
 */
package cn.zenrinia.app.module.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.ArticleDetailBean;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MembersRuleAdapter extends BaseMultiItemQuickAdapter<ArticleDetailBean, BaseViewHolder> implements OnItemClickListener {

    public MembersRuleAdapter() {
        // Type 0 is body text, 1 is a title and 2 is an image. Each layout's root view is cast
        // directly in convert, so roots must be TextView or ImageView.
        addItemType(0, R.layout.item_members_rule_content);
        addItemType(1, R.layout.item_members_rule_title);
        addItemType(2, R.layout.item_article_image);

        // The adapter holds a single item click listener, so a later external
        // setOnItemClickListener call would replace this one and stop the image viewer from
        // opening.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleDetailBean item) {
        switch (holder.getItemViewType()) {
            case 0:
            // Titles and body text differ only by layout, so both just receive the content string.
            case 1: {
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.getContent());
                break;
            }
            case 2: {
                ImageView imageView = (ImageView) holder.itemView;
                GlideUtil.load(getContext(), item.getContent(), imageView);
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ArticleDetailBean item = getItem(position);
        // Taps on text rows are ignored. For image rows, view is the row root, which is the
        // ImageView, and it is passed as the viewer's source view.
        if (item.getItemType() == 2) {
            CustomImageViewerPopup.start(getContext(), item.getContent(), (ImageView) view);
        }
    }
}
