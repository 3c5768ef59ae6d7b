/*
 * Bottom sheet for picking a four-level option path (version, then info, then channel, then
 * memory) from the nested option tree given to setPopupData, and showing the picked memory's price
 * range. setPopupData must be called before the popup is created, because onCreate and the list
 * getters read mPopupData and mOptionList without null checks. onItemClick stores the tapped
 * value, clears the levels below it, and reruns setSelectedData, which rebuilds every level's list
 * from the choices above it and fills empty lower choices with their first option. Tapping a
 * level's header shows or hides its list. The next button passes the chosen path and memory bean
 * to OnListener.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.databinding.PopupPriceRemindSelBinding;
import cn.zenrinia.app.module.market.adapter.PriceRemindSelAdapter;
import cn.zenrinia.app.module.market.adapter.PriceRemindSelMemoryAdapter;
import cn.zenrinia.app.module.market.bean.PriceRemindMemoryBean;
import cn.zenrinia.app.module.market.bean.PriceRemindSelPopupBean;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：型号选择弹窗
 */

public class PriceRemindSelPopup extends BottomPopupView implements View.OnClickListener, OnItemClickListener {

    /**
     * Kept so that onCreate can build the four LinearLayoutManagers.
     */
    private final Context mContext;
    private PopupPriceRemindSelBinding mViewBinding;
    private PriceRemindSelPopupBean mPopupData;
    private PriceRemindSelAdapter mVersionAdapter;
    private PriceRemindSelAdapter mInfoAdapter;
    private PriceRemindSelAdapter mChannelAdapter;
    private PriceRemindSelMemoryAdapter mMemoryAdapter;
    /**
     * The current selection path, read and written by setSelectedData and onItemClick. mVersion is
     * never defaulted, so if it is unset or matches no option, every lower list comes out empty.
     */
    private String mVersion;
    private String mInfo;
    private String mChannel;
    private String mMemory;
    private OnListener onListener;
    /**
     * Version nodes taken from the popup data. Each getter starts its walk from this list.
     */
    private List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean> mOptionList;

