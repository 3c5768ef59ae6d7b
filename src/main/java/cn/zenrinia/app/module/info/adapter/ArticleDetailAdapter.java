/*
 * Binds the rows of an article body, where each bean carries a view type and one content string.
 * The constructor maps type 0 to a content text row, 1 to a title text row and 2 to an image row.
 * convert treats each row's root view as that widget, so each layout's root must be a TextView or
 * ImageView to match.
 */
package cn.zenrinia.app.module.info.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.ArticleDetailBean;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ArticleDetailAdapter extends BaseMultiItemQuickAdapter<ArticleDetailBean, BaseViewHolder> {

    public ArticleDetailAdapter() {
        addItemType(0, R.layout.item_article_content);
        addItemType(1, R.layout.item_article_title);
        addItemType(2, R.layout.item_article_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailBean item) {
        // The switch has no default branch, so a row of any other type gets no content bound here.
        // For image rows, the content string is what is handed to the image loader.
        switch (helper.getItemViewType()) {
            case 0:
                TextView textView = (TextView) helper.itemView;
                textView.setText(item.getContent());
                break;
            case 1:
                TextView textView1 = (TextView) helper.itemView;
                textView1.setText(item.getContent());
                break;
            case 2:
                ImageView imageView = (ImageView) helper.itemView;
                GlideUtil.load(getContext(), item.getContent(), imageView);
                break;
        }
    }
}
