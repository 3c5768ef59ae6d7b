/*
 * Lets the user pick a spec for a model at three levels: version, then type, then channel. It then
 * offers a grid of memory/colour entries and passes the chosen entry on. initData requests the
 * data by modelId, and onSuccess stores the version list and builds the three chip rows in order.
 * Each level reads the selection field set by the level above it. A row defaults to its first
 * entry when its field is empty, and a click on a higher level clears the lower fields and
 * rebuilds those rows. The chosen channel's memories are flattened into the adapter, and the
 * commit button sends the selected grid entry on, either as a result or to the assessment screen.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.beanlibrary.ChangeModelSelSpecBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChangeModelSelSpecActivity extends BaseActivity<MarketModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.priceRange)
    TextView priceRange;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.versionFlow)
    FlowLayout versionFlow;
    @BindView(R.id.typeFlow)
    FlowLayout typeFlow;
    @BindView(R.id.channelFlow)
    FlowLayout channelFlow;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btnCommit)
    TextView btnCommit;

    private String modelId;
    /**
     * Versions from the last 219 response. Null until it arrives, and all three row builders
     * return early while it is empty.
     */
    private List<ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean> versionList;
    private Adapter mAdapter;
    /**
     * mVersion, mType and mChannel hold the current choice at each level. Null or empty means the
     * next rebuild of that row adopts its first entry as the choice.
     */
    private String mVersion;
    private String mType;
    private String mChannel;
    /**
     * Becomes the first part of the modelInfo string built on commit.
     */
    private String mModelName;
    /**
     * Read from the launching intent. When true, the pick is returned with setResult instead of
     * opening the assessment screen.
     */
    private boolean isSelectModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_model_sel_spec;
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("选择规格");
        Intent intent = getIntent();
        // Without modelId, initData sends no request and every row and the grid stay empty.
        modelId = intent.getStringExtra("modelId");
        isSelectModel = intent.getBooleanExtra("isSelectModel", false);
        // Three columns. The decoration below relies on this count to find the first row.
        rlv.setLayoutManager(new GridLayoutManager(this, 3));
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getLayoutManager().getPosition(view);
                int dp8 = getResources().getDimensionPixelOffset(R.dimen.dp_8);
                int dp12 = getResources().getDimensionPixelOffset(R.dimen.dp_12);
                outRect.bottom = dp8;
                // Positions 0 to 2 form the first row of the three-column grid, so only they get
                // top space. Every cell gets dp8 below it.
                if (position < 3) {
                    outRect.top = dp12;
                }
            }
        });
        mAdapter = new Adapter();
        rlv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        if (!TextUtils.isEmpty(modelId)) {
            // 219 is the request type matched in onSuccess, where the response is cast to
            // ChangeModelSelSpecBean.
            mPresenter.getData(219, 0, modelId);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Moves the highlight. The price text switches from the channel's min-max range to
                // this entry's single price, and the image switches to this entry's image.
                mAdapter.setSelectPosition(position);
                priceRange.setText("¥" + NumUtil.doubleTrans(mAdapter.getItem(position).getPrice()));
                GlideUtil.loadImage(ChangeModelSelSpecActivity.this, mAdapter.getItem(position).getImage(), image);
            }
        });

        ClickUtil.click(btnCommit, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // selectPosition is -1 until a grid cell is tapped and is reset to -1 whenever the
                // grid is refilled. So a fresh pick is needed after every channel, type or version
                // change.
                if (mAdapter.getSelectPosition() < 0) {
                    showToast("请选择规格");
                    return;
                }
                String color = mAdapter.getItem(mAdapter.getSelectPosition()).getColor();
                String memory = mAdapter.getItem(mAdapter.getSelectPosition()).getMemory();
                // Parts are joined in the order name, type, version, colour, memory, channel,
                // separated by single spaces.
                String modelInfo = mModelName + " " + mType + " " + mVersion + " " + color + " " + memory + " " + mChannel;
                Intent intent = new Intent(ChangeModelSelSpecActivity.this, ChangeModelAssessResultActivity.class);
                // Cast to Serializable so the putExtra overload for serializable values is chosen.
                intent.putExtra("modelData", (Serializable) mAdapter.getItem(mAdapter.getSelectPosition()));
                intent.putExtra("modelInfo", modelInfo);
                // Result code 200 is what the activity that asked for a result receives before
                // this screen closes.
                if (isSelectModel) {
                    setResult(200, intent);
                    finish();
                } else {
                    // When logoutToLogin returns true, the assessment screen is not started from
                    // here.
                    if (BaseApplication.logoutToLogin(intent)) return;
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onSuccess(int requestType, int code, Object data) {
        // Other request types are ignored.
        if (requestType == 219) {
            ChangeModelSelSpecBean changeModelSelSpecBean = (ChangeModelSelSpecBean) data;
            ChangeModelSelSpecBean.AttributeOptionBean attributeOption = changeModelSelSpecBean.getAttributeOption();
            // With no attributeOption, versionList keeps its previous value, which is null on
            // first load, and the row builders below return early.
            if (attributeOption != null) {
                versionList = attributeOption.getVersions();
            }
            mModelName = changeModelSelSpecBean.getModelName();
            name.setText(mModelName);
            GlideUtil.loadImage(this, changeModelSelSpecBean.getImage(), image);

            // Order matters. setVersionFlow fills mVersion, which setTypeFlow needs; setTypeFlow
            // fills mType, which setChannelFlow needs; and setChannelFlow also fills the grid.
            setVersionFlow();
            setTypeFlow();
            setChannelFlow();
        }
    }

    /**
     * Flattens each memory's colours into one list, writing the memory text onto each ColorsBean
     * so the grid cell and the commit string can show it. The beans are changed in place. For
     * example, memory A with two colours and memory B with one give three cells in that order. A
     * null or empty list leaves the grid as it was.
     */
    private void setModelData(List<ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean> memorys) {
        if (CollectionUtils.isEmpty(memorys)) {
            return;
        }
        List<ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean> datas = new ArrayList<>();
        for (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean memorysBean : memorys) {
            String memory = memorysBean.getMemory();
            for (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean colorsBean : memorysBean.getColors()) {
                colorsBean.setMemory(memory);
                datas.add(colorsBean);
            }
        }
        mAdapter.setList(datas);
        // Clears the old highlight, since the positions now refer to different entries.
        mAdapter.setSelectPosition(-1);
    }

    /**
     * Looks up the infos of mVersion, then the items of mType, and rebuilds the channel row from
     * them. If no version matches, the row is left untouched; if no type matches or it has no
     * items, the row is cleared.
     */
    private void setChannelFlow() {
        if (CollectionUtils.isEmpty(versionList)
                || TextUtils.isEmpty(mVersion)
                || TextUtils.isEmpty(mType)) {
            return;
        }

        List<ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean> infos = null;
        for (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean versionsBean : versionList) {
            if (mVersion.equals(versionsBean.getVersion())) {
                infos = versionsBean.getInfos();
                break;
            }
        }
        if (infos == null) return;

        List<ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean> infoItems = null;
        for (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean infosBean : infos) {
            if (mType.equals(infosBean.getInfo())) {
                infoItems = infosBean.getInfoItems();
                break;
            }
        }
        channelFlow.removeAllViews();
        if (CollectionUtils.isEmpty(infoItems)) {
            return;
        }
        for (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean infoItemBean : infoItems) {
            // min and max are taken per item so each chip's click handler shows that item's own
            // range.
            String min = NumUtil.doubleTrans(infoItemBean.getMinPrice());
            String max = NumUtil.doubleTrans(infoItemBean.getMaxPrice());
            // Only the first item reaches this when no channel is chosen. It becomes the default,
            // sets the price range and fills the grid, and later items find mChannel already set.
            if (TextUtils.isEmpty(mChannel)) {
                mChannel = infoItemBean.getInfoItem();
                priceRange.setText(String.format("¥%s-¥%s", min, max));

                setModelData(infoItemBean.getMemorys());
            }
            RoundTextView itemView = getItemView(mChannel.equals(infoItemBean.getInfoItem()));
            itemView.setText(infoItemBean.getInfoItem());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Tapping the chip that is already chosen does nothing, so the grid selection
                    // is kept.
                    if (mChannel.equals(infoItemBean.getInfoItem())) {
                        return;
                    }
                    mChannel = infoItemBean.getInfoItem();
                    priceRange.setText(String.format("¥%s-¥%s", min, max));
                    // Rebuilds the whole row so the highlight moves. mChannel is already set, so
                    // no default is applied inside it and the grid is filled once, by the next
                    // line.
                    setChannelFlow();

                    setModelData(infoItemBean.getMemorys());
                }
            });
            channelFlow.addView(itemView);
        }
    }

    /**
     * Rebuilds the type row from the infos of mVersion, defaulting mType to the first info. A
     * version with a null infos list clears the row, while an unmatched version leaves it as it
     * was.
     */
    private void setTypeFlow() {
        if (CollectionUtils.isEmpty(versionList)
                || TextUtils.isEmpty(mVersion)) {
            return;
        }

        List<ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean> infos = null;
        for (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean versionsBean : versionList) {
            if (mVersion.equals(versionsBean.getVersion())) {
                infos = versionsBean.getInfos();
                break;
            }
        }
        typeFlow.removeAllViews();
        if (infos == null) {
            return;
        }
        for (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean infosBean : infos) {
            if (TextUtils.isEmpty(mType)) {
                mType = infosBean.getInfo();
            }
            RoundTextView itemView = getItemView(mType.equals(infosBean.getInfo()));
            itemView.setText(infosBean.getInfo());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mType.equals(infosBean.getInfo())) {
                        return;
                    }
                    mType = infosBean.getInfo();
                    // Clearing the channel makes setChannelFlow choose the new type's first
                    // channel, reset the price range and refill the grid.
                    mChannel = null;
                    setTypeFlow();
                    setChannelFlow();
                }
            });
            typeFlow.addView(itemView);
        }
    }

    /**
     * Rebuilds the version row, taking the first version as the default when mVersion is empty.
     */
    private void setVersionFlow() {
        if (CollectionUtils.isEmpty(versionList)) {
            return;
        }
        versionFlow.removeAllViews();
        for (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean versionsBean : versionList) {
            if (TextUtils.isEmpty(mVersion)) {
                mVersion = versionsBean.getVersion();
            }
            RoundTextView itemView = getItemView(mVersion.equals(versionsBean.getVersion()));
            itemView.setText(versionsBean.getVersion());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mVersion.equals(versionsBean.getVersion())) {
                        return;
                    }
                    mVersion = versionsBean.getVersion();
                    // The version row is rebuilt first so the highlight moves. Type and channel
                    // are then cleared, so the next two calls choose the first type and first
                    // channel of the new version.
                    setVersionFlow();
                    mType = null;
                    mChannel = null;
                    setTypeFlow();
                    setChannelFlow();
                }
            });
            versionFlow.addView(itemView);
        }
    }

    /**
     * Inflates one chip with no parent; it gets its layout params when added to the FlowLayout. A
     * selected chip gets the accent text, stroke and background colours, and an unselected chip
     * gets the plain ones.
     */
    private RoundTextView getItemView(boolean isSelect) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_flow_change_model_sel_spec, null);
        RoundTextView itemView = (RoundTextView) view;
        itemView.setTextColor(Color.parseColor(isSelect ? "#00C3CE" : "#000000"));
        RoundViewDelegate delegate = itemView.getDelegate();
        delegate.setStrokeColor(Color.parseColor(isSelect ? "#00C3CE" : "#F7F8FA"));
        delegate.setBackgroundColor(Color.parseColor(isSelect ? "#E5F9FA" : "#F7F8FA"));
        return itemView;
    }

    /**
     * Grid of ColorsBean entries with at most one highlighted position. -1 means none is
     * highlighted.
     */
    public static class Adapter extends BaseQuickAdapter<ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean, BaseViewHolder> {
        private int selectPosition = -1;

        public Adapter() {
            super(R.layout.item_change_model_sel_spec);
        }

        @Override
        protected void convert(BaseViewHolder holder, ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean colorsBean) {
            holder.setText(R.id.memory, colorsBean.getMemory());
            holder.setText(R.id.color, colorsBean.getColor());
            holder.setText(R.id.price, "¥" + NumUtil.doubleTrans(colorsBean.getPrice()));

            // Highlighting is decided per bind by layout position. It therefore only updates for
            // cells that are notified as changed.
            boolean isSelect = selectPosition == holder.getLayoutPosition();
            RoundViewDelegate roundViewDelegate = ((RoundLinearLayout) holder.findView(R.id.llItem)).getDelegate();
            roundViewDelegate.setBackgroundColor(isSelect ? Color.parseColor("#E5F9FA") : Color.parseColor("#FFFFFF"));
            roundViewDelegate.setStrokeColor(isSelect ? Color.parseColor("#00C3CE") : Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.memory, isSelect ? Color.parseColor("#00C3CE") : Color.parseColor("#000000"));
            holder.setTextColor(R.id.color, isSelect ? Color.parseColor("#00C3CE") : Color.parseColor("#000000"));
            holder.setTextColor(R.id.price, isSelect ? Color.parseColor("#00C3CE") : Color.parseColor("#999999"));
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        /**
         * Both the new and the previous position are notified before the field changes. The
         * rebinds run later and read the updated field, so the old cell loses its highlight and
         * the new one gains it.
         */
        public void setSelectPosition(int selectPosition) {
            this.notifyItemChanged(selectPosition);
            this.notifyItemChanged(this.selectPosition);
            this.selectPosition = selectPosition;
        }
    }
}