    public PriceRemindSelPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of screen height; for example, a 2400 px screen gives 1920.
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_price_remind_sel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, so the binding class and the layout
        // must stay in step.
        mViewBinding = PopupPriceRemindSelBinding.bind(getPopupImplView());
        mViewBinding.modelName.setText(mPopupData.getName());
        mViewBinding.rlvVersion.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rlvInfo.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rlvChannel.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rlvMemory.setLayoutManager(new LinearLayoutManager(mContext));
        mVersionAdapter = new PriceRemindSelAdapter();
        mInfoAdapter = new PriceRemindSelAdapter();
        mChannelAdapter = new PriceRemindSelAdapter();
        mMemoryAdapter = new PriceRemindSelMemoryAdapter();
        mViewBinding.rlvVersion.setAdapter(mVersionAdapter);
        mViewBinding.rlvInfo.setAdapter(mInfoAdapter);
        mViewBinding.rlvChannel.setAdapter(mChannelAdapter);
        mViewBinding.rlvMemory.setAdapter(mMemoryAdapter);
        // Must run after the four adapters are attached, because setSelectedData fills them, and
        // before any click can arrive.
        setSelectedData();
        mViewBinding.btnClose.setOnClickListener(this);
        mViewBinding.btnNext.setOnClickListener(this);
        mViewBinding.llVersion.setOnClickListener(this);
        mViewBinding.llInfo.setOnClickListener(this);
        mViewBinding.llChannel.setOnClickListener(this);
        mViewBinding.llMemory.setOnClickListener(this);
        mVersionAdapter.setOnItemClickListener(this);
        mInfoAdapter.setOnItemClickListener(this);
        mChannelAdapter.setOnItemClickListener(this);
        mMemoryAdapter.setOnItemClickListener(this);
        // Enlarges only the close button's touch target, by the dp_10 dimension on each side.
        ClickUtils.expandClickArea(mViewBinding.btnClose, getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    /**
     * Fills the levels top-down, and the order matters: the info list depends on mVersion, the
     * channel list on mVersion and mInfo, and the memory list on all three. A default picked at
     * one level is therefore seen by the next. For example, if version "A" has infos ["X","Y"] and
     * mInfo is null, mInfo becomes "X" and the channels come from X. A non-empty mInfo that is not
     * in the list is kept, so the channel and memory lists below it come out empty.
     */
    private void setSelectedData(){
        mViewBinding.tvVersion.setText(mVersion);
        List<String> versionList = getVersionList();
        mVersionAdapter.setList(versionList);
        // Highlights the current version row. The version itself is never replaced by a default
        // here.
        mVersionAdapter.setSelectData(mVersion);
        List<String> infoList = getInfoList();
        if (TextUtils.isEmpty(mInfo) && CollectionUtils.isNotEmpty(infoList)){
            mInfo = infoList.get(0);
        }
        mViewBinding.tvInfo.setText(mInfo);
        mInfoAdapter.setList(infoList);
        mInfoAdapter.setSelectData(mInfo);
        List<String> channelList = getChannelList();
        if (TextUtils.isEmpty(mChannel) && CollectionUtils.isNotEmpty(channelList)){
            mChannel = channelList.get(0);
        }
        mViewBinding.tvChannel.setText(mChannel);
        mChannelAdapter.setList(channelList);
        mChannelAdapter.setSelectData(mChannel);
        List<PriceRemindMemoryBean> memoryList = getMemoryList();
        if (TextUtils.isEmpty(mMemory) && CollectionUtils.isNotEmpty(memoryList)){
            mMemory = memoryList.get(0).getMemory();
        }
        mViewBinding.tvMemory.setText(mMemory);
        mMemoryAdapter.setList(memoryList);
        mMemoryAdapter.setSelectData(null);
        mViewBinding.tvPriceRange.setText("");
        // The price range and memory highlight are cleared, then set only when an option's memory
        // equals mMemory. Null memories never match.
        for (PriceRemindMemoryBean item : memoryList) {
            String memory = item.getMemory();
            if (memory != null && memory.equals(mMemory)){
                // The text is "¥", the formatted minimum price, a dash, and the formatted maximum
                // price, taken from the matched memory option.
                String priceRange = "¥"
                        + NumberUtil.formatTo0decimal(item.getMinPrice()) + "-"
                        + NumberUtil.formatTo0decimal(item.getMaxPrice());
                mViewBinding.tvPriceRange.setText(priceRange);
                mMemoryAdapter.setSelectData(item);
                break;
            }
        }
    }

    /**
     * One entry per version node, in option order; duplicate versions are kept.
     */
    private List<String> getVersionList() {
        List<String> list = new ArrayList<>();
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean item : mOptionList) {
            list.add(item.getVersion());
        }
        return list;
    }

