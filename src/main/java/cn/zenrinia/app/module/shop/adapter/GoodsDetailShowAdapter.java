/*
 * Lists buyer shows, each with an avatar, a name, a title, content text and a horizontal strip of
 * images. Entries of type 1 show a fixed anonymous label instead of the nickname. The image strip
 * is a nested RecyclerView whose layout manager and adapter are installed on the first bind of a
 * holder and then reused, with only the list replaced on later binds.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsDetailShowAdapter extends BaseQuickAdapter<BuyerShowListBean, BaseViewHolder> {

    public GoodsDetailShowAdapter() {
        super(R.layout.item_goods_detail_show);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerShowListBean item) {
        GlideUtil.loadHeader(getContext(), item.getAvatar(), (ImageView) helper.findView(R.id.img_header));
        helper.setText(R.id.name, item.getType() == 1 ? getContext().getString(R.string.goods_detail_sec_show_anonymity) : item.getNickname());
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent());
        // The divider is hidden only on the last row, and it still takes its space there.
        helper.setVisible(R.id.view_line, helper.getLayoutPosition() != getData().size() - 1);
        RecyclerView rlv = helper.findView(R.id.rlv_img);
        if (rlv.getAdapter() == null) {
            rlv.setLayoutManager(new HorizontalLinearLayoutManager(getContext()));
            rlv.setAdapter(new GoodsDetailShowImageAdapter());
        }
        ((GoodsDetailShowImageAdapter) rlv.getAdapter()).setList(item.getImagesArr());
        // The strip is removed from the layout when the image list is null or empty.
        helper.setGone(R.id.rlv_img, CollectionUtils.isEmpty(item.getImagesArr()));


    }
}
