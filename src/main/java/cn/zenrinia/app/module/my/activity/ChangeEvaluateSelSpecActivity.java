/*
 * Lets the user narrow a phone model down by version, type and channel, then pick a memory and
 * colour item and open the result screen. initView reads the intent extras and sets up a
 * three-column grid, and initData asks the model for data, which comes back through setData.
 * setData builds the version, type and channel chip rows in that order; each row defaults an empty
 * selection to its first option. Clicking a chip clears the selections in the rows below it and
 * rebuilds them. The channel row fills the grid, whose clicks update the price and image, and
 * submit builds a description and either returns it to the caller or starts the result screen.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityChangeEvaluateSelSpecBinding;
import cn.zenrinia.app.module.my.adapter.ChangeEvaluateSelGoodsAdapter;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateSelSpecBean;
import cn.zenrinia.app.module.my.model.ChangeEvaluateSelSpecModel;
import cn.zenrinia.app.module.my.view.ChangeEvaluateSelSpecView;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 換機估價型號選擇頁
 */
public class ChangeEvaluateSelSpecActivity extends BaseActivity<ActivityChangeEvaluateSelSpecBinding, ChangeEvaluateSelSpecModel>
        implements ChangeEvaluateSelSpecView, OnItemClickListener {

    /**
     * Intent extra key for the model id that initData passes to getData;
     * ChangeModelEvaluateActivity fills it.
     */
    public static final String MODEL_ID = "model_Id";
    /**
     * Intent extra flag; when true, submit hands the result back through setResult instead of
     * starting a new screen.
     */
    public static final String RESELECT_MODEL = "reselect_model";

    private String mModelId;
    private String mModelName;

    /**
     * Current version, type and channel choices; null or empty means not chosen yet, and the row
     * builders then take the first option.
     */
    private String mVersion;
    private String mType;
    private String mChannel;
    private boolean mReselectModel;
    /**
     * Option tree from the bean: versions hold infos (types), infos hold info items (channels),
     * info items hold memorys, and memorys hold colors.
     */
    private List<ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean> mVersionList;

    private ChangeEvaluateSelGoodsAdapter mGoodsAdapter;

    @Override
    protected ChangeEvaluateSelSpecModel createModel() {
        return new ChangeEvaluateSelSpecModel(this);
    }

    @Override
    protected void initView() {
        mModelId = getIntent().getStringExtra(MODEL_ID);
        mReselectModel = getIntent().getBooleanExtra(RESELECT_MODEL, false);

        FontUtil.setLatoBoldTypeface(mViewBinding.priceRange);

        mViewBinding.rlv.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBinding.rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                // With three columns, positions 0 to 2 form the first row, so only they get the
                // top gap; every item gets the bottom gap.
                if (layoutManager.getPosition(view) <= 2) {
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_11);
                }
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            }
        });
        mGoodsAdapter = new ChangeEvaluateSelGoodsAdapter();
        mViewBinding.rlv.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mModel.getData(mModelId);
    }

    @BindClick({R.id.btn_submit})
    @Override
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_submit) {
            go2Result();
        }
    }

    private void go2Result() {
        // A position below zero means nothing is picked; setGoodsData resets it to -1 on each
        // channel change, so the user must pick again.
        if (mGoodsAdapter.getSelectPosition() < 0) {
            showToast(R.string.change_evaluate_sel_toast_please_sel);
            return;
        }
        if (CollectionUtils.isEmpty(mGoodsAdapter.getData())) {
            return;
        }
        String color = mGoodsAdapter.getItem(mGoodsAdapter.getSelectPosition()).getColor();
        String memory = mGoodsAdapter.getItem(mGoodsAdapter.getSelectPosition()).getMemory();
        // Parts are joined with single spaces in the order name, type, version, color, memory,
        // channel, which differs from the on-screen row order.
        String modelInfo = mModelName + " " + mType + " " + mVersion + " " + color + " " + memory + " " + mChannel;
        Intent result = new Intent(this, ChangeEvaluateResultActivity.class);
        result.putExtra("buy_model_data", mGoodsAdapter.getItem(mGoodsAdapter.getSelectPosition()));
        result.putExtra("model_info", modelInfo);
        // In reselect mode the intent goes back to the launching activity with result code 200;
        // otherwise the result screen is opened. This activity finishes in both cases.
        if (mReselectModel) {
            setResult(200, result);
        } else {
            startActivity(result);
        }
        finish();
    }

    @Override
    public void setData(ChangeEvaluateSelSpecBean bean) {
        // 設置機型信息
        mModelName = bean.getModelName();
        mViewBinding.modelName.setText(bean.getModelName());
        GlideUtil.load(this, bean.getImage(), mViewBinding.modelImg);

        // With no attribute options, only the name and image are shown and the three chip rows are
        // left untouched.
        if (bean.getAttributeOption() == null) {
            return;
        }
        mVersionList = bean.getAttributeOption().getVersions();
        // The order matters: setTypeFlow needs mVersion, which setVersionFlow may set, and
        // setChannelFlow needs both mVersion and mType.
        setVersionFlow();
        setTypeFlow();
        setChannelFlow();
    }

    /**
     * 設置版本選項
     */
    private void setVersionFlow() {
        if (CollectionUtils.isEmpty(mVersionList)) {
            return;
        }

        // Old chips are removed first so that a rebuild after a click does not add duplicates.
        mViewBinding.flowVersion.removeAllViews();
        for (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean versionsBean : mVersionList) {
            // On the first pass with no choice, the first version becomes the choice, so its chip
            // is drawn selected.
            if (TextUtils.isEmpty(mVersion)) {
                mVersion = versionsBean.getVersion();
            }
            boolean select = mVersion.equals(versionsBean.getVersion());
            // 動態添加TextView
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_flow_change_model_sel_spec, null);
            tv.setSelected(select);
            tv.setText(versionsBean.getVersion());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mVersion.equals(versionsBean.getVersion())) {
                        // 點擊選項相同，無需刷新
                        return;
                    }
                    // The version row is rebuilt to move the highlight. Type and channel are
                    // cleared so the lower rows default to the first options of the new version.
                    mVersion = versionsBean.getVersion();
                    setVersionFlow();
                    mType = null;
                    mChannel = null;
                    setTypeFlow();
                    setChannelFlow();
                }
            });
            mViewBinding.flowVersion.addView(tv);
        }
    }

    /**
     * 設置型號選項
     */
    private void setTypeFlow() {
        if (CollectionUtils.isEmpty(mVersionList) || TextUtils.isEmpty(mVersion)) {
            return;
        }
        // Finds the types of the chosen version; the first version with a matching name wins.
        List<ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean> infosList = null;
        for (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean versions : mVersionList) {
            if (mVersion.equals(versions.getVersion())) {
                infosList = versions.getInfos();
                break;
            }
        }

        // The row is cleared before the null check, so old type chips disappear even when the
        // chosen version has no types.
        mViewBinding.flowType.removeAllViews();
        if (infosList == null) {
            return;
        }
        for (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean infoBean : infosList) {
            if (TextUtils.isEmpty(mType)) {
                mType = infoBean.getInfo();
            }
            boolean select = mType.equals(infoBean.getInfo());
            // 動態添加TextView
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_flow_change_model_sel_spec, null);
            tv.setSelected(select);
            tv.setText(infoBean.getInfo());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mType.equals(infoBean.getInfo())) {
                        // 點擊選項相同，無需刷新
                        return;
                    }
                    // A new type clears the channel, so setChannelFlow picks that type's first
                    // channel and reloads the goods grid.
                    mType = infoBean.getInfo();
                    mChannel = null;
                    setTypeFlow();
                    setChannelFlow();
                }
            });
            mViewBinding.flowType.addView(tv);
        }
    }

    /**
     * 設置渠道選項
     */
    private void setChannelFlow() {
        if (CollectionUtils.isEmpty(mVersionList) || TextUtils.isEmpty(mVersion) || TextUtils.isEmpty(mType)) {
            return;
        }
        // Repeats the version lookup from setTypeFlow, then finds the info items of the chosen
        // type.
        List<ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean> infosList = null;
        for (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean versions : mVersionList) {
            if (mVersion.equals(versions.getVersion())) {
                infosList = versions.getInfos();
                break;
            }
        }
        if (infosList == null) {
            return;
        }
        List<ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean> infoItemsList = null;
        for (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean infos : infosList) {
            if (mType.equals(infos.getInfo())) {
                infoItemsList = infos.getInfoItems();
                break;
            }
        }

        mViewBinding.flowChannel.removeAllViews();
        if (CollectionUtils.isEmpty(infoItemsList)) {
            return;
        }
        for (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean infoItemBean : infoItemsList) {
            // Each chip's own min and max are captured by its click listener, so clicking a chip
            // shows that channel's range, e.g. "¥a-¥b" from the format below.
            String minPrice = NumberUtil.formatTo0decimal(infoItemBean.getMinPrice());
            String maxPrice = NumberUtil.formatTo0decimal(infoItemBean.getMaxPrice());
            // The default channel also sets the price range and loads its goods, so the grid is
            // filled without a click.
            if (TextUtils.isEmpty(mChannel)) {
                mChannel = infoItemBean.getInfoItem();
                mViewBinding.priceRange.setText(String.format("¥%s-¥%s", minPrice, maxPrice));
                setGoodsData(infoItemBean.getMemorys());
            }
            boolean select = mChannel.equals(infoItemBean.getInfoItem());
            // 動態添加TextView
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_flow_change_model_sel_spec, null);
            tv.setSelected(select);
            tv.setText(infoItemBean.getInfoItem());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mChannel.equals(infoItemBean.getInfoItem())) {
                        // 點擊選項相同，無需刷新
                        return;
                    }
                    // Switching channel updates the range, rebuilds the row to move the highlight
                    // and reloads the goods, which clears the item selection.
                    mChannel = infoItemBean.getInfoItem();
                    mViewBinding.priceRange.setText(String.format("¥%s-¥%s", minPrice, maxPrice));
                    setChannelFlow();
                    setGoodsData(infoItemBean.getMemorys());
                }
            });
            mViewBinding.flowChannel.addView(tv);
        }
    }

    /**
     * Flattens memories into one list of colour items, each tagged with its memory. For example,
     * memory A with two colours and memory B with three gives five grid cells. An empty list
     * leaves the grid as it was.
     */
    private void setGoodsData(List<ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean> memorysList) {
        if (CollectionUtils.isEmpty(memorysList)) {
            return;
        }
        List<ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean> goodsList = new ArrayList<>();
        for (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean bean : memorysList) {
            String memory = bean.getMemory();
            for (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean colorsBean : bean.getColors()) {
                // go2Result reads this memory back from the selected colour item when it builds
                // the description.
                colorsBean.setMemory(memory);
                goodsList.add(colorsBean);
            }
        }
        mGoodsAdapter.setList(goodsList);
        // Called after setList so that no cell shows as selected until the user picks one.
        mGoodsAdapter.setSelectPosition(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mGoodsAdapter) {
            mGoodsAdapter.setSelectPosition(position);
            // The item price is a string parsed with Double.valueOf and shown through the price
            // template. The image switches to the picked item's picture.
            mViewBinding.priceRange.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(mGoodsAdapter.getItem(position).getPrice()))));
            GlideUtil.load(this, mGoodsAdapter.getItem(position).getImage(), mViewBinding.modelImg);
        }
    }
}
