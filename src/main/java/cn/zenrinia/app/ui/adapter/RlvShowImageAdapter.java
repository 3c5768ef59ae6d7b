/*
 * Shows a list of image URLs as rounded thumbnails; tapping one opens ShowImageActivity with the
 * whole list and the tapped index. Only the List constructor sets images, which binding and
 * getItemCount read. The array constructor stores imageArr only, so an adapter built that way
 * shows zero items. RlvShowAdapter creates this adapter with an empty list and later clears and
 * refills images directly.
 */
package cn.zenrinia.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.ShowImageActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvShowImageAdapter extends RecyclerView.Adapter {

    /**
     * This list is mutated from outside by RlvShowAdapter, so it must be a modifiable list.
     */
    public List<String> images;
    public String[] imageArr;
    public Context mContext;

    public RlvShowImageAdapter(String[] list, Context context) {
        imageArr = list;
        mContext = context;
    }

    public RlvShowImageAdapter(List<String> list, Context context) {
        images = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String image = images.get(position);
        // A null or empty entry leaves the URL as the empty string, which is passed to Glide
        // unchanged.
        String url = "";
        if (!TextUtils.isEmpty(image)) {
            int size = mContext.getResources().getDimensionPixelSize(R.dimen.dp_104);
            // If dp_104 resolves to 312 px on a device, the URL gets
            // "?x-oss-process=image/resize,m_fill,h_312,w_312" appended, asking the server for a
            // square thumbnail at that pixel size.
            url = image + "?x-oss-process=image/resize,m_fill,h_" + size + ",w_" + size;
        }
        GlideUtil.loadRoundImage(mContext, url, viewHolder.showImage, 5);
        ClickUtil.click(viewHolder.showImage, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The Context is cast to Activity, so the adapter must be built with an Activity;
                // any other Context throws ClassCastException on the first tap.
                ShowImageActivity.start((Activity) mContext, viewHolder.showImage, images, position, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as left by the array constructor, gives zero items.
        return images == null ? 0 : images.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView showImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            showImage = itemView.findViewById(R.id.showImage);
        }
    }
}
