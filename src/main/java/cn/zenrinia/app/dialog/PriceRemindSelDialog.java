/*
 * Shows a bottom-anchored selection sheet where the user narrows an item from the bean's nested
 * option tree in four cascading levels: version, then info, then channel, then memory. Each
 * level's list is rebuilt from mSelList by the getXxxList methods, filtered by the current choices
 * above it. The caller sets the defaults with setDefVersion and setDefInfo and then calls init(),
 * which fills the lists from those defaults. Clicking a row in any level except memory resets
 * every lower level to its first row and refreshes the labels and the price range. The Next button
 * sends the chosen memory bean and the labels to PriceRemindActivity.
 */
package cn.zenrinia.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.PriceRemindActivity;
import cn.zenrinia.beanlibrary.PriceRemindSelPopupBean;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PriceRemindSelDialog extends Dialog {

    /**
     * Default version and info that init() uses to preselect rows; both stay null unless their
     * setters run before init().
     */
    private String defVersion;
    private String defInfo;

    /**
     * Root of the option tree: versions, each holding infos, each holding info items (channels),
     * each holding memory entries with prices.
     */
    private final List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean>  mSelList;

    /**
     * Each adapter keeps its own selected index, and the click handlers read these indices back to
     * rebuild the levels below.
     */
    private final SelAdapter versionAdapter;
    private final SelAdapter infoAdapter;
    private final SelAdapter channelAdapter;
    private final MemoryAdapter memoryAdapter;

    private final TextView modelName;
    private final TextView tvVersion;
    private final TextView tvInfo;
    private final TextView tvChannel;
    private final TextView tvMemory;
    private final TextView tvPriceRange;

    private final RecyclerView versionRlv;
    private final RecyclerView infoRlv;
    private final RecyclerView channelRlv;
    private final RecyclerView memoryRlv;

    private final View llVersion;
    private final View llInfo;
    private final View llChannel;
    private final View llMemory;
    private final Activity activity;

    public PriceRemindSelDialog(Context context, PriceRemindSelPopupBean bean) {
        super(context, R.style.MyDialog);
        // The cast fails with ClassCastException unless the dialog is built with an Activity,
        // which Next needs for startActivityForResult.
        activity = (Activity) context;
        setContentView(R.layout.dialog_price_remind_sel);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The sheet is 80% of the screen height; for example, a 2000 px screen gives a height of
        // 1600.
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.8);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.PopBottomAnim);
        // Back presses and outside touches do not dismiss the sheet; only btnClose and a
        // successful Next close it.
        setCancelable(false);
        mSelList = bean.getAttributeOption().getVersions();
        View btnClose = findViewById(R.id.btnClose);
        modelName = findViewById(R.id.modelName);
        tvVersion = findViewById(R.id.tvVersion);
        tvInfo = findViewById(R.id.tvInfo);
        tvChannel = findViewById(R.id.tvChannel);
        versionRlv = findViewById(R.id.versionRlv);
        infoRlv = findViewById(R.id.infoRlv);
        channelRlv = findViewById(R.id.channelRlv);
        memoryRlv = findViewById(R.id.memoryRlv);
        tvMemory = findViewById(R.id.tvMemory);
        llVersion = findViewById(R.id.llVersion);
        llInfo = findViewById(R.id.llInfo);
        llChannel = findViewById(R.id.llChannel);
        llMemory = findViewById(R.id.llMemory);
        tvPriceRange = findViewById(R.id.tvPriceRange);
        View versionArrow = findViewById(R.id.versionArrow);
        View infoArrow = findViewById(R.id.infoArrow);
        View channelArrow = findViewById(R.id.channelArrow);
        View memoryArrow = findViewById(R.id.memoryArrow);
        View btnNext = findViewById(R.id.btnNext);
        // Enlarges the touch target of the close button by the dp_15 dimension on each side
        // without changing how it looks.
        ClickUtils.expandClickArea(btnClose, getContext().getResources().getDimensionPixelSize(R.dimen.dp_15));
        modelName.setText(bean.getName());
        versionRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        infoRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        channelRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        memoryRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        versionAdapter = new SelAdapter();
        infoAdapter = new SelAdapter();
        channelAdapter = new SelAdapter();
        memoryAdapter = new MemoryAdapter();
        versionRlv.setAdapter(versionAdapter);
        infoRlv.setAdapter(infoAdapter);
        channelRlv.setAdapter(channelAdapter);
        memoryRlv.setAdapter(memoryAdapter);
        versionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A version click rebuilds info, channel and memory in that order, because each
                // lower list is filtered by the value read from the level just rebuilt above it.
                versionAdapter.setSelectPosition(position);
                //版本
                String version = versionAdapter.getItem(position);
                //info
                infoAdapter.setSelectPosition(0);
                // setSelectPosition(0) runs before setList so the new rows are drawn with the
                // first one highlighted; getCurInfo(0) then reads the refreshed data.
                infoAdapter.setList(getInfoList(version));
                // When the chosen version has no info, channel or memory entry, getCurMemory(0)
                // returns null and the memory text and price range are left blank.
                String info = getCurInfo(0);
                //渠道
                channelAdapter.setSelectPosition(0);
                channelAdapter.setList(getChannelList(version, info));
                String channel = getCurChannel(0);
                //内存
                memoryAdapter.setSelectPosition(0);
                memoryAdapter.setList(getMemoryList(version, info, channel));
                // getCurMemory reads the memory adapter's current data on each call, so these
                // repeated calls all see the list set just above.
                String memory = getCurMemory(0) == null ? "" : getCurMemory(0).getMemory();
                tvVersion.setText(version);
                tvInfo.setText(info);
                tvChannel.setText(channel);
                tvMemory.setText(memory);
                String min = getCurMemory(0) == null ? "" : NumUtil.doubleTrans(getCurMemory(0).getMinPrice());
                String max = getCurMemory(0) == null ? "" : NumUtil.doubleTrans(getCurMemory(0).getMaxPrice());
                // The price text has the form ¥min-max, with both bounds formatted by
                // NumUtil.doubleTrans; it is blank when the memory list is empty.
                tvPriceRange.setText(getCurMemory(0) == null ? "" : "¥" + min + "-" + max);
            }
        });
        infoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An info click leaves the version untouched and reads it from the version
                // adapter's stored selection, so only channel and memory are rebuilt.
                infoAdapter.setSelectPosition(position);
                //版本
                String version = getCurVersion(versionAdapter.getSelectPosition());
                //info
                String info = infoAdapter.getItem(position);
                //渠道
                channelAdapter.setSelectPosition(0);
                channelAdapter.setList(getChannelList(version, info));
                String channel = getCurChannel(0);
                tvChannel.setText(channel);
                //内存
                memoryAdapter.setSelectPosition(0);
                memoryAdapter.setList(getMemoryList(version, info, channel));
                String memory = getCurMemory(0) == null ? "" : getCurMemory(0).getMemory();
                tvInfo.setText(info);
                tvChannel.setText(channel);
                tvMemory.setText(memory);
                String min = getCurMemory(0) == null ? "" : NumUtil.doubleTrans(getCurMemory(0).getMinPrice());
                String max = getCurMemory(0) == null ? "" : NumUtil.doubleTrans(getCurMemory(0).getMaxPrice());
                tvPriceRange.setText(getCurMemory(0) == null ? "" : "¥" + min + "-" + max);
            }
        });
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A channel click rebuilds only memory; version and info come from their adapters'
                // stored selections.
                channelAdapter.setSelectPosition(position);
                //版本
                String version = getCurVersion(versionAdapter.getSelectPosition());
                //info
                String info = getCurInfo(infoAdapter.getSelectPosition());
                //渠道
                String channel = getCurChannel(position);
                //内存
                memoryAdapter.setSelectPosition(0);
                memoryAdapter.setList(getMemoryList(version, info, channel));
                String memory = getCurMemory(0) == null ? "" : getCurMemory(0).getMemory();
                tvChannel.setText(channel);
                tvMemory.setText(memory);
                String min = getCurMemory(0) == null ? "" : NumUtil.doubleTrans(getCurMemory(0).getMinPrice());
                String max = getCurMemory(0) == null ? "" : NumUtil.doubleTrans(getCurMemory(0).getMaxPrice());
                tvPriceRange.setText(getCurMemory(0) == null ? "" : "¥" + min + "-" + max);
            }
        });
        memoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                memoryAdapter.setSelectPosition(position);
                // No null check is needed here because a clicked position always comes from a row
                // present in the memory list.
                String memory = getCurMemory(position).getMemory();
                tvMemory.setText(memory);
                String min = NumUtil.doubleTrans(getCurMemory(position).getMinPrice());
                String max = NumUtil.doubleTrans(getCurMemory(position).getMaxPrice());
                tvPriceRange.setText("¥" + min + "-" + max);
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        llVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the version list open or closed; the arrow turns to 180 when opening and
                // back to 0 when closing.
                int visibility = versionRlv.getVisibility();
                versionArrow.setRotation(visibility == View.GONE ? 180 : 0);
                versionRlv.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same open and close toggle as the version section, applied to the info
                // list.
                int visibility = infoRlv.getVisibility();
                infoArrow.setRotation(visibility == View.GONE ? 180 : 0);
                infoRlv.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        llChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same open and close toggle, applied to the channel list.
                int visibility = channelRlv.getVisibility();
                channelArrow.setRotation(visibility == View.GONE ? 180 : 0);
                channelRlv.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        llMemory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same open and close toggle, applied to the memory list.
                int visibility = memoryRlv.getVisibility();
                memoryArrow.setRotation(visibility == View.GONE ? 180 : 0);
                memoryRlv.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty memory list means no complete selection exists, so a toast is shown and
                // the dialog stays open.
                if (CollectionUtils.isEmpty(memoryAdapter.getData())) {
                    Toast.makeText(getContext(), "请选择型号", Toast.LENGTH_SHORT).show();
                    return;
                }
                PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean bean = memoryAdapter.getData().get(memoryAdapter.getSelectPosition());
                // A memory entry with no colors stops silently and leaves the dialog open.
                if (CollectionUtils.isEmpty(bean.getColors())) {
                    return;
                }
                // The labels are read from the TextViews, so the activity receives exactly the
                // values last shown.
                String name = modelName.getText().toString();
                String versime = tvVersion.getText().toString();
                String inf = tvInfo.getText().toString();
                String channel = tvChannel.getText().toString();
                Intent intent = new Intent(getContext(), PriceRemindActivity.class);
                intent.putExtra("memoryBean", bean);
                intent.putExtra("modelName", name);
                intent.putExtra("version", versime);
                intent.putExtra("info", inf);
                intent.putExtra("channel", channel);
                // Request code 100 routes the result to the host activity's onActivityResult; the
                // sheet is dismissed only after the launch.
                activity.startActivityForResult(intent, 100);
                dismiss();
            }
        });
    }

    /**
     * Must run after the default setters; the result is returned for chaining, so a caller can
     * write setDefVersion(v).setDefInfo(i).init() and then show it.
     */
    public PriceRemindSelDialog init() {
        tvVersion.setText(defVersion);
        tvInfo.setText(defInfo);
        versionAdapter.setList(getVersionList());
        infoAdapter.setList(getInfoList(defVersion));
        // If a default is missing from its list, indexOf gives -1 and no row in that list is
        // highlighted.
        versionAdapter.setSelectPosition(versionAdapter.getData().indexOf(defVersion));
        infoAdapter.setSelectPosition(infoAdapter.getData().indexOf(defInfo));
        channelAdapter.setList(getChannelList(defVersion, defInfo));
        if (CollectionUtils.isNotEmpty(channelAdapter.getData())) {
            // The channel selection is still its initial 0 here, so the memory list is built for
            // the first channel.
            String channel = channelAdapter.getData().get(channelAdapter.getSelectPosition());
            memoryAdapter.setList(getMemoryList(defVersion, defInfo, channel));
        }
        // The channel label is set only when channels exist; otherwise it keeps whatever the
        // layout gives it.
        if (CollectionUtils.isNotEmpty(channelAdapter.getData())) {
            tvChannel.setText(channelAdapter.getData().get(0));
        }
        // The memory label and price come from row 0, which matches the memory adapter's initial
        // selection of 0.
        if (CollectionUtils.isNotEmpty(memoryAdapter.getData())) {
            String memoryStr = memoryAdapter.getData().get(0).getMemory();
            tvMemory.setText(memoryStr);
            String min = NumUtil.doubleTrans(memoryAdapter.getData().get(0).getMinPrice());
            String max = NumUtil.doubleTrans(memoryAdapter.getData().get(0).getMaxPrice());
            tvPriceRange.setText("¥" + min + "-" + max);
        }
        return this;
    }

    /**
     * Only stores the value; nothing on screen changes until init() runs.
     */
    public PriceRemindSelDialog setDefVersion(String defVersion) {
        this.defVersion = defVersion;
        return this;
    }

    /**
     * Only stores the value; the info list is filtered by it inside init().
     */
    public PriceRemindSelDialog setDefInfo(String defInfo) {
        this.defInfo = defInfo;
        return this;
    }


    /**
     * Returns "" when the version list is empty; otherwise the index must be inside the list or
     * get throws.
     */
    public String getCurVersion(int selectPosition) {
        return CollectionUtils.isNotEmpty(versionAdapter.getData()) ? versionAdapter.getData().get(selectPosition) : "";
    }

    /**
     * Returns "" for an empty info list; an index outside the list throws.
     */
    public String getCurInfo(int selectPosition) {
        return CollectionUtils.isNotEmpty(infoAdapter.getData()) ? infoAdapter.getData().get(selectPosition) : "";
    }

    /**
     * Returns "" for an empty channel list, so a version or info with no channels leads to an
     * empty memory list.
     */
    public String getCurChannel(int selectPosition) {
        return CollectionUtils.isNotEmpty(channelAdapter.getData()) ? channelAdapter.getData().get(selectPosition) : "";
    }

    /**
     * Returns null for an empty list, which callers turn into blank memory and price text.
     */
    public PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean getCurMemory(int selectPosition) {
        if (CollectionUtils.isEmpty(memoryAdapter.getData())) {
            return null;
        }
        return memoryAdapter.getData().get(selectPosition);
    }

    /**
     * Gives one entry per version in tree order; duplicate names are kept as separate rows.
     */
    public List<String> getVersionList() {
        List<String> list = new ArrayList<>();
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean versionsBean : mSelList) {
            list.add(versionsBean.getVersion());
        }
        return list;
    }

    /**
     * Uses only the first version whose name matches, because of the break; an unknown version
     * gives an empty list.
     */
    public List<String> getInfoList(String version) {
        List<String> list = new ArrayList<>();
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean versionsBean : mSelList) {
            if (!versionsBean.getVersion().equals(version)) {
                continue;
            }
            for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean infosBean : versionsBean.getInfos()) {
                list.add(infosBean.getInfo());
            }
            break;
        }
        return list;
    }

    /**
     * Narrows two levels: the first matching version, then the first matching info inside it, and
     * collects that info's item names in order.
     */
    public List<String> getChannelList(String version, String info) {
        List<String> list = new ArrayList<>();
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean versionsBean : mSelList) {
            if (!versionsBean.getVersion().equals(version)) {
                continue;
            }
            for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean infosBean : versionsBean.getInfos()) {
                if (!infosBean.getInfo().equals(info)) {
                    continue;
                }
                for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean infoItemsBean : infosBean.getInfoItems()) {
                    list.add(infoItemsBean.getInfoItem());
                }
                break;
            }
            break;
        }
        return list;
    }

    /**
     * For example, with version A, info B and channel C, finds the first A, the first B inside it
     * and the first C inside that, then copies C's memory entries into a new list; any miss yields
     * an empty list.
     */
    public List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean> getMemoryList(String version, String info, String channel) {
        List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean> list = new ArrayList<>();
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean versionsBean : mSelList) {
            if (!versionsBean.getVersion().equals(version)) {
                continue;
            }
            for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean infosBean : versionsBean.getInfos()) {
                if (!infosBean.getInfo().equals(info)) {
                    continue;
                }
                for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean infoItemsBean : infosBean.getInfoItems()) {
                    if (!infoItemsBean.getInfoItem().equals(channel)) {
                        continue;
                    }
                    list.addAll(infoItemsBean.getMemorys());
                    break;
                }
                break;
            }
            break;
        }
        return list;
    }

    /**
     * Renders the string rows for version, info and channel; a row is drawn with the highlight
     * colors when its layout position equals selectPosition.
     */
    public static class SelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int selectPosition;

        public SelAdapter() {
            super(R.layout.item_price_remind_sel);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            holder.setText(R.id.name, s);
            RoundTextView name = holder.findView(R.id.name);
            RoundViewDelegate delegate = name.getDelegate();
            // Text, stroke and background all switch together between the highlight colors and the
            // default colors, based on the same position test.
            name.setTextColor(Color.parseColor(holder.getLayoutPosition() == selectPosition ? "#00C3CE" : "#000000"));
            delegate.setStrokeColor(Color.parseColor(holder.getLayoutPosition() == selectPosition ? "#1ECAD3" : "#EEEEEE"));
            delegate.setBackgroundColor(Color.parseColor(holder.getLayoutPosition() == selectPosition ? "#1938D7D5" : "#FEFEFE"));
            // The spacer view is hidden only on the first row.
            holder.setGone(R.id.marginView, holder.getLayoutPosition() == 0);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            // Rebinds every visible row, so the old highlight is cleared and the new one drawn;
            // this also runs when the list is about to be replaced.
            notifyDataSetChanged();
        }
    }

    /**
     * Renders memory rows with their price range, using the same highlight rule as SelAdapter and
     * also recoloring the divider line.
     */
    public static class MemoryAdapter extends BaseQuickAdapter<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean, BaseViewHolder> {

        private int selectPosition;

        public MemoryAdapter() {
            super(R.layout.item_price_remind_sel_memory);
        }

        @Override
        protected void convert(BaseViewHolder holder, PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean bean) {
            holder.setText(R.id.memory, bean.getMemory());
            // Each row shows its own price range in the same ¥min-max form as the dialog's summary
            // text.
            holder.setText(R.id.priceRange, "¥" + NumUtil.doubleTrans(bean.getMinPrice()) + "-" + NumUtil.doubleTrans(bean.getMaxPrice()));
            int colorInt = Color.parseColor(holder.getLayoutPosition() == selectPosition ? "#00C3CE" : "#000000");
            holder.setTextColor(R.id.memory, colorInt);
            holder.setTextColor(R.id.priceRange, colorInt);
            RoundLinearLayout llItem = holder.findView(R.id.llItem);
            RoundViewDelegate delegate = llItem.getDelegate();
            delegate.setStrokeColor(Color.parseColor(holder.getLayoutPosition() == selectPosition ? "#1ECAD3" : "#EEEEEE"));
            delegate.setBackgroundColor(Color.parseColor(holder.getLayoutPosition() == selectPosition ? "#1938D7D5" : "#FEFEFE"));
            holder.setBackgroundColor(R.id.viewLine, Color.parseColor(holder.getLayoutPosition() == selectPosition ? "#A4EAEC" : "#DCDCDC"));
            holder.setGone(R.id.marginView, holder.getLayoutPosition() == 0);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            // Redraws all rows so that only the new position shows the highlight colors.
            notifyDataSetChanged();
        }
    }

}
