/*
 * Bottom sheet for choosing a goods spec in three tiers: a horizontal row of info groups, a
 * three-column grid of the goods in the chosen group, and a vertical list of that goods' products.
 * onCreate binds the layout and registers this class as the click listener for all three adapters
 * and the image, close and confirm views. It then preselects the goods whose offerShowId equals
 * mOfferShowId and the product whose saleProductId equals mSaleProductId, so setOfferShowId and
 * setSaleProductId must be called before the popup is created. A click on any tier resets the
 * tiers below it and refreshes the image, price and confirm state. Confirm checks that the
 * selection is complete, then opens the order page with the chosen ids, either directly or through
 * login.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.databinding.PopupGoodsSelSpecBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.adapter.GoodsSelSpecGoodsAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsSelSpecInfoAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsSelSpecProductAdapter;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.ToastUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.gson.factory.GsonFactory;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class GoodsSelSpecPopup extends BottomPopupView implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Whole spec tree, set in the constructor; onCreate and the image fallback lookups read from
     * it.
     */
    private final GoodsSelSpecBean mData;
    private PopupGoodsSelSpecBinding mViewBinding;
    private GoodsSelSpecInfoAdapter mInfoAdapter;
    private GoodsSelSpecGoodsAdapter mGoodsAdapter;
    private GoodsSelSpecProductAdapter mProductAdapter;
    /**
     * Read only in onCreate to pick the initial selection, so setting them after creation does not
     * change what is shown.
     */
    private String mOfferShowId, mSaleProductId;
    /**
     * Passed through unchanged in the payload that refreshGoodsDetailData posts.
     */
    private int mHashCode;

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of the screen height; on a 2000 px screen the cap is 1600 px.
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    public GoodsSelSpecPopup(@NonNull Context context, GoodsSelSpecBean goodsBean) {
        super(context);
        this.mData = goodsBean;
    }

    public void setOfferShowId(String offerShowId) {
        this.mOfferShowId = offerShowId;
    }

    public void setSaleProductId(String saleProductId) {
        this.mSaleProductId = saleProductId;
    }

    public void setHashCode(int hashCode) {
        this.mHashCode = hashCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mViewBinding = PopupGoodsSelSpecBinding.bind(getPopupImplView());
        FontUtil.setLatoBoldTypeface(mViewBinding.goodsPrice);
        mViewBinding.rlvInfo.setLayoutManager(new HorizontalLinearLayoutManager(getContext()));
        mViewBinding.rlvInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first info item gets left padding, so the row starts inset by dp_15,
                // while every item gets dp_12 on its right.
                if(parent.getLayoutManager().getPosition(view) == 0){
                    outRect.left = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
                }
                outRect.right = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_12);
            }
        });
        mInfoAdapter = new GoodsSelSpecInfoAdapter();
        mViewBinding.rlvInfo.setAdapter(mInfoAdapter);
        // The info list is filled before the selection search below, which later sets the selected
        // position on it.
        mInfoAdapter.setList(mData.getDetailArray());
        mViewBinding.rlvGoods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mViewBinding.rlvGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 0 to 2 form the first row of the three-column grid, so only that row
                // gets the top spacing.
                if(parent.getLayoutManager().getPosition(view) <= 2){
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_11);
                }
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            }
        });
        mGoodsAdapter = new GoodsSelSpecGoodsAdapter();
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);
        mViewBinding.rlvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        mProductAdapter = new GoodsSelSpecProductAdapter();
        mViewBinding.rlvProduct.setAdapter(mProductAdapter);
        mInfoAdapter.setOnItemClickListener(this);
        mGoodsAdapter.setOnItemClickListener(this);
        mProductAdapter.setOnItemClickListener(this);
        mProductAdapter.setOnItemChildClickListener(this);
        mViewBinding.imgGoods.setOnClickListener(this);
        mViewBinding.btnClose.setOnClickListener(this);
        mViewBinding.btnConfirm.setOnClickListener(this);
        // Walks every info group and its goods in order. The labelled break leaves both loops at
        // the first match, so when offerShowIds repeat the earliest one wins. With an empty
        // mOfferShowId nothing matches, selectedInfo stays 0 and goodsList stays null.
        List<GoodsSelSpecBean.DetailArrayBean> detailArray = mData.getDetailArray();
        GoodsSelSpecBean.DetailArrayBean.ListBean selectedGoods = null;
        List<GoodsSelSpecBean.DetailArrayBean.ListBean> goodsList = null;
        int selectedInfo = 0, selectedGoodsPosition = -1;
        if (detailArray != null){
            // 从所有商品中 查询 与当前选中的offerShowId相同的商品对象
            l:
            for(int info = 0; info < detailArray.size(); info++){
                GoodsSelSpecBean.DetailArrayBean infoBean = detailArray.get(info);
                List<GoodsSelSpecBean.DetailArrayBean.ListBean> infoGoodsList = infoBean.getList();
                if (infoGoodsList == null) continue;
                for(int goods = 0; goods < infoGoodsList.size(); goods ++){
                    GoodsSelSpecBean.DetailArrayBean.ListBean listBean = infoGoodsList.get(goods);
                    if(!TextUtils.isEmpty(mOfferShowId) && mOfferShowId.equals(listBean.getOfferShowId())){
                        // 记录要默认选中的商品对象 在info detail list中的下标
                        selectedInfo = info;
                        selectedGoodsPosition = goods;
                        selectedGoods = listBean;
                        goodsList = infoGoodsList;
                        break l;
                    }
                }
            }
        }
        // 根据offerShowId选中商品成功 填充商品信息
        setSelectedGoodsInfo(selectedGoods);
        // Name and info text come from the top-level bean and do not depend on the selection.
        mViewBinding.goodsName.setText(mData.getModelName());
        mViewBinding.infoItem.setText(getResources().getString(R.string.goods_sel_popup_tv_info,
                mData.getInfo() + " " + mData.getVersion()));
        // 默认选中info
        mInfoAdapter.setSelectPosition(selectedInfo);
        // 显示该info下所有Goods
        mGoodsAdapter.setList(goodsList);
        // 默认选中goods
        mGoodsAdapter.setSelectPosition(selectedGoodsPosition);
        // Without a matched goods, info 0 is highlighted, the goods grid is empty, no product list
        // is shown, no price is set and the confirm button is not touched.
        if(selectedGoods != null){
            // 查询选中的商品信息
            List<GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean> productList = selectedGoods.getProductList();
            // A product matches when its saleProductId and mSaleProductId are both empty, or when
            // they are equal. For example, a null mSaleProductId with an empty id on the second
            // product gives selectProduct 1.
            int selectProduct = -1;
            // 查询 与当前选中的saleProductId相同的产品对象
            for(int i =0; i < productList.size(); i++){
                String id = productList.get(i).getSaleProductId();
                if(TextUtils.isEmpty(id) && TextUtils.isEmpty(mSaleProductId)){
                    selectProduct = i;
                    break;
                }
                if(mSaleProductId != null && mSaleProductId.equals(id)){
                    selectProduct = i;
                    break;
                }
            }
            // If no product matches, the product list stays unfilled. The colour image and goods
            // price from setSelectedGoodsInfo remain, and go2CommitOrder then needs only the goods
            // selection.
            if(selectProduct != -1){
                GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean product = productList.get(selectProduct);
                // A product with an empty image keeps the colour image that was set earlier.
                if (!TextUtils.isEmpty(product.getMachineProductImg())) {
                    setGoodsImage(product.getMachineProductImg());
                }
                String priceTxt = getResources().getString(R.string.price_tag_hol_str,
                        NumberUtil.formatTo0decimal(product.getPrice()));
                mViewBinding.goodsPrice.setText(priceTxt);
                // 填充并设置选中产品列表
                mProductAdapter.setList(productList);
                mProductAdapter.setSelectPosition(selectProduct);
                mViewBinding.tvProduct.setText(getResources().getString(
                        R.string.goods_sel_popup_tv_product, productList.size()));
                // A match was found, so the list is non-empty here and both views end up visible.
                mViewBinding.tvProduct.setVisibility(productList.size() > 0 ? View.VISIBLE : View.GONE);
                mViewBinding.rlvProduct.setVisibility(productList.size() > 0 ? View.VISIBLE : View.GONE);
            }
            // 该商品是否可以购买
            mViewBinding.btnConfirm.setEnabled(selectedGoods.isPurchaseFlag());
        }

    }

    /**
     * Shows the image for the goods' colour and the goods' own price. A null goods leaves both
     * unchanged. onCreate and goodsClick call this before any product-specific price is shown.
     */
    public void setSelectedGoodsInfo(GoodsSelSpecBean.DetailArrayBean.ListBean selectedGoods){
        if(selectedGoods == null) return;
        setGoodsImage(getSelectedGoodsImg(selectedGoods.getColor()));
        // 初始设置 价格
        String priceTxt = getContext().getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(selectedGoods.getPrice()));
        mViewBinding.goodsPrice.setText(priceTxt);
    }

    /**
     * 通过Color Code查询商品图，如无则返回主图
     */
    public String getSelectedGoodsImg(String colorCode) {
        // Returns the base image when the map is empty, when the colour code is empty, or when the
        // code maps to an empty value.
        Map<String, String> colorMap = mData.getColorMap();
        if (colorMap.size() == 0 || TextUtils.isEmpty(colorCode)) {
            return mData.getBaseImage();
        }
        String img = colorMap.get(colorCode);
        if (TextUtils.isEmpty(img)) {
            return mData.getBaseImage();
        }
        return img;
    }

    /**
     * Shows the price span of one info group. A goods with products contributes each product
     * price, and a goods without products contributes its own price. min and max start at the
     * first goods' own price, so that price is always inside the span. For example, goods prices
     * 100 and 200, where the first goods has products at 90 and 120, give ¥90-¥200. If every value
     * is 100, only ¥100 is shown. A null or empty list shows the formatted 0.
     */
    public void setSelectPriceRange(List<GoodsSelSpecBean.DetailArrayBean.ListBean> data){
        double max = 0, min = 0;
        if(CollectionUtils.isNotEmpty(data)){
            max = data.get(0).getPrice();
            min = data.get(0).getPrice();
        }
        for (int i = 0; data != null && i < data.size(); i++) {
            GoodsSelSpecBean.DetailArrayBean.ListBean listBean = data.get(i);
            List<GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean> productList =
                    listBean.getProductList();
            if(CollectionUtils.isNotEmpty(productList)){
                for(GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean product : productList){
                    if(product.getPrice() > max){
                        max = product.getPrice();
                    }
                    if(product.getPrice() < min){
                        min = product.getPrice();
                    }
                }
            } else {
                double price = listBean.getPrice();
                if(price > max){
                    max = price;
                }
                if(price < min){
                    min = price;
                }
            }
        }
        String txt;
        if(max == min){
            txt = "¥" + NumberUtil.formatTo0decimal(max);
        } else {
            txt = "¥" + NumberUtil.formatTo0decimal(min) + "-¥" + NumberUtil.formatTo0decimal(max);
        }
        mViewBinding.goodsPrice.setText(txt);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Adapters are compared by identity to send the click to the tier that owns it.
        if(adapter == mInfoAdapter){
            infoClick(position);
        } else if(adapter == mGoodsAdapter){
            goodsClick(position);
        } else if (adapter == mProductAdapter) {
            productClick(position);
        }
    }

    private void productClick(int position) {
        // Clicking the product that is already selected does nothing.
        if (mProductAdapter.getSelectPosition() == position) return;
        GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean product = mProductAdapter.getItem(position);
        // The selected goods supplies the colour for the image fallback. Products are listed only
        // after a goods has been selected.
        GoodsSelSpecBean.DetailArrayBean.ListBean selectGoods = mGoodsAdapter.getItem(mGoodsAdapter.getSelectPosition());
        String selectColor = selectGoods.getColor();
        String img = product.getMachineProductImg();
        if (TextUtils.isEmpty(img)) {
            img = getSelectedGoodsImg(selectColor);
        }
        // 设置产品选中图片
        setGoodsImage(img);
        mProductAdapter.setSelectPosition(position);
        mViewBinding.goodsPrice.setText(getContext().getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(product.getPrice())));
        // Confirm now follows the product's own flag, replacing the goods-level purchase flag set
        // earlier.
        mViewBinding.btnConfirm.setEnabled(product.isFlag());
    }

    /**
     * Switching info group clears the goods selection and the product list and shows the group's
     * price span and the base image. The confirm enabled state is left as it was, but
     * go2CommitOrder still refuses while no goods is selected.
     */
    public void infoClick(int position) {
        if(position == mInfoAdapter.getSelectPosition()) return;
        GoodsSelSpecBean.DetailArrayBean detail = mInfoAdapter.getItem(position);
        mInfoAdapter.setSelectPosition(position);
        mGoodsAdapter.setList(detail.getList());
        mGoodsAdapter.setSelectPosition(-1);
        setSelectPriceRange(detail.getList());
        setGoodsImage(mData.getBaseImage());
        mProductAdapter.setList(null);
        mProductAdapter.setSelectPosition(-1);
        mViewBinding.tvProduct.setText("");
        mViewBinding.tvProduct.setVisibility(View.GONE);
        mViewBinding.rlvProduct.setVisibility(View.GONE);
    }

    /**
     * Selects a goods and shows its image and price. Its products are listed with none selected,
     * so if any exist the user must pick one before confirming.
     */
    public void goodsClick(int position) {
        if(position == mGoodsAdapter.getSelectPosition()) return;
        GoodsSelSpecBean.DetailArrayBean.ListBean selectedGoods = mGoodsAdapter.getItem(position);
        setSelectedGoodsInfo(selectedGoods);
        mGoodsAdapter.setSelectPosition(position);
        List<GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean> products = selectedGoods.getProductList();
        if(CollectionUtils.isNotEmpty(products)){
            // Example: product prices 300, 250 and 400 give ¥250-¥400. With no products, the
            // goods' own price set by setSelectedGoodsInfo stays.
            double max = products.get(0).getPrice(), min = products.get(0).getPrice();
            for(GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean product: products){
                if(product.getPrice() > max){
                    max = product.getPrice();
                }
                if(product.getPrice() < min){
                    min = product.getPrice();
                }
            }
            String txt;
            if(max == min){
                txt = "¥" + NumberUtil.formatTo0decimal(min);
            } else {
                txt = "¥" + NumberUtil.formatTo0decimal(min) + "-¥" + NumberUtil.formatTo0decimal(max);
            }
            mViewBinding.goodsPrice.setText(txt);
        }
        // 显示该商品下所有Product
        mProductAdapter.setList(products);
        mProductAdapter.setSelectPosition(-1);
        mViewBinding.tvProduct.setText(getResources().getString(
                R.string.goods_sel_popup_tv_product, mProductAdapter.getData().size()));
        // With no products the label becomes INVISIBLE rather than GONE, so it keeps its space,
        // while the list is removed from the layout.
        mViewBinding.tvProduct.setVisibility(mProductAdapter.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.rlvProduct.setVisibility(mProductAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        // Purchase flag at goods level; productClick replaces it with the product's own flag.
        mViewBinding.btnConfirm.setEnabled(selectedGoods.isPurchaseFlag());
    }

    /**
     * 设置商品图
     */
    private void setGoodsImage(String imgUrl) {
        // The URL is stored as the view's tag so that showGoodsImage can open the same image
        // full-size.
        mViewBinding.imgGoods.setTag(imgUrl);
        GlideUtil.load(getContext(), imgUrl, mViewBinding.imgGoods);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.btn_close){
            dismiss();
        } else if(id == R.id.img_goods){
            showGoodsImage();
        } else if(id == R.id.btn_confirm) {
            go2CommitOrder();
        }
    }

    /**
     * 点击商品后，显示商品大图
     */
    private void showGoodsImage(){
        // The tag stays null until setGoodsImage has run, so tapping the image does nothing before
        // then.
        if (mViewBinding.imgGoods.getTag() == null) return;
        CustomImageViewerPopup.start(getContext(), (String) mViewBinding.imgGoods.getTag(),
                mViewBinding.imgGoods);
    }

    /**
     * 进入提交订单页
     */
    private void go2CommitOrder(){
        // 首先判断当前商品规格是否选完全 选择产品列表的如果有产品数据 必须选中一个型号才能进入提交订单页
        if(mGoodsAdapter.getSelectPosition() < 0 || (CollectionUtils.isNotEmpty(mProductAdapter.getData())
                && mProductAdapter.getSelectPosition() < 0)){
            // Shown when no goods is selected, or when products are listed but none of them is
            // selected.
            ToastUtil.showShort(getResources().getString(R.string.goods_sel_popup_toast_sel_spec));
            return;
        }
        // 规格选择都正常 进入提交订单页
        GoodsSelSpecBean.DetailArrayBean.ListBean selectProduct =
                mGoodsAdapter.getItem(mGoodsAdapter.getSelectPosition());
        Intent intent = new Intent(getContext(), CommitOrderActivity.class);
        intent.putExtra("offer_show_id", selectProduct.getOfferShowId());
        intent.putExtra("order_type", 2);
        // 产品数据不为空 则选择的商品中有产品型号 获取选中的产品型号传递给提交订单页
        List<GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean> productData = mProductAdapter.getData();
        // Product extras are added only when the list is non-empty. In that case the check above
        // guarantees a valid selected position.
        if(CollectionUtils.isNotEmpty(productData)){
            String productType = productData.get(mProductAdapter.getSelectPosition()).getProductType();
            intent.putExtra("saleProductType", productType);
            String saleProductId = productData.get(mProductAdapter.getSelectPosition()).getSaleProductId();
            intent.putExtra("sale_product_id", saleProductId);
        }
        // When logged out, the intent goes to LoginUtil.login instead of being started. In both
        // branches the popup closes after 500 ms.
        if(LoginUtil.isLogout()){
            LoginUtil.login(intent);
            delayDismiss(500L);
        } else {
            getContext().startActivity(intent);
            // 打开提交订单页后延迟关闭此弹窗
            delayDismiss(500L);
        }
    }

    /**
     * Posts the selected goods' offerShowId, the selected product's saleProductId and mHashCode as
     * JSON under bus code 6. It returns without posting while a goods is unselected, or while
     * products are listed but none is selected. saleProductId stays null when the goods has no
     * products.
     */
    public void refreshGoodsDetailData(){
        if(mGoodsAdapter.getSelectPosition() < 0) return;
        String saleProductId = null;
        if(CollectionUtils.isNotEmpty(mProductAdapter.getData())){
            if(mProductAdapter.getSelectPosition() < 0) return;
            saleProductId = mProductAdapter.getItem(mProductAdapter.getSelectPosition()).getSaleProductId();
        }
        GoodsSelSpecBean.DetailArrayBean.ListBean selectProduct =
                mGoodsAdapter.getItem(mGoodsAdapter.getSelectPosition());
        Map<String, Object> params = new HashMap<>();
        params.put("offerShowId", selectProduct.getOfferShowId());
        params.put("saleProductId", saleProductId);
        params.put("hashCode", mHashCode);
        BusUtil.post(6, GsonFactory.getSingletonGson().toJson(params));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_goods_sel_spec;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the product row's report icon are handled.
        if (adapter == mProductAdapter) {
            GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean product = mProductAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_src_view) {
                // 查看报告
                go2CheckReport(view, product);
            }
        }
    }

    private void go2CheckReport(View view, GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean product) {
        // Machine products open the report web page with the sale product id appended to the
        // query. Other products show their redirect URL in the image viewer, anchored on the
        // clicked view, and do nothing when that URL is empty.
        if ("machine".equals(product.getProductType())) {
            WebActivity.start(getContext(), Constant.H5_CHECK_REPORT +
                    "?type=special" +
                    "&productType=machine" +
                    "&platform=OTHER" +
                    "&productId=" + product.getSaleProductId());
        } else {
            if (TextUtils.isEmpty(product.getRedirectUrl())) return;
            CustomImageViewerPopup.start(getContext(), product.getRedirectUrl(), (ImageView) view);
        }
    }

}
