/*
 * Shows a side drawer where the user filters goods by price range and by specification values, and
 * reports each choice back through OnListener. setModel, setSpecList and setSelBean are read once
 * in onCreate, which builds the price grid and spec list and restores the earlier choice through
 * setDefSelected. Tapping a price tile or a spec value changes the price fields or the value's
 * selection, then calls onRefresh right away with the snapshot from getSelBean. Confirm and the
 * keyboard "Go" action send the same snapshot and close the drawer. Reset sends null.
 */
package cn.zenrinia.app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.databinding.PopupGoodsFilterBinding;
import cn.zenrinia.app.module.shop.adapter.GoodsFilterAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsFilterSpecAdapter;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only a Context constructor is declared, so the lint warning about view constructors used by XML
 * inflation is silenced.
 */
@SuppressLint("ViewConstructor")
public class GoodsFilterPopup extends DrawerPopupView implements OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * Bound in onCreate, so the methods that read it (getSelBean, setDefSelected, onItemClick) run
     * only after the popup is created.
     */
    private PopupGoodsFilterBinding mViewBinding;

    /**
     * Shown as the model label, with the "all model" string as the fallback when empty or null,
     * and copied into every non-null SelBean result.
     */
    private String modelName;
    /**
     * Earlier selection to restore. It is read only in onCreate, so setting it after creation has
     * no visible effect.
     */
    private SelBean selBean;
    private OnListener onListener;
    private GoodsFilterAdapter mPriceAdapter;
    private GoodsFilterSpecAdapter mSpecAdapter;
    /**
     * Spec groups whose selected value id lists are written by setDefSelected and read by
     * getSelBean. A null or empty list hides rlvSpec.
     */
    private List<GoodsFilterViewBean.SpecificationSelectListBean> mSpecList;

    public GoodsFilterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_goods_filter;
    }

    @Override
    protected int getMaxWidth() {
        // Drawer width is the screen width minus 50dp. For example, a 1080px screen at 3x density
        // gives 1080 - 150 = 930px. onCreate also uses this as the root's fixed width.
        return ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_50);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate() {
        super.onCreate();

        mViewBinding = PopupGoodsFilterBinding.bind(getPopupImplView());

        // Top padding equal to the status bar height keeps the content below the status bar.
        mViewBinding.getRoot().setPadding(0, App.sStatusBarHeight, 0, 0);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getMaxWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        mViewBinding.getRoot().setLayoutParams(params);

        // Three columns, to match ItemDecoration, which hard-codes 3 when it works out the last
        // column.
        mViewBinding.rlvPrice.setLayoutManager(new LayoutManager(getContext(), 3));
        mViewBinding.rlvPrice.addItemDecoration(new ItemDecoration());

        mViewBinding.rlvSpec.setLayoutManager(new LinearLayoutManager(getContext()));

        // These labels are parsed in onItemClick by stripping "以上" and splitting on "-".
        // setDefSelected rebuilds "min-max" to find a match, so the format must stay as it is.
        List<String> list = new ArrayList<>();
        list.add("0-1499");
        list.add("1500-1999");
        list.add("2000-2999");
        list.add("3000-3999");
        list.add("4000以上");

        mPriceAdapter = new GoodsFilterAdapter("price", list);
        // The popup itself is passed in, so spec value taps can reach onItemClick through the
        // child adapters.
        mSpecAdapter = new GoodsFilterSpecAdapter(mSpecList, this);

        int specVisibility = CollectionUtils.isEmpty(mSpecList) ? View.GONE : View.VISIBLE;
        mViewBinding.rlvSpec.setVisibility(specVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.rlvSpec, specVisibility);

        mViewBinding.rlvPrice.setAdapter(mPriceAdapter);
        mViewBinding.rlvSpec.setAdapter(mSpecAdapter);

        mViewBinding.modelName.setText(TextUtils.isEmpty(modelName) ? getResources().getString(R.string.popup_filter_btn_all_model) : modelName);

        // Must run after mPriceAdapter exists, because it marks the restored price tile.
        setDefSelected();

        mViewBinding.minPrice.setOnEditorActionListener(this);
        mViewBinding.maxPrice.setOnEditorActionListener(this);
        mPriceAdapter.setOnItemClickListener(this);

        // Reset sends null, the same value getSelBean gives when nothing is chosen, and closes
        // without clearing the fields.
        mViewBinding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onListener != null) {
                    onListener.onRefresh(null);
                }
                dismiss();
            }
        });

        // Confirm sends the current snapshot, which may be null, and closes.
        mViewBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onListener != null) {
                    onListener.onRefresh(getSelBean());
                }
                dismiss();
            }
        });

        // Model selection is handed to the listener and the drawer closes after 500ms. With no
        // listener set, the tap does nothing.
        mViewBinding.modelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onListener != null) {
                    onListener.onSelectModel();
                    delayDismiss(500);
                }
            }
        });
    }

    /**
     * Restores an earlier choice. Spec groups get the value ids saved under their id. A group with
     * no saved ids, or an empty list, keeps its current selection. For price, min "4000" with an
     * empty max selects the "4000以上" tile. Min "1500" with max "1999" selects "1500-1999". Custom
     * values such as "100"/"800" fill only the fields.
     */
    private void setDefSelected() {
        if (selBean == null) {
            return;
        }

        // Maps spec id to value ids. If a spec id appears twice, the later entry wins.
        Map<String, List<String>> map = new HashMap<>();
        for (SelBean.SpecListBean specListBean : selBean.getSelectedSpecList()) {
            map.put(specListBean.getSpecificationId(), specListBean.getSpecificationValueIdList());
        }

        if (CollectionUtils.isNotEmpty(mSpecList)) {
            for (GoodsFilterViewBean.SpecificationSelectListBean specBean : mSpecList) {
                List<String> list = map.get(specBean.getSpecificationId());
                if (CollectionUtils.isNotEmpty(list)) {
                    specBean.setSelectedValueIdList(list);
                }
            }
        }

        mViewBinding.minPrice.setText(selBean.getMinPrice());
        // Matches the last preset label, which has no upper bound, so the max field is cleared.
        if ("4000".equals(selBean.getMinPrice()) && TextUtils.isEmpty(selBean.getMaxPrice())) {
            mViewBinding.maxPrice.setText("");
            mPriceAdapter.addSelData("4000以上");
        } else {
            mViewBinding.maxPrice.setText(selBean.getMaxPrice());
            String priceStr = selBean.getMinPrice() + "-" + selBean.getMaxPrice();
            // The tile is marked only when the rebuilt string equals a preset label exactly.
            if (mPriceAdapter.getData().contains(priceStr)) {
                mPriceAdapter.addSelData(priceStr);
            }
        }
    }

    /**
     * Handles taps from both the price grid and the spec child adapters. Focus and the keyboard
     * are dropped first so a price field being edited doesn't stay active.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mViewBinding.minPrice.clearFocus();
        mViewBinding.maxPrice.clearFocus();
        KeyboardUtils.hideSoftInput(this);

        if (adapter instanceof GoodsFilterAdapter) {
            GoodsFilterAdapter priceAdapter = (GoodsFilterAdapter) adapter;
            String priceStr = priceAdapter.getItem(position);
            priceAdapter.addSelData(priceStr);
            if ("price".equals(priceAdapter.getType())) {
                // If the adapter's selection is empty after addSelData, both fields are cleared.
                // Otherwise the tapped label fills them.
                if (priceAdapter.getSelList().isEmpty()) {
                    mViewBinding.minPrice.setText("");
                    mViewBinding.maxPrice.setText("");
                } else {
                    // Example: "4000以上" becomes "4000", which has no dash, so min is 4000 and max
                    // is empty. "2000-2999" splits into "2000" and "2999".
                    priceStr = priceStr.replace("以上", "");
                    if (priceStr.contains("-")) {
                        String[] price = priceStr.split("-");
                        mViewBinding.minPrice.setText(price[0]);
                        mViewBinding.maxPrice.setText(price[1]);
                    } else {
                        mViewBinding.minPrice.setText(priceStr);
                        mViewBinding.maxPrice.setText("");
                    }
                }
            }
        } else if (adapter instanceof GoodsFilterSpecAdapter.ChildAdapter){
            GoodsFilterSpecAdapter.ChildAdapter childAdapter = (GoodsFilterSpecAdapter.ChildAdapter) adapter;
            String id = childAdapter.getItem(position).getSpecificationValueId();
            childAdapter.addOrRemoveSelected(id);
            childAdapter.notifyItemChanged(position);
        }
        // Every tap reports a live snapshot without closing the drawer.
        if (onListener != null) {
            onListener.onRefresh(getSelBean());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // "Go" on either price field acts like Confirm. Other actions return false so default
        // handling goes on.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            mViewBinding.btnConfirm.performClick();
            return true;
        }
        return false;
    }

    /**
     * Chainable setters. They must be called before the popup is created to take effect.
     */
    public GoodsFilterPopup setModel(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public GoodsFilterPopup setSpecList(List<GoodsFilterViewBean.SpecificationSelectListBean> specList) {
        mSpecList = specList;
        return this;
    }

    public GoodsFilterPopup setSelBean(SelBean selBean) {
        this.selBean = selBean;
        return this;
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Builds the result from the raw field text, which is not parsed as numbers. The selected id
     * lists are stored by reference, not copied. Returns null when both fields are empty and no
     * group has a selected id.
     */
    private SelBean getSelBean() {
        String minPrice = mViewBinding.minPrice.getText().toString();
        String maxPrice = mViewBinding.maxPrice.getText().toString();

        List<SelBean.SpecListBean> selectedSpecList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mSpecList)) {
            for (GoodsFilterViewBean.SpecificationSelectListBean specBean : mSpecList) {
                List<String> selectedValueIdList = specBean.getSelectedValueIdList();
                if (CollectionUtils.isNotEmpty(selectedValueIdList)) {
                    SelBean.SpecListBean specListBean = new SelBean.SpecListBean();
                    specListBean.setSpecificationId(specBean.getSpecificationId());
                    specListBean.setSpecificationValueIdList(selectedValueIdList);
                    selectedSpecList.add(specListBean);
                }
            }
        }

        if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice) && CollectionUtils.isEmpty(selectedSpecList)) {
            return null;
        }

        SelBean selBean = new SelBean();
        selBean.setMinPrice(minPrice);
        selBean.setMaxPrice(maxPrice);
        selBean.setModelName(modelName);
        selBean.setSelectedSpecList(selectedSpecList);

        return selBean;
    }

    /**
     * Grid layout that never scrolls vertically, so the price tiles scroll with the surrounding
     * content rather than inside their own list.
     */
    private static class LayoutManager extends GridLayoutManager {
        public LayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Gives each tile a 10dp top gap and a 10dp right gap, except in the third column. For
     * example, position 0 gives pos 1 (right gap), position 2 gives pos 0 (none), and position 5
     * gives pos 0 (none).
     */
    private static class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int pos = (position + 1) % 3;
            outRect.top = view.getResources().getDimensionPixelSize(R.dimen.dp_10);
            if (pos != 0) {
                outRect.right = outRect.top;
            }
        }
    }

    /**
     * onRefresh gets null when no filter applies. It is called on each tap, on Confirm and on
     * Reset.
     */
    public interface OnListener {
        void onRefresh(SelBean selBean);
        void onSelectModel();
    }

    /**
     * Filter result. Prices stay as the strings typed or taken from a tile, and either one may be
     * empty.
     */
    public static class SelBean {
        private String modelName;
        private String minPrice;
        private String maxPrice;
        private List<SpecListBean> selectedSpecList;

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public List<SpecListBean> getSelectedSpecList() {
            return selectedSpecList;
        }

        public void setSelectedSpecList(List<SpecListBean> selectedSpecList) {
            this.selectedSpecList = selectedSpecList;
        }

        /**
         * One spec group's id and the value ids chosen in it.
         */
        public static class SpecListBean {
            private String specificationId;
            private List<String> specificationValueIdList;

            public String getSpecificationId() {
                return specificationId;
            }

            public void setSpecificationId(String specificationId) {
                this.specificationId = specificationId;
            }

            public List<String> getSpecificationValueIdList() {
                return specificationValueIdList;
            }

            public void setSpecificationValueIdList(List<String> specificationValueIdList) {
                this.specificationValueIdList = specificationValueIdList;
            }
        }
    }
}
