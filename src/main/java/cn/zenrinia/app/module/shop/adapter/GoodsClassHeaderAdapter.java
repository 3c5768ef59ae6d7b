/*
 * Renders the header row of each category in the node list: the category name and, when the
 * category has banners, an image banner beneath it. Its view type 0 matches TYPE_BANNER in
 * GoodsClassNodeAdapter, which also registers it as full span. The banner's adapter, corner
 * rounding, indicator and click listener are configured only on the first bind of a given view.
 * Each later bind only swaps in the current category's banner list.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.bean.GoodsClassBannerBean;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.widget.RoundLinesIndicator;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

public class GoodsClassHeaderAdapter extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_class_header;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {

        GoodsClassBean entity = (GoodsClassBean) item;
        // The top spacer is hidden for the first row only, so the list does not start with a gap.
        helper.setGone(R.id.view_top_margin, helper.getLayoutPosition() == 0);
        helper.setText(R.id.tv_class_name, entity.getClassifyName());
        Banner banner = helper.findView(R.id.banner);
        if (CollectionUtils.isNotEmpty(entity.getBannerList())) {
            banner.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(banner, View.VISIBLE);
            // A recycled header already holds an adapter and a listener, so reinstalling them is
            // skipped and setDatas below updates the content.
            if (banner.getAdapter() == null) {
                banner.setAdapter(new GoodsClassBannerAdapter(entity.getBannerList()))
                        .setBannerRound(getContext().getResources().getDimension(R.dimen.dp_2))
                        .setIndicator(new RoundLinesIndicator(getContext()));
                banner.setOnBannerListener(new OnBannerListener<GoodsClassBannerBean>() {
                    @Override
                    public void OnBannerClick(GoodsClassBannerBean data, int position) {
                        String value = data.getValue();
                        int type = data.getType();
                        // Same rule as the item click in GoodsClassBannerAdapter: an empty value
                        // is ignored, type 1 opens a web page and type 2 opens a page path.
                        if (TextUtils.isEmpty(value)) {
                            return;
                        }
                        if (type == 1) {
                            WebActivity.start(getContext(), value);
                        } else if (type == 2) {
                            PagePathUtil.starPagePath(getContext(), value);
                        }
                    }
                });
            }
            banner.setDatas(entity.getBannerList());
        }else {
            banner.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(banner, View.GONE);
        }

    }
}
