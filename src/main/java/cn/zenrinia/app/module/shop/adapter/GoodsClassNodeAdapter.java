/*
 * Combines the header and goods providers into one category list, choosing a provider for each
 * node by its class. The header provider is added as full span so a category header takes a whole
 * row, while goods rows use the normal span.
 */
package cn.zenrinia.app.module.shop.adapter;

import cn.zenrinia.app.module.shop.bean.GoodsClassBean;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class GoodsClassNodeAdapter extends BaseNodeAdapter {

    public static final int TYPE_BANNER = 0;
    public static final int TYPE_GOODS = 1;

    public GoodsClassNodeAdapter(GoodsClassGoodsAdapter.OnGoodsClickListener onGoodsClickListener) {
        addFullSpanNodeProvider(new GoodsClassHeaderAdapter());
        addNodeProvider(new GoodsClassGoodsAdapter(onGoodsClickListener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {

        BaseNode baseNode = data.get(position);

        if (baseNode instanceof GoodsClassBean) {
            return TYPE_BANNER;
        } else if (baseNode instanceof GoodsClassBean.ModelListBean) {
            return TYPE_GOODS;
        }
        // Any other node class yields -1, which neither registered provider claims.
        return -1;
    }
}