    /**
     * Uses the first version node whose version equals mVersion. The result is empty when none
     * matches or that node has no infos.
     */
    private List<String> getInfoList() {
        List<String> list = new ArrayList<>();
        List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean> selList = null;
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean item : mOptionList) {
            if (item.getVersion().equals(mVersion)){
                selList = item.getInfos();
                break;
            }
        }
        if (CollectionUtils.isEmpty(selList)){
            return list;
        }
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean item : selList) {
            list.add(item.getInfo());
        }
        return list;
    }

    /**
     * Walks version, then info, with first-match lookups at each step. It returns an empty list as
     * soon as a step finds nothing.
     */
    private List<String> getChannelList() {
        List<String> list = new ArrayList<>();
        List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean> selInfoList = null;
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean item : mOptionList) {
            if (item.getVersion().equals(mVersion)){
                selInfoList = item.getInfos();
                break;
            }
        }
        if (CollectionUtils.isEmpty(selInfoList)){
            return list;
        }
        List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean> selChannelList = null;
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean item : selInfoList) {
            if (item.getInfo().equals(mInfo)){
                selChannelList = item.getInfoItems();
                break;
            }
        }
        if (CollectionUtils.isEmpty(selChannelList)){
            return list;
        }
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean item : selChannelList) {
            list.add(item.getInfoItem());
        }
        return list;
    }

    /**
     * Same walk as getChannelList, plus one more step: all memory beans of the first channel that
     * equals mChannel are added. If no channel matches, the list stays empty.
     */
    private List<PriceRemindMemoryBean> getMemoryList() {
        List<PriceRemindMemoryBean> list = new ArrayList<>();
        List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean> selInfoList = null;
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean item : mOptionList) {
            if (item.getVersion().equals(mVersion)){
                selInfoList = item.getInfos();
                break;
            }
        }
        if (CollectionUtils.isEmpty(selInfoList)){
            return list;
        }
        List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean> selChannelList = null;
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean item : selInfoList) {
            if (item.getInfo().equals(mInfo)){
                selChannelList = item.getInfoItems();
                break;
            }
        }
        if (CollectionUtils.isEmpty(selChannelList)){
            return list;
        }
        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean item : selChannelList) {
            if (item.getInfoItem().equals(mChannel)){
                list.addAll(item.getMemorys());
                break;
            }
        }
        return list;
    }

    /**
     * Reads getAttributeOption().getVersions() at once, so the bean and its attribute option must
     * be non-null. Returns this, for chaining before the popup is shown.
     */
    public PriceRemindSelPopup setPopupData(PriceRemindSelPopupBean popupData) {
        this.mPopupData = popupData;
        mOptionList = popupData.getAttributeOption().getVersions();
        return this;
    }

    /**
     * Only seeds mVersion. The UI reflects it the next time setSelectedData runs, which is in
     * onCreate or after an item click.
     */
    public PriceRemindSelPopup setDefVersion(String defVersion) {
        this.mVersion = defVersion;
        return this;
    }

    /**
     * Seeds mInfo. If the value is not one of the chosen version's infos, it is not replaced by a
     * default (see setSelectedData).
     */
    public PriceRemindSelPopup setDefInfo(String defInfo) {
        this.mInfo = defInfo;
        return this;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The close and next buttons act; the four header rows each toggle their own list and
        // arrow.
        switch (v.getId()){
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_next:
                go2PriceRemind();
                break;
            case R.id.ll_version:
                setArrowAndRlv(mViewBinding.versionArrow, mViewBinding.rlvVersion);
                break;
            case R.id.ll_info:
                setArrowAndRlv(mViewBinding.infoArrow, mViewBinding.rlvInfo);
                break;
            case R.id.ll_channel:
                setArrowAndRlv(mViewBinding.channelArrow, mViewBinding.rlvChannel);
                break;
            case R.id.ll_memory:
                setArrowAndRlv(mViewBinding.memoryArrow, mViewBinding.rlvMemory);
                break;
        }
    }

    /**
     * Uses the adapter's highlighted bean, not mMemory, so nothing happens while no memory option
     * matched. It also does nothing without a listener. On success the popup dismisses itself
     * after 500 ms.
     */
    private void go2PriceRemind() {
        PriceRemindMemoryBean selectData = mMemoryAdapter.getSelectData();
        if (onListener != null && selectData != null) {
            onListener.onNext(mPopupData.getName(), mVersion, mInfo, mChannel, selectData);
            delayDismiss(500);
        }
    }

    /**
     * A GONE list becomes VISIBLE with its arrow turned 180 degrees. Any other state (VISIBLE or
     * INVISIBLE) becomes GONE with the arrow at 0.
     */
    private void setArrowAndRlv(ImageView arrow, RecyclerView rlv) {
        int visibility = rlv.getVisibility();
        arrow.setRotation(visibility == View.GONE ? 180 : 0);
        int select = visibility == View.GONE ? View.VISIBLE : View.GONE;
        rlv.setVisibility(select);
        // 通知埋点 SDK 可见性变化
        VdsAgent.onSetViewVisibility(rlv, select);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Finds the level by adapter identity. Clearing the lower choices makes setSelectedData
        // reset them to the first options of the new branch.
        if (adapter == mVersionAdapter){
            mVersion = mVersionAdapter.getItem(position);
            mInfo = null;
            mChannel = null;
            mMemory = null;
        }else if (adapter == mInfoAdapter){
            mInfo = mInfoAdapter.getItem(position);
            mChannel = null;
            mMemory = null;
        }else if (adapter == mChannelAdapter){
            mChannel = mChannelAdapter.getItem(position);
            mMemory = null;
        }else if (adapter == mMemoryAdapter){
            // A memory tap changes only mMemory; the upper choices stay as they are.
            mMemory = mMemoryAdapter.getItem(position).getMemory();
        }
        setSelectedData();
    }

    public PriceRemindSelPopup setOnListener(OnListener onListener) {
        this.onListener = onListener;
        return this;
    }

    /**
     * Callback for the next button. The model name comes from the popup data's getName, and the
     * bean is the highlighted memory option.
     */
    public interface OnListener {

        void onNext(String modelName,
                    String version, String info, String channel,
                    PriceRemindMemoryBean bean);

    }

}
