/*
 * Binds a list of AddressBean records into item_address rows, showing name, phone, a joined
 * address string and a default-address tag. The caller owns mList, and getItemCount and
 * onBindViewHolder read it directly, so any change to it must be followed by a notify call.
 * context is captured in onCreateViewHolder and later used by the edit icon to start
 * AddAddressActivity. A tap on the whole row is passed on as its position to onItemClickListener
 * when one is set.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.AddAddressActivity;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvAddressAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor, so the caller's later edits show up once the adapter
     * is notified.
     */
    public List<AddressBean> mList;
    Context context;
    /**
     * Set from the constructor, read by the daifa tag check and sent as the "isShowDf" extra when
     * the edit screen opens.
     */
    private boolean isShowDf;

    public RlvAddressAdapter(List<AddressBean> list, boolean isShowDf) {
        mList = list;
        this.isShowDf = isShowDf;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the edit-icon click handler, which needs a Context to start an activity; each
        // new holder overwrites it with its parent's context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        AddressBean listBean = mList.get(position);


        viewHolder.name.setText(listBean.getUsername());
        viewHolder.phoneNum.setText(listBean.getPhone());
        // Parts are joined with no separator, e.g. "A" + "B" + "C" + "D" gives "ABCD"; a null part
        // appears as the text "null".
        viewHolder.addressContent.setText(listBean.getProvince() + listBean.getCity() + listBean.getArea() + listBean.getAddress());

        // Status 1 marks the default address; any other value hides the tag with GONE so the row
        // closes up. Each VdsAgent call mirrors the visibility change to the analytics agent.
        if (listBean.getStatus() == 1) {
            viewHolder.defaultTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.defaultTv, View.VISIBLE);
        } else {
            viewHolder.defaultTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.defaultTv, View.GONE);
        }
        // The daifa tag is always hidden and the edit page gets isShowDf = false
        isShowDf = false;
        if (listBean.getSendStatus() == 1 && isShowDf) {
            viewHolder.daifa.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.daifa, View.VISIBLE);
        } else {
            viewHolder.daifa.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.daifa, View.INVISIBLE);
        }

        // Both handlers capture the position and bean from this bind; the row click only reports
        // the index and leaves the action to the listener.
        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    onItemClickListener.clickListener(position);
                }
            }
        });
        ClickUtil.click(viewHolder.setImage, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The bean itself travels as the "addressData" extra, which putExtra accepts only
                // because AddressBean is Parcelable or Serializable.
                Intent intent = new Intent(context, AddAddressActivity.class);
                intent.putExtra("title", "编辑收货地址");
                intent.putExtra("addressData", listBean);
                intent.putExtra("isShowDf",isShowDf);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // No null check here, so mList must be non-null before the RecyclerView asks for the
        // count.
        return mList.size();
    }

    /**
     * Looks up each row view once at creation so that binding skips repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView phoneNum;
        TextView daifa;
        TextView defaultTv;
        TextView addressContent;
        ImageView setImage;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            phoneNum = itemView.findViewById(R.id.phoneNum);
            daifa = itemView.findViewById(R.id.daifa);
            defaultTv = itemView.findViewById(R.id.defaultTv);
            addressContent = itemView.findViewById(R.id.addressContent);
            setImage = itemView.findViewById(R.id.setImage);

        }
    }

    public OnItemClickListener onItemClickListener;

    public OnSetAddressClick onSetAddressClick;

    public interface OnSetAddressClick {
        void listener(String s);
    }

}
