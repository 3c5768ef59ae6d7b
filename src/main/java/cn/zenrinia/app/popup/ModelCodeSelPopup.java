/*
 * Bottom sheet for picking one product from a four-level tree of version, configuration info,
 * goods and product. Each level has its own RecyclerView and an adapter that tracks a selected
 * position. onCreate builds the lists and, if setProductId was called first, searches the tree for
 * that product and selects every level on its path. A tap on one level reloads the levels below it
 * and selects their first entries; setSelInfo then refreshes price, summary and confirm state from
 * the four selections. Confirm sends the chosen goods and product to order submission, going
 * through login when the user is logged out.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.databinding.PopupModelCodeSelBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.adapter.ModelCodeGoodsAdapter;
import cn.zenrinia.app.module.shop.adapter.ModelCodeProductAdapter;
import cn.zenrinia.app.module.shop.adapter.ModelCodeSelInfoAdapter;
import cn.zenrinia.app.module.shop.adapter.ModelCodeSelVersionAdapter;
import cn.zenrinia.app.module.shop.bean.ModelCodeSelPopupBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 型号码-已选商品
 */
public class ModelCodeSelPopup extends BottomPopupView
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Bound in onCreate from the inflated implementation view and null before that.
     */
    private PopupModelCodeSelBinding mViewBinding;

    /**
     * Only the top level, the version list, is loaded up front; lower levels are filled by
     * preselection or by taps.
     */
    private final ModelCodeSelPopupBean mData;
    private ModelCodeSelVersionAdapter mVersionAdapter;
    private ModelCodeSelInfoAdapter mInfoAdapter;
    private ModelCodeGoodsAdapter mGoodsAdapter;
    private ModelCodeProductAdapter mProductAdapter;
    /**
     * Read only in onCreate, so setProductId must be called before the popup is first shown for
     * preselection to happen.
     */
    private String mProductId;

    public ModelCodeSelPopup(Context context, ModelCodeSelPopupBean data) {
        super(context);
        mData = data;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of screen height: a 2000 px screen gives 1700 px, and the cast
        // drops any fraction.
        return (int) (ScreenUtils.getScreenHeight() * 0.85);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mViewBinding = PopupModelCodeSelBinding.bind(getPopupImplView());
        FontUtil.setLatoBoldTypeface(mViewBinding.goodsPrice);

        mViewBinding.rlvVersion.setLayoutManager(new HorizontalLinearLayoutManager(getContext()));
        mViewBinding.rlvVersion.addItemDecoration(new RlvItemDecoration());
        mVersionAdapter = new ModelCodeSelVersionAdapter();
        mViewBinding.rlvVersion.setAdapter(mVersionAdapter);

        mViewBinding.rlvInfo.setLayoutManager(new HorizontalLinearLayoutManager(getContext()));
        mViewBinding.rlvInfo.addItemDecoration(new RlvItemDecoration());
        mInfoAdapter = new ModelCodeSelInfoAdapter();
        mViewBinding.rlvInfo.setAdapter(mInfoAdapter);

        // Three columns per row; the spacing decoration below relies on this to find the first
        // row.
        mViewBinding.rlvGoods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 设置间距
        mViewBinding.rlvGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // With three columns, positions 0, 1 and 2 make up the first row and are the only
                // ones given a top offset.
                int position = parent.getLayoutManager().getPosition(view);
                // 第一行有上间距
                if (position <= 2) {
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_11);
                }
                // 有下间距
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            }
        });
        mGoodsAdapter = new ModelCodeGoodsAdapter();
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);

        mViewBinding.rlvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        mProductAdapter = new ModelCodeProductAdapter();
        mViewBinding.rlvProduct.setAdapter(mProductAdapter);
        // A zero change duration lets selection changes redraw rows without the default change
        // cross-fade.
        mViewBinding.rlvProduct.getItemAnimator().setChangeDuration(0);

        mViewBinding.goodsName.setText(mData.getModelName());

        // The version list is set even when null; the null check below only guards the
        // preselection search.
        mVersionAdapter.setList(mData.getDetailArray());
        if (mData.getDetailArray() != null) {
            for (int versionIndex = 0; versionIndex < mData.getDetailArray().size(); versionIndex++) {
                ModelCodeSelPopupBean.VersionBean versionBean = mData.getDetailArray().get(versionIndex);
                List<ModelCodeSelPopupBean.VersionBean.InfoItemBean> infoItemArray = versionBean.getList();
                if (infoItemArray == null) {
                    continue;
                }
                for (int infoIndex = 0; infoIndex < infoItemArray.size(); infoIndex++) {
                    ModelCodeSelPopupBean.VersionBean.InfoItemBean infoItemBean = infoItemArray.get(infoIndex);
                    List<ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean> goodsArray = infoItemBean.getList();
                    if (goodsArray == null) {
                        continue;
                    }
                    for (int goodsIndex = 0; goodsIndex < goodsArray.size(); goodsIndex++) {
                        ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean goodsBean = goodsArray.get(goodsIndex);
                        List<ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean> productListArray = goodsBean.getProductList();
                        if (productListArray == null) {
                            continue;
                        }
                        for (int productIndex = 0; productIndex < productListArray.size(); productIndex++) {
                            ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean productBean = productListArray.get(productIndex);
                            // An empty or unset mProductId matches nothing, so the lower lists
                            // stay unfilled and setSelInfo is not called.
                            if (!TextUtils.isEmpty(mProductId) && mProductId.equals(productBean.getProductId())) {
                                // 选中
                                mVersionAdapter.setSelectPosition(versionIndex);
                                // Each lower adapter gets the very list that holds the matched
                                // entry, so every selected index is valid when setSelInfo reads
                                // it.
                                mInfoAdapter.setList(infoItemArray);
                                mInfoAdapter.setSelectPosition(infoIndex);
                                mGoodsAdapter.setList(goodsArray);
                                mGoodsAdapter.setSelectPosition(goodsIndex);
                                mProductAdapter.setList(productListArray);
                                mProductAdapter.setSelectPosition(productIndex);
                                setSelInfo();
                                // break leaves only the product loop; the goods, info and version
                                // loops keep scanning, and a later match would replace this
                                // selection.
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Enlarges the close button's touch area by 15dp beyond its visible bounds.
        ClickUtils.expandClickArea(mViewBinding.btnClose, getResources().getDimensionPixelSize(R.dimen.dp_15));
        mViewBinding.btnClose.setOnClickListener(this);
        mViewBinding.btnConfirm.setOnClickListener(this);

        mVersionAdapter.setOnItemClickListener(this);
        mInfoAdapter.setOnItemClickListener(this);
        mGoodsAdapter.setOnItemClickListener(this);
        mProductAdapter.setOnItemClickListener(this);
        // Only the product adapter reports child clicks, so onItemChildClick can treat every
        // position as a product index.
        mProductAdapter.setOnItemChildClickListener(this);
    }
    
    /**
     * Reads the selected item from all four adapters, so each must hold a list and a valid
     * selection; every caller runs it right after setting them. The price string goes through
     * Double.valueOf and is shown with no decimals, and a non-numeric price throws
     * NumberFormatException. Confirm is enabled only when the product's flag is set.
     */
    private void setSelInfo() {
        ModelCodeSelPopupBean.VersionBean versionBean = mVersionAdapter.getItem(mVersionAdapter.getSelectPosition());
        ModelCodeSelPopupBean.VersionBean.InfoItemBean infoItemBean = mInfoAdapter.getItem(mInfoAdapter.getSelectPosition());
        ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean goodsBean = mGoodsAdapter.getItem(mGoodsAdapter.getSelectPosition());
        ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean productBean = mProductAdapter.getItem(mProductAdapter.getSelectPosition());
        mViewBinding.goodsPrice.setText(getContext().getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(Double.valueOf(productBean.getPrice()))));
        mViewBinding.selInfo.setText("已选 二手机 " + versionBean.getVersion());
        // The available count comes from the goods level, not from the size of the product list.
        mViewBinding.optionNum.setText(goodsBean.getBuyNum() + "件可选");
        mViewBinding.btnConfirm.setEnabled(productBean.isFlag());
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Close only dismisses; confirm defers to go2CommitOrder, which does nothing when no
        // available product is selected.
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            go2CommitOrder();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Adapters are told apart by identity, since this popup is the item listener for all four
        // lists.
        if (adapter == mVersionAdapter) {
            // 版本
            if (position == mVersionAdapter.getSelectPosition()) {
                return;
            }
            // Tapping the version already selected returns early; otherwise info, goods and
            // product all reset to their first entries. Each get(0) assumes that version, info
            // item and goods entry has a non-empty child list, and an empty list throws.
            mVersionAdapter.setSelectPosition(position);
            ModelCodeSelPopupBean.VersionBean versionBean = mVersionAdapter.getItem(position);
            List<ModelCodeSelPopupBean.VersionBean.InfoItemBean> infoItemArray = versionBean.getList();
            mInfoAdapter.setList(infoItemArray);
            mInfoAdapter.setSelectPosition(0);
            ModelCodeSelPopupBean.VersionBean.InfoItemBean infoItemBean = infoItemArray.get(0);
            List<ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean> goodsArray = infoItemBean.getList();
            mGoodsAdapter.setList(goodsArray);
            mGoodsAdapter.setSelectPosition(0);
            ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean goodsBean = goodsArray.get(0);
            List<ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean> productListArray = goodsBean.getProductList();
            mProductAdapter.setList(productListArray);
            mProductAdapter.setSelectPosition(0);
            setSelInfo();
        } else if (adapter == mInfoAdapter) {
            // 配置
            if (position == mInfoAdapter.getSelectPosition()) {
                return;
            }
            // The same cascade one level down: the version stays put, while goods and product
            // restart at index 0.
            mInfoAdapter.setSelectPosition(position);
            ModelCodeSelPopupBean.VersionBean.InfoItemBean infoItemBean = mInfoAdapter.getItem(position);
            List<ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean> goodsArray = infoItemBean.getList();
            mGoodsAdapter.setList(goodsArray);
            mGoodsAdapter.setSelectPosition(0);
            ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean goodsBean = goodsArray.get(0);
            List<ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean> productListArray = goodsBean.getProductList();
            mProductAdapter.setList(productListArray);
            mProductAdapter.setSelectPosition(0);
            setSelInfo();
        } else if (adapter == mGoodsAdapter) {
            // 商品
            if (position == mGoodsAdapter.getSelectPosition()) {
                return;
            }
            // Only the product list reloads here, again at index 0, even when that product's flag
            // is unset; setSelInfo then disables confirm.
            mGoodsAdapter.setSelectPosition(position);
            ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean goodsBean = mGoodsAdapter.getItem(position);
            List<ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean> productListArray = goodsBean.getProductList();
            mProductAdapter.setList(productListArray);
            mProductAdapter.setSelectPosition(0);
            setSelInfo();
        } else if (adapter == mProductAdapter) {
            // Taps on a product whose flag is unset are ignored, so only available products become
            // selectable here. This branch updates price and confirm state but leaves the summary
            // and count text as they were.
            ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean productBean = mProductAdapter.getItem(position);
            if (position == mProductAdapter.getSelectPosition() || !productBean.isFlag()) {
                return;
            }
            mProductAdapter.setSelectPosition(position);
            mViewBinding.goodsPrice.setText(getContext().getString(R.string.price_tag_hol_str,
                    NumberUtil.formatTo0decimal(Double.valueOf(productBean.getPrice()))));
            mViewBinding.btnConfirm.setEnabled(productBean.isFlag());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the product adapter, the only adapter with a child listener.
        ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean productBean = mProductAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.btn_check_report) {
            // 检测报告
            String url = Constant.H5_CHECK_REPORT + "?type=special&productId=" + productBean.getProductId() + "&platform=OTHER";
            WebActivity.start(getContext(), url);
        } else if (id == R.id.img_goods) {
            // 大图
            CustomImageViewerPopup.start(getContext(), productBean.getProductImageList(), (ImageView) view, 0, null);
        }
    }

    /**
     * 获取选择的商品ID
     */
    public String getProductId() {
        // A negative select position means nothing is chosen, so callers must handle a null
        // result.
        int position = mProductAdapter.getSelectPosition();
        if (position < 0) {
            // 没有选中任何商品
            return null;
        }
        ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean bean = mProductAdapter.getItem(position);
        return bean.getProductId();
    }

    private void go2CommitOrder() {
        int goodsPosition = mGoodsAdapter.getSelectPosition();
        int productPosition = mProductAdapter.getSelectPosition();
        // Both levels are needed: the offer id comes from the goods entry and the product id from
        // the product.
        if (goodsPosition < 0 || productPosition < 0) {
            return;
        }
        ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean goodsBean = mGoodsAdapter.getItem(goodsPosition);
        ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean productBean = mProductAdapter.getItem(productPosition);
        // Unavailable products are refused here too, matching the disabled confirm button.
        if (!productBean.isFlag()) {
            return;
        }
        Intent intent = new Intent(getContext(), CommitOrderActivity.class);
        intent.putExtra("offer_show_id", goodsBean.getOfferShowId());
        intent.putExtra("order_type", 2);
        intent.putExtra("goods_product_id", productBean.getProductId());
        // When logged out, the prepared intent goes to LoginUtil.login instead of being started
        // here; both branches dismiss the sheet after 500 ms rather than at once.
        if (LoginUtil.isLogout()) {
            LoginUtil.login(intent);
            delayDismiss(500);
        } else {
            getContext().startActivity(intent);
            delayDismiss(500);
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_model_code_sel;
    }

    /**
     * Spacing for the two horizontal lists: the first item gets a 15dp left inset and every item a
     * 12dp right gap, so the last item also keeps a right margin.
     */
    private class RlvItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getLayoutManager().getPosition(view);
            if (position == 0) {
                // 第一项保留左边距
                outRect.left = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
            }
            // 右边距12dp
            outRect.right = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_12);
        }
    }

}
