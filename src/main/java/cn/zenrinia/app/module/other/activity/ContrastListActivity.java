/*
 * Price comparison list. On start, or on a new intent, the model adds the goods named by the
 * intent's product and offer ids. On addGoodsSuccess the item is toggled into the selection and
 * the list is reloaded into two adapters: default items at the top, and recommended items in a
 * nested list shown as the outer adapter's footer. Selections are kept in one list per adapter,
 * and the combined selection must hold two or three items before it is handed to the model's
 * checkGoodsClass. Edit mode swaps the bottom bar for a select-all and delete bar that acts only
 * on default items.
 */
package cn.zenrinia.app.module.other.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.databinding.ActivityContrastListBinding;
import cn.zenrinia.app.module.other.adapter.ContrastListAdapter;
import cn.zenrinia.app.module.other.bean.ContrastPriceBean;
import cn.zenrinia.app.module.other.model.ContrastListModel;
import cn.zenrinia.app.module.other.view.ContrastListView;
import cn.zenrinia.app.module.shop.activity.GoodsClassActivity;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ContrastListActivity extends BaseActivity<ActivityContrastListBinding, ContrastListModel>
        implements ContrastListView, OnItemClickListener {

    /**
     * Extra keys read in initView and onNewIntent. The TYPE values are passed to the model,
     * TYPE_BUY is the default when the extra is absent, and the type also decides how go2AddGoods
     * adds goods.
     */
    public static final String PRODUCT_ID = "product_id";
    public static final String OFFER_SHOW_ID = "offer_show_id";
    public static final String TYPE = "type";
    public static final int TYPE_BUY = 1;
    public static final int TYPE_SPEED = 2;
    public static final int TYPE_SALE = 4;

    private String mOfferShowId;
    private String mProductId;
    private int mType;

    /**
     * mDefaultAdapter shows the default items, and mRmdAdapter shows recommended items inside the
     * footer view.
     */
    private ContrastListAdapter mDefaultAdapter;
    private ContrastListAdapter mRmdAdapter;
    /**
     * Selected items for each adapter, passed to that adapter's constructor. Every change to the
     * selection is followed by setStartBtn so the button count stays in step.
     */
    private final List<ContrastPriceBean.ModelBean> DEF_SEL_LIST = new ArrayList<>();
    private final List<ContrastPriceBean.ModelBean> RMD_SEL_LIST = new ArrayList<>();

    @Override
    protected ContrastListModel createModel() {
        return new ContrastListModel(this);
    }

    @Override
    protected void initView() {
        mOfferShowId = getIntent().getStringExtra(OFFER_SHOW_ID);
        mProductId = getIntent().getStringExtra(PRODUCT_ID);
        mType = getIntent().getIntExtra(TYPE, TYPE_BUY);
        mDefaultAdapter = new ContrastListAdapter(DEF_SEL_LIST);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rlv.addItemDecoration(new ListDividerDecoration(10, true));
        mViewBinding.rlv.setAdapter(mDefaultAdapter);
        // Keeps the footer, and so the recommended list, visible even when the default list is
        // empty and the empty view shows.
        mDefaultAdapter.setFooterWithEmptyEnable(true);
        mDefaultAdapter.setEmptyView(R.layout.empty_contrast);
        // Inflated with no parent so it can be attached later as the footer; the RecyclerView
        // inside it holds the recommendations.
        View headerView = LayoutInflater.from(this).inflate(R.layout.footer_contrast_price, null);
        RecyclerView recommendRlv = headerView.findViewById(R.id.rlv);
        recommendRlv.setLayoutManager(new LinearLayoutManager(this));
        recommendRlv.addItemDecoration(new ListDividerDecoration(10, false));
        mRmdAdapter = new ContrastListAdapter(RMD_SEL_LIST);
        recommendRlv.setAdapter(mRmdAdapter);
        mDefaultAdapter.addFooterView(headerView);
        // Both adapters share this activity as their listener, and onItemClick tells them apart by
        // reference.
        mDefaultAdapter.setOnItemClickListener(this);
        mRmdAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mModel.addGoods(mType, mOfferShowId, mProductId);
    }

    /**
     * When the activity is reused for a new intent, the new extras replace the stored ones and
     * another add request goes to the model.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mOfferShowId = intent.getStringExtra(OFFER_SHOW_ID);
        mProductId = intent.getStringExtra(PRODUCT_ID);
        mType = intent.getIntExtra(TYPE, TYPE_BUY);
        mModel.addGoods(mType, mOfferShowId, mProductId);
    }

    @BindClick({R.id.btn_sel_all, R.id.btn_delete, R.id.btn_edit, R.id.btn_start_contrast, R.id.tv_sel_all,
            R.id.btn_add_goods})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_sel_all:
            case R.id.tv_sel_all:
                selAll();
                break;
            case R.id.btn_delete:
                deleteGoods();
                break;
            case R.id.btn_edit:
                editClick();
                break;
            case R.id.btn_start_contrast:
                checkGoodsClass();
                break;
            case R.id.btn_add_goods:
                go2AddGoods();
                break;
        }
    }

    /**
     * Requires two or three selections across both lists. For example, one default plus one
     * recommended item gives 2 and passes, while four selections show the max-3 toast.
     */
    private void checkGoodsClass() {
        int selSize = DEF_SEL_LIST.size() + RMD_SEL_LIST.size();
        if (selSize <= 0) {
            showToast(R.string.contrast_list_toast_please_sel);
            return;
        }
        if (selSize < 2) {
            showToast(R.string.contrast_list_toast_min2);
            return;
        }
        if (selSize > 3) {
            showToast(R.string.contrast_list_toast_max3);
            return;
        }
        // Default selections come first, then recommended ones, each in the order they were
        // tapped.
        List<ContrastPriceBean.ModelBean> selList = new ArrayList<>();
        selList.addAll(DEF_SEL_LIST);
        selList.addAll(RMD_SEL_LIST);
        mModel.checkGoodsClass(selList);
    }

    private void go2AddGoods() {
        // TYPE_BUY adds goods through AddContrastGoodsActivity; other types go straight to the
        // category page with the same flags and extras that screen uses.
        if (mType == TYPE_BUY) {
            startActivity(AddContrastGoodsActivity.class);
        } else {
            Intent intent = new Intent(this, GoodsClassActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("type", "all");
            intent.putExtra("is_contrast", true);
            startActivity(intent);
        }
    }

    private void deleteGoods() {
        // The model gets the current default selection before it is cleared. The start button
        // count is refreshed only when deleteSuccess arrives.
        mModel.deleteGoods(DEF_SEL_LIST);
        mViewBinding.btnSelAll.setSelected(false);
        mViewBinding.btnDelete.setEnabled(false);
        mDefaultAdapter.notifyDataSetChanged();
        DEF_SEL_LIST.clear();
    }

    /**
     * Works as a toggle. If select-all is already on, the selection is left empty; otherwise every
     * default item is selected. Recommended selections are untouched. With no default items, 0 >=
     * 0 marks select-all as on.
     */
    private void selAll() {
        DEF_SEL_LIST.clear();
        if (!mViewBinding.btnSelAll.isSelected()) {
            DEF_SEL_LIST.addAll(mDefaultAdapter.getData());
        }
        mViewBinding.btnSelAll.setSelected(DEF_SEL_LIST.size() >= mDefaultAdapter.getData().size());
        mViewBinding.btnDelete.setEnabled(DEF_SEL_LIST.size() > 0);
        mDefaultAdapter.notifyDataSetChanged();
        setStartBtn();
    }

    /**
     * Edit mode hides the selectors of the recommended list, shows the select-all and delete bar,
     * and hides the bottom buttons. Select-all and delete states are recomputed from the current
     * selection.
     */
    private void editClick() {
        mViewBinding.btnEdit.setSelected(!mViewBinding.btnEdit.isSelected());
        boolean isEdit = mViewBinding.btnEdit.isSelected();
        mViewBinding.btnEdit.setText(isEdit ? R.string.contrast_list_btn_finish : R.string.contrast_list_btn_edit);
        mRmdAdapter.setHideSel(isEdit);
        mRmdAdapter.notifyDataSetChanged();
        mViewBinding.rlSel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mViewBinding.llBottomBtm.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mViewBinding.btnSelAll.setSelected(DEF_SEL_LIST.size() >= mDefaultAdapter.getData().size());
        mViewBinding.btnDelete.setEnabled(DEF_SEL_LIST.size() > 0);
    }

    @Override
    public void setListData(ContrastPriceBean data) {
        // Replaces the contents of both lists and leaves the selection lists as they are.
        mDefaultAdapter.setList(data.getDefaultItem());
        mRmdAdapter.setList(data.getRecommendList());
    }

    @Override
    public void addGoodsSuccess(ContrastPriceBean.ModelBean id) {
        // The added item is toggled into the default selection before the list is reloaded.
        addSelId(DEF_SEL_LIST, id);
        mModel.getListData();
    }

    @Override
    public void go2ContrastDetail(String contrastGoodsJson) {
        // Records a tracking event, then opens the contrast detail page in WebActivity with the
        // JSON passed as an extra.
        GIOUtil.track("priceComparisonDetails");
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("data", Constant.H5_CONTRAST_DETAIL);
        i.putExtra("type", 0);
        i.putExtra("ContrastGoodsJson", contrastGoodsJson);
        startActivity(i);
    }

    @Override
    public void deleteSuccess() {
        setStartBtn();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ContrastPriceBean.ModelBean item = null;
        if (adapter == mDefaultAdapter) {
            item = mDefaultAdapter.getItem(position);
            addSelId(DEF_SEL_LIST, item);
            if (mViewBinding.btnEdit.isSelected()) {
                mViewBinding.btnSelAll.setSelected(DEF_SEL_LIST.size() >= mDefaultAdapter.getData().size());
                mViewBinding.btnDelete.setEnabled(DEF_SEL_LIST.size() > 0);
            }
        } else if (adapter == mRmdAdapter) {
            // recommended items cannot be selected while editing
            if (mViewBinding.btnEdit.isSelected()) {
                return;
            }
            item = mRmdAdapter.getItem(position);
            addSelId(RMD_SEL_LIST, item);
        }
        // Skips the redraw when the tap came from neither adapter.
        if (item == null) {
            return;
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Toggles by equals(): a second tap on the same item removes it, so the list never holds
     * duplicates.
     */
    private void addSelId(List<ContrastPriceBean.ModelBean> selectedList, ContrastPriceBean.ModelBean id) {
        if (selectedList.contains(id)) {
            selectedList.remove(id);
        } else {
            selectedList.add(id);
        }
        setStartBtn();
    }

    /**
     * Readiness is shown by the selected state, not by disabling the button, so taps still reach
     * checkGoodsClass and its toasts. For example, one selection shows (1) with the button
     * unselected.
     */
    private void setStartBtn() {
        int size = DEF_SEL_LIST.size() + RMD_SEL_LIST.size();
        mViewBinding.btnStartContrast.setText(getString(R.string.contrast_list_btn_start) + "(" + size + ")");
        mViewBinding.btnStartContrast.setSelected(size >= 2);
    }
}
