/*
 * Shows a list of ShowListBean posts. Each row has an avatar, a name, text, a title, a time, like
 * and reply counts, and a nested three-column image grid. onCreateViewHolder gives each row its
 * own grid with a layout manager that does not scroll and an empty RlvShowImageAdapter.
 * onBindViewHolder then refills that adapter's list in place with the post's images. Taps on the
 * row, the title and the like count go to the two listener fields with the bound position. Those
 * fields are read when the tap happens, so they can be assigned at any time.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.GridSpacingItemDecoration;
import cn.zenrinia.beanlibrary.ShowListBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class RlvShowAdapter extends RecyclerView.Adapter {

    public List<ShowListBean> mList;
    public Context mContext;
    private RlvShowImageAdapter rlvShowImageAdapter;
    public OnItemClickListener onItemClickListener;
    public OnPhoneInfoListener onPhoneInfoListener;
    /**
     * One decoration instance is shared by every row's image grid: 3 columns with a 5dp gap
     * converted to pixels.
     */
    private GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3,
            SizeUtils.dp2px(5), false);

    public RlvShowAdapter(List<ShowListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.item_show_fragment_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // With vertical scrolling turned off, the nested grid never scrolls on its own, so drags
        // on it reach the outer list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewHolder.imageRlv.setLayoutManager(gridLayoutManager);
        // Removing before adding means the shared decoration is attached to a given grid no more
        // than once.
        viewHolder.imageRlv.removeItemDecoration(itemDecoration);
        viewHolder.imageRlv.addItemDecoration(itemDecoration);
        // The field is replaced on every call, so it refers only to the last holder created;
        // binding reads the adapter back from the holder instead.
        rlvShowImageAdapter = new RlvShowImageAdapter(new ArrayList(), mContext);
        viewHolder.imageRlv.setAdapter(rlvShowImageAdapter);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Both position and listBean are captured by the click listeners below, so a tap reports
        // the values from the last bind of this holder.
        final ShowListBean listBean = mList.get(position);

        GlideUtil.loadHeadImage(mContext, listBean.getAvatar(), viewHolder.headImage);
        viewHolder.name.setText(listBean.getNickname());
        viewHolder.content.setText(listBean.getContent());
        viewHolder.phoneInfo.setText(listBean.getTitle());
        viewHolder.createTime.setText(listBean.getCreateTime());
        viewHolder.likeNum.setText(listBean.getLikeNum() + "");
        viewHolder.replyNum.setText(listBean.getReplyNum() + "");

        // Type 1 replaces the nickname set above with a fixed anonymous label. It must run after
        // the nickname setText, or the nickname would overwrite it.
        if (listBean.getType() == 1) {
            viewHolder.name.setText("匿名");
        }

        // An isLike of 1 picks the liked icon; any other value, including 0, keeps the plain one.
        int src = R.mipmap.ic_like;
        if (listBean.getIsLike() == 1) {
            src = R.mipmap.ic_liked;
        }

        Drawable drawable = mContext.getResources().getDrawable(src);
        // The icon goes on the left of the like count and is reset on every bind, so a recycled
        // row never keeps another post's state.
        viewHolder.likeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // A null image list hides the grid, as an empty one does.
        if (listBean.getImagesArr() != null) {
            // each holder owns its own image adapter
            RlvShowImageAdapter imageAdapter = (RlvShowImageAdapter) viewHolder.imageRlv.getAdapter();
            imageAdapter.images.clear();
            imageAdapter.images.addAll(listBean.getImagesArr());
            imageAdapter.notifyDataSetChanged();
            // The check runs on the refilled list, so a post with an empty image list hides the
            // grid. A row recycled from a post with images is shown again in the other branch.
            if (imageAdapter.images.size() == 0) {
                viewHolder.imageRlv.setVisibility(View.GONE);
                // Each visibility change is also reported to VdsAgent with the same value.
                VdsAgent.onSetViewVisibility(viewHolder.imageRlv, View.GONE);
            } else {
                viewHolder.imageRlv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.imageRlv, View.VISIBLE);
            }
        } else {
            viewHolder.imageRlv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.imageRlv, View.GONE);
        }

        // New listeners are set on every bind, replacing those left on a recycled view.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.clickListener(position);
            }
        });

        viewHolder.phoneInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                if (onPhoneInfoListener == null) {
                    return;
                }
                onPhoneInfoListener.clickListener(position);
            }
        });
        ClickUtil.click(viewHolder.likeNum, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // When logoutToLogin(null) returns true, the tap ends here and the listener is not
                // called.
                if (BaseApplication.logoutToLogin(null)) return;
                if (onPhoneInfoListener == null) {
                    return;
                }
                // The adapter itself does not change isLike or the count, so the icon and number
                // change only when this row is bound again.
                onPhoneInfoListener.clickLike(listBean.getId(), listBean.getIsLike(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView headImage;
        TextView name;
        TextView phoneInfo;
        TextView content;
        RecyclerView imageRlv;
        TextView createTime;
        TextView likeNum;
        TextView replyNum;
        LinearLayout showItemBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.headImage);
            name = itemView.findViewById(R.id.name);
            phoneInfo = itemView.findViewById(R.id.phoneInfo);
            content = itemView.findViewById(R.id.content);
            imageRlv = itemView.findViewById(R.id.imageRlv);
            createTime = itemView.findViewById(R.id.createTime);
            likeNum = itemView.findViewById(R.id.likeNum);
            replyNum = itemView.findViewById(R.id.replyNum);
            showItemBg = itemView.findViewById(R.id.showItemBg);
        }
    }

    /**
     * clickListener receives title taps with the bound position. clickLike receives like taps with
     * the post id, its current like flag and the position.
     */
    public interface OnPhoneInfoListener {
        void clickListener(int position);

        void clickLike(String id, int isLike, int position);
    }
}
