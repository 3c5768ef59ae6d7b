/*
 * Shows up to two user posts under a goods detail page, each with avatar, nickname or an anonymous
 * label, title, content and a horizontal strip of images. The images arrive as a JSON array string
 * that convert parses into a nested ImageAdapter. Tapping an image opens ShowImageActivity with
 * the whole list and the tapped index. getDefItemCount caps the visible rows at two however much
 * data is held.
 */
package cn.zenrinia.app.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.ShowImageActivity;
import cn.zenrinia.beanlibrary.ShowListBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 商品详情求秀更多
 */
public class CommodityDetailShowAdapter extends BaseQuickAdapter<ShowListBean, BaseViewHolder> {

    /**
     * Needed both for resources when sizing avatars and as the launch origin for the image viewer.
     */
    Activity activity;

    public CommodityDetailShowAdapter(Activity activity) {
        super(R.layout.item_commodity_detail_show);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowListBean item) {
        ImageView avatar = helper.findView(R.id.avatar);
        String avatarUrl = item.getAvatar();
        // Non-empty avatar URLs get an image-resize query asking for a filled 72dp square in
        // pixels; an empty or null URL is reduced to "" before loading.
        if (!TextUtils.isEmpty(avatarUrl)) {
            int width = activity.getResources().getDimensionPixelSize(R.dimen.dp_72);
            int height = activity.getResources().getDimensionPixelSize(R.dimen.dp_72);
            avatarUrl += "?x-oss-process=image/resize,m_fill,h_" + height + ",w_" + width;
        } else {
            avatarUrl = "";
        }
        GlideUtil.loadHeadImage(getContext(), avatarUrl, avatar);
        // Type 1 marks an anonymous post, which shows the fixed anonymous label instead of the
        // nickname.
        helper.setText(R.id.nickname, item.getType() == 1 ? "匿名" : item.getNickname());
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent());

        // Compares the full data size, not the capped row count, so a list of exactly one post
        // hides the divider.
        helper.setVisible(R.id.bottomLine, getData().size() >= 2);

        if (item.getImages() != null) {
            List<String> imgList = new ArrayList<>();

            // A malformed array stops parsing at the bad entry; strings read before it are still
            // shown.
            try {
                JSONArray jsonArray = new JSONArray(item.getImages());
                for (int i = 0; i < jsonArray.length(); i++) {
                    imgList.add(jsonArray.getString(i));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            RecyclerView imageRlv = helper.findView(R.id.imageRlv);
            imageRlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            imageRlv.setAdapter(new ImageAdapter(imgList));
        }

        // The image strip is removed only when the images field is null; an empty or unparsable
        // array still shows an empty strip.
        helper.setGone(R.id.imageRlv, item.getImages() == null);
    }

    @Override
    protected int getDefItemCount() {
        // Caps display at two rows; for example five posts show two and one post shows one.
        return getData().size() > 2 ? 2 : getData().size();
    }

    /**
     * Horizontal image strip for one post. Each cell is an ImageView created in code, with no
     * layout file, sized 94dp square.
     */
    public class ImageAdapter extends RecyclerView.Adapter {
        List<String> list;

        public ImageAdapter(List<String> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());

            return new ViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;

            GlideUtil.loadRoundImage(getContext(), list.get(position), viewHolder.imageView, 5);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(94), SizeUtils.dp2px(94));

            // Outer edges get 15dp and gaps between images 5dp. A single image takes the first
            // branch, so it gets only the left 15dp.
            if (position == 0) {
                layoutParams.setMargins(SizeUtils.dp2px(15), 0, 0, 0);
            } else if (position == getItemCount() - 1) {
                layoutParams.setMargins(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(15), 0);
            } else {
                layoutParams.setMargins(SizeUtils.dp2px(5), 0, 0, 0);
            }

            viewHolder.imageView.setLayoutParams(layoutParams);
            ClickUtil.click(viewHolder.imageView, new ClickUtil.OnClick() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Passes the whole list and this index so the viewer can open on the tapped
                    // image and page through the rest.
                    ShowImageActivity.start(CommodityDetailShowAdapter.this.activity, viewHolder.imageView, list, position, false);
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = (ImageView) itemView;
            }
        }
    }

}
