/*
 * Shows a row of brand or category icons, each with an image and a title, sized so that a fixed
 * number fit across the screen. A click records analytics variables. For the "recycle" and "SPEED"
 * types it also tracks an event carrying the position and title. It then either shows the
 * notification prompt through openNotifyDialog or navigates with go2Page. The prompt's page button
 * also calls go2Page, so the target page can still be reached after the prompt appears. The click
 * count and the date of the last prompt are stored with SPUtils, so they outlast a single session.
 */
package cn.zenrinia.app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.PhoneBrandBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.WeChatUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.List;

public class RlvPhoneBrandAdapter extends RecyclerView.Adapter {

    public List<PhoneBrandBean> mList;
    /**
     * Cast to Activity when the screen width is measured, so callers must pass an Activity.
     */
    public Context mContext;
    /**
     * Number of items meant to fit across the screen width.
     */
    public int size = 5;
    /**
     * Zero until the first bind, then computed once and reused for every row.
     */
    public int itemWidth;
    /**
     * "recycle" gives black titles and recovery tracking, and "SPEED" gives store tracking. Any
     * other value gives grey titles and no tracking event.
     */
    public String type;

    public RlvPhoneBrandAdapter(List<PhoneBrandBean> list, Context context, String type) {
        mList = list;
        mContext = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_phone_brand, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final PhoneBrandBean dataBean = mList.get(position);


        if (itemWidth == 0) {
            int width = DisplayUtil.getWidth((Activity) mContext);
            // The whole remainder is added to each item rather than shared out. Example: a 1080 px
            // screen gives 1080/5 + 0 = 216 px. A 1082 px screen gives 216 + 2 = 218 px, so five
            // items together span 1090 px.
            itemWidth = width / size + width % size;
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.line.setLayoutParams(layoutParams);

        GlideUtil.loadImage(mContext, dataBean.getImg(), holder.phoneLogo);
        holder.phoneBrand.setText(dataBean.getTitle());

        holder.phoneBrand.setTextColor(Color.parseColor("recycle".equals(type) ? "#000000" : "#666666"));

        ClickUtil.click(holder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // These variables are set on every click, whatever the type, before any event is
                // tracked.
                GIoUtil.setEvar("all_evar", "金刚区");
                GIoUtil.setEvar("clickIcon_evar", dataBean.getTitle());
                String trackName = null;
                if ("recycle".equals(type)) {
                    GIoUtil.setEvar("recovery_evar", "回收页_金刚区");

                    trackName = "clickRecoveryIcon";
                } else if ("SPEED".equals(type)) {
                    trackName = "clickStoreIcon";
                }

                if (trackName != null) {
                    GIoUtil.track(trackName, MapUtil.getInstance().put("location", position).put("c_content", dataBean.getTitle()).getMap());
                }
                // When the prompt is shown, the click stops here; navigation then happens only if
                // the user picks the prompt's page button.
                if (openNotifyDialog(dataBean)) return;
                go2Page(dataBean);
            }
        });
    }

    // Shows the notification prompt at most once a day, after repeated clicks while notifications are off
    private boolean openNotifyDialog(final PhoneBrandBean dataBean) {
        // Without a prompt configuration under key "3", the prompt is skipped and the stored click
        // count is left untouched.
        if (MainActivity.sOpenNotifyMap == null || MainActivity.sOpenNotifyMap.get("3") == null)
            return false;
        final OpenNotifyDialogBean dialogBean = MainActivity.sOpenNotifyMap.get("3");

        SPUtils sp = SPUtils.getInstance();
        String lastDate = sp.getString("NotifyPopupLastDate");

        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");

        // Number of icon clicks made while notifications are off, kept between calls.
        int ClickJGCount = sp.getInt("ClickJGCount", 0);

        // Counting runs only on a day with no prompt yet and only while notifications are off;
        // otherwise the count drops to 0. Example: with notifications off and a stored count of 2,
        // this click raises it to 3. The prompt then opens, today's date is saved and the count is
        // reset to 0.
        if (!date.equals(lastDate) && !NotificationUtil.checkNotification(mContext)) {
            ClickJGCount++;
            if (ClickJGCount >= 3) {
                final OpenNotifyDialog openNotifyDialog = new OpenNotifyDialog(mContext, dialogBean);
                openNotifyDialog.setOnListener(new OpenNotifyDialog.OnListener() {
                    @Override
                    public void onToPage() {
                        go2Page(dataBean);
                        openNotifyDialog.dismiss();
                    }

                    @Override
                    public void onToNotify() {
                        NotificationUtil.go2cNotificationManager(mContext);
                    }
                });
                openNotifyDialog.show();
                VdsAgent.showDialog((Dialog) openNotifyDialog);
                // Saving the date blocks further prompts until the formatted date changes.
                sp.put("NotifyPopupLastDate", date);
                sp.put("ClickJGCount", 0);
                return true;
            }
        } else {
            ClickJGCount = 0;
        }
        // Stores the raised or reset count when no prompt was shown.
        sp.put("ClickJGCount", ClickJGCount);
        return false;
    }

    public void go2Page(PhoneBrandBean dataBean) {
        Intent intent = null;
        // "OUT" opens WebActivity with the title and with the info as its URL. "IN" passes the
        // info to PagePathUtil and returns. "MINI" passes the info to WeChatUtil. Any other
        // operation does nothing.
        if ("OUT".equals(dataBean.getOperation())) {
            intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", dataBean.getTitle());
            intent.putExtra("url", dataBean.getInfo());
        } else if ("IN".equals(dataBean.getOperation())) {
            PagePathUtil.starPagePath(mContext, dataBean.getInfo());
            return;
        } else if ("MINI".equals(dataBean.getOperation())) {
            WeChatUtil.getInstance().startMini(dataBean.getInfo());
        }

        if (intent != null)
            mContext.startActivity(intent);
    }

    /**
     * Splits the query part of a URL into a key/value map. It uses the text after the first "?",
     * or the whole string when there is no "?", because indexOf then gives -1. Only pieces that
     * split into exactly two parts around "=" are kept, and a repeated key keeps its last value.
     * Example: "page?a=1&b&c=2" gives {a=1, c=2}. A piece like "d=" is dropped because split
     * discards the trailing empty part.
     */
    public HashMap<String, String> getParamsMap(String url) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url))
            return map;
        int index = url.indexOf("?");
        url = url.substring(index + 1);
        if (TextUtils.isEmpty(url))
            return map;
        String[] paramsArray = url.split("&");
        if (paramsArray == null) {
            paramsArray = new String[0];
        }
        for (int i = 0; i < paramsArray.length; i++) {
            String[] split = paramsArray[i].split("=");
            if (split != null && split.length == 2) {
                map.put(split[0], split[1]);
            }
        }

        return map;
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView phoneLogo;
        TextView phoneBrand;
        LinearLayout line;

        public ViewHolder(View itemView) {
            super(itemView);
            phoneLogo = itemView.findViewById(R.id.phoneLogo);
            phoneBrand = itemView.findViewById(R.id.phoneBrand);
            line = itemView.findViewById(R.id.line);
        }
    }
}
