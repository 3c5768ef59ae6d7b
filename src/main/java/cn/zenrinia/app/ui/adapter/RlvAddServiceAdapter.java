/*
 * Lists optional add-on services for the order-commit screen, each with a checkbox image, title,
 * price and description. Selection state is kept on each bean's isSelect field. Tapping a row
 * flips it, redraws the whole list and then calls the activity's addSelectService so it can read
 * the updated selection. When a bean carries an info URL, the description ends with a tappable tag
 * that opens WebActivity on that URL.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.EndTagTextView;
import cn.zenrinia.app.ui.activity.CommitOrderActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.beanlibrary.CommitOrderBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class RlvAddServiceAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller: toggles write directly into these beans, and getItemCount reads its
     * size, so it must not be null.
     */
    public List<CommitOrderBean.OptionalListBean> valueAddedList;
    CommitOrderActivity commitOrderActivity;
    /**
     * Set from the parent in onCreateViewHolder and used by the bind-time Glide loads and the
     * detail-tag click, which RecyclerView runs only after a holder has been created.
     */
    Context context;

    public RlvAddServiceAdapter(List<CommitOrderBean.OptionalListBean> valueAddedList, CommitOrderActivity commitOrderActivity) {
        this.valueAddedList = valueAddedList;
        this.commitOrderActivity = commitOrderActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final CommitOrderBean.OptionalListBean valueAddedListBean = valueAddedList.get(position);
        viewHolder.title.setText(valueAddedListBean.getTitle());
        viewHolder.price.setText("¥" + valueAddedListBean.getPriceStr());
        if (!TextUtils.isEmpty(valueAddedListBean.getInfo())) {
            // Two spaces separate the content from the tag text; the URL goes to WebActivity under
            // the url extra.
            viewHolder.content.setContentAndTag(valueAddedListBean.getContent()+"  ", "查看详情", new EndTagTextView.OnTagClickListener() {
                @Override
                public void onTagClick(String tag) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", valueAddedListBean.getInfo());
                    context.startActivity(intent);
                }
            });
        } else {
            viewHolder.content.setText(valueAddedListBean.getContent());
        }
        // The checkbox image is reloaded on every bind, so a recycled row shows its current bean's
        // state and not its previous item's.
        if (valueAddedListBean.isSelect) {
            Glide.with(context).load(R.mipmap.ck_selected).into(viewHolder.selectImage);
        } else {
            Glide.with(context).load(R.mipmap.ck_unselected).into(viewHolder.selectImage);
        }
        // Visibility depends only on content, so an empty content with an info URL still hides the
        // view along with its tag.
        if (TextUtils.isEmpty(valueAddedListBean.getContent())) {
            viewHolder.content.setVisibility(View.GONE);
        } else {
            viewHolder.content.setVisibility(View.VISIBLE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before addSelectService so the activity sees the new state;
                // notifyDataSetChanged rebinds every row, not just this one.
                valueAddedListBean.isSelect = !valueAddedListBean.isSelect;
                notifyDataSetChanged();
                commitOrderActivity.addSelectService();
            }
        });
    }

    @Override
    public int getItemCount() {
        return valueAddedList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage;
        TextView title, price;
        EndTagTextView content;

        public ViewHolder(View view) {
            super(view);
            selectImage = view.findViewById(R.id.selectImage);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            content = view.findViewById(R.id.content);

        }
    }
}
