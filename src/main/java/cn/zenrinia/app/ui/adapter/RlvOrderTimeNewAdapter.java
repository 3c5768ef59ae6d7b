/*
 * Binds order timeline entries, each with a name, a reformatted creation time, an optional remark
 * and an optional horizontal strip of images. The image strip uses its own BaseQuickAdapter, built
 * for each row, whose item views are created in code rather than inflated from a layout. Tapping
 * an image opens ShowImageActivity with the whole image list and the tapped index. The connector
 * views above the first entry and below the last are hidden, so the timeline has open ends.
 */
package cn.zenrinia.app.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.ShowImageActivity;
import cn.zenrinia.beanlibrary.MyOrderDetailBean;
import cn.zenrinia.utils.GlideUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvOrderTimeNewAdapter extends BaseQuickAdapter<MyOrderDetailBean.TimesListBean, BaseViewHolder> {

    public RlvOrderTimeNewAdapter() {
        super(R.layout.item_order_detail_time_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailBean.TimesListBean item) {
        helper.setText(R.id.name, item.getName());

        // Parses the server time as "yyyy-MM-dd HH:mm:ss" and prints it as "yy-MM-dd HH:mm:ss", so
        // only the year is shortened to two digits.
        helper.setText(R.id.time, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yy-MM-dd HH:mm:ss"));

        helper.setText(R.id.remark, item.getRemark());

        // A null or empty remark removes the remark view from the layout.
        helper.setGone(R.id.remark, TextUtils.isEmpty(item.getRemark()));

        int layoutPosition = helper.getLayoutPosition();
        helper.setVisible(R.id.topView, layoutPosition != 0);
        helper.setVisible(R.id.bottomView, layoutPosition != getData().size() - 1);

        List<String> imgList = item.getImg();
        RecyclerView imgRlv = helper.findView(R.id.imgRlv);
        // A null or empty image list hides the strip. Otherwise a new horizontal adapter is
        // attached on each bind, so recycled rows never show another entry's images.
        if (CollectionUtils.isNotEmpty(imgList)) {
            imgRlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Layout id 0 is passed because onCreateDefViewHolder below builds each item view
            // directly.
            imgRlv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(0, imgList) {
                @Override
                protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                    // Each image is a square ImageView sized by the dp_94 dimension, with a dp_3
                    // gap on its right.
                    ImageView imageView = new ImageView(getContext());
                    int dp94 = getContext().getResources().getDimensionPixelSize(R.dimen.dp_94);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp94, dp94);
                    lp.setMargins(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
                    imageView.setLayoutParams(lp);
                    return new BaseViewHolder(imageView);
                }

                @Override
                protected void convert(BaseViewHolder baseViewHolder, String s) {
                    final ImageView img = (ImageView) baseViewHolder.itemView;
                    // Inside the anonymous adapter, getContext and getData refer to the inner
                    // adapter, not to the timeline adapter.
                    GlideUtil.loadRoundImage(getContext(), s, img, 2);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // The context is cast to Activity, so this requires the strip's
                            // context to be an Activity. The position is read at click time, so it
                            // matches the current layout.
                            ShowImageActivity.start((Activity) getContext(), img, getData(), baseViewHolder.getLayoutPosition(), false);
                        }
                    });
                }

            });
            imgRlv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(imgRlv, View.VISIBLE);
        } else {
            imgRlv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(imgRlv, View.GONE);
        }
    }

}
