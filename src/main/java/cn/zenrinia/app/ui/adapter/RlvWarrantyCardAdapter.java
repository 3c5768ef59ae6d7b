/*
 * Shows warranty cards with a service name, IMEI, model title, validity and a remaining-days
 * count. A positive remainingDays shows the count and its label and hides the overdue image. Zero
 * or a negative count shows the overdue image instead. An empty service name is made INVISIBLE
 * rather than GONE, so its space in the layout stays. Visibility is set in both branches of each
 * check because holders are reused across cards.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.WarrantyCardBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvWarrantyCardAdapter extends RecyclerView.Adapter {

    public List<WarrantyCardBean.RespPageInfoBean.ListBean> mList;
    /**
     * This field is filled from the parent in onCreateViewHolder.
     */
    Context context;

    public RlvWarrantyCardAdapter(List<WarrantyCardBean.RespPageInfoBean.ListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_warrtany_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WarrantyCardBean.RespPageInfoBean.ListBean bean = mList.get(position);
        viewHolder.warrantyService.setText(bean.getWarrantyService());
        // The IMEI is shown after a fixed label; a null IMEI appears as the text "null".
        viewHolder.imei.setText("IMEI：" + bean.getImei());
        viewHolder.modelTitle.setText(bean.getTitle());
        viewHolder.validity.setText(bean.getValidity());
        // A count of 30 shows "30" with its label. A count of 0 counts as overdue and shows the
        // image.
        if (bean.getRemainingDays() > 0) {
            viewHolder.remainingDays.setText(bean.getRemainingDays() + "");
            viewHolder.overdueImage.setVisibility(View.GONE);
            viewHolder.remainingDaysTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.remainingDaysTv, View.VISIBLE);
            viewHolder.remainingDays.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.remainingDays, View.VISIBLE);
        } else {
            viewHolder.overdueImage.setVisibility(View.VISIBLE);
            viewHolder.remainingDaysTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.remainingDaysTv, View.GONE);
            viewHolder.remainingDays.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.remainingDays, View.GONE);
        }
        // Fake bold is a flag on the view's paint, so it stays on for that TextView across later
        // binds.
        viewHolder.imei.getPaint().setFakeBoldText(true);
        // TextUtils.isEmpty treats null and "" alike, so both hide the service text.
        if (TextUtils.isEmpty(bean.getWarrantyService())) {
            viewHolder.warrantyService.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.warrantyService, View.INVISIBLE);
        } else {
            viewHolder.warrantyService.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.warrantyService, View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, since its size is read without a check.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView warrantyService;
        TextView modelTitle;
        TextView imei;
        TextView validity;
        TextView remainingDays;
        TextView remainingDaysTv;
        ImageView overdueImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            warrantyService = itemView.findViewById(R.id.warrantyService);
            modelTitle = itemView.findViewById(R.id.modelTitle);
            imei = itemView.findViewById(R.id.imei);
            validity = itemView.findViewById(R.id.validity);
            remainingDays = itemView.findViewById(R.id.remainingDays);
            remainingDaysTv = itemView.findViewById(R.id.remainingDaysTv);
            overdueImage = itemView.findViewById(R.id.overdueImage);
        }
    }
}
