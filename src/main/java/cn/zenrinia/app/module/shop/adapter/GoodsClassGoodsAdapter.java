/*
 * Renders the goods rows of the category node list, where each row is a model entry with a name
 * and an image. Its view type 1 matches TYPE_GOODS in GoodsClassNodeAdapter, so the node adapter
 * routes model nodes here. Clicks are forwarded to the listener given at construction.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsClassGoodsAdapter extends BaseNodeProvider {

    private final OnGoodsClickListener onGoodsClickListener;

    public GoodsClassGoodsAdapter(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_class_goods;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast holds because the node adapter assigns type 1 only to
        // GoodsClassBean.ModelListBean nodes.
        GoodsClassBean.ModelListBean entity = (GoodsClassBean.ModelListBean) item;
        helper.setText(R.id.tv_name, entity.getModelName());
        GlideUtil.load(getContext(), GlideUtil.addSize(entity.getImage(),R.dimen.dp_72), (ImageView) helper.findView(R.id.img));
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // A null listener is allowed and simply makes taps do nothing.
        if (onGoodsClickListener != null) {
            onGoodsClickListener.onGoodsClick(view, (GoodsClassBean.ModelListBean) data, position);
        }
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(View view, GoodsClassBean.ModelListBean itemBean, int position);
    }
}
