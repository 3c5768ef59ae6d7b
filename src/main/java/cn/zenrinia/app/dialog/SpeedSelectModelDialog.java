/*
 * A bottom-sheet dialog for picking a spec group tab, then a model in that group, then a batch
 * when the model has any, and for starting the order screen with the result. The constructor sizes
 * the window, builds the three lists and wires their click handlers. setData supplies the spec
 * data; until it is called, setModelData does nothing. setModelData preselects the group, model
 * and batch that match offerShowId and saleProductId. Each click handler rewrites those two shared
 * fields, the price text and the confirm button. Confirm and dismiss both read the same two fields
 * and apply the same completeness check.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.CommitOrderActivity;
import cn.zenrinia.app.ui.adapter.BuyAndSpeedModelAdapter;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.beanlibrary.ColorImagesBean;
import cn.zenrinia.beanlibrary.CommodityDetailSelectBean;
import cn.zenrinia.beanlibrary.SelectBuyData;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeedSelectModelDialog extends Dialog {
    /**
     * These two fields hold the current selection. Model clicks overwrite offerShowId, and batch,
     * model and tab clicks overwrite saleProductId. The confirm and dismiss handlers read both.
     */
    private String offerShowId, saleProductId;
    private List<ColorImagesBean> colorList;

    /**
     * This is the index, within the matched group's model list, of the model whose offerShowId
     * equals the one passed in. It is set only when setModelData finds a match and otherwise keeps
     * its earlier value, starting at -1.
     */
    private int defaultSelectPosition = -1;

    private ImageView modelImage, close;
    private TextView modelPrice, infoItem, modelName, productTv;
    private RecyclerView infoItemRlv, selectModelRlv, productRlv;
    private ItemInfoAdapter itemInfoAdapter;
    private BuyAndSpeedModelAdapter selectModelAdapter;

    private CommodityDetailSelectBean selectModelData;
    private RoundTextView confirmBtn;
    private productAdapter productAdapter;

    private OnRlvItemClickListener onRlvItemClickListener;

    public SpeedSelectModelDialog(Context context, String offerShowId, List<ColorImagesBean> colorList) {
        super(context, R.style.MyDialog);
        this.offerShowId = offerShowId;
        this.colorList = colorList;
        setContentView(R.layout.dialog_speed_select_model);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置dialog高度
        params.height = Math.min(SizeUtils.dp2px(660),
                ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight());
        //设置dialog宽度
        params.width = ScreenUtils.getAppScreenWidth();
        //设置dialog显示位置
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.PopBottomAnim);
        // Views must exist before initListener attaches handlers to them, so the order of these
        // calls matters.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        modelImage = findViewById(R.id.modelImage);
        close = findViewById(R.id.close);
        modelPrice = findViewById(R.id.modelPrice);
        infoItem = findViewById(R.id.infoItem);
        modelName = findViewById(R.id.modelName);
        infoItemRlv = findViewById(R.id.infoItemRlv);
        selectModelRlv = findViewById(R.id.selectModelRlv);
        confirmBtn = findViewById(R.id.confirmBtn);
        productRlv = findViewById(R.id.productRlv);
        productTv = findViewById(R.id.productTv);

        infoItemRlv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        itemInfoAdapter = new ItemInfoAdapter();
        infoItemRlv.setAdapter(itemInfoAdapter);

        // A three-column grid with vertical scrolling turned off, so the model grid does not
        // scroll by itself.
        selectModelRlv.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        selectModelAdapter = new BuyAndSpeedModelAdapter(new ArrayList<>());
        selectModelRlv.setAdapter(selectModelAdapter);

        // The batch list also has vertical scrolling turned off, like the model grid.
        productRlv.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        productAdapter = new productAdapter();
        productRlv.setAdapter(productAdapter);
    }

    /**
     * Left empty; data arrives later through setData.
     */
    private void initData() {

    }

    /**
     * Fills the group tabs from the detail array, then recomputes the preselection from
     * offerShowId and the given saleProductId.
     */
    public void setData(CommodityDetailSelectBean selectModelData,
                        String saleProductId) {
        this.selectModelData = selectModelData;
        this.saleProductId = saleProductId;
        itemInfoAdapter.setList(selectModelData.getDetailArray());
        setModelData();
    }

    public void setModelData() {
        if (selectModelData == null) return;
        List<SelectBuyData> list = new ArrayList<>();
        // i is declared outside the loop because after the search it is still needed as the index
        // of the tab to highlight.
        int i = 0, j = 0;
        String color = null;
        // Finds the first group whose model list contains offerShowId and copies that whole list.
        // The search stops early at the first group whose list is null.
        for (; i < selectModelData.getDetailArray().size(); i++) {
            CommodityDetailSelectBean.DetailArrayBean detailArrayBean = selectModelData.getDetailArray().get(i);
            if (detailArrayBean.getList() == null) {
                break;
            }
            List<SelectBuyData> selectBuyDataList = detailArrayBean.getList();
            for (j = 0; j < selectBuyDataList.size(); j++) {
                SelectBuyData selectBuyData = selectBuyDataList.get(j);
                if (!TextUtils.isEmpty(offerShowId) && offerShowId.equals(selectBuyData.getOfferShowId())) {
                    defaultSelectPosition = j;
                    color = selectBuyData.getColor();
                    list.addAll(selectBuyDataList);
                    break;
                }
            }
            if (!list.isEmpty()) {
                break;
            }
        }
        //未匹配到时默认选中第一组
        if (list.isEmpty()) {
            i = 0;
        }

        infoItem.setText("已选 " + selectModelData.getInfo() + " " + selectModelData.getVersion());
        modelName.setText(selectModelData.getModelName());
        // The preselected index is handed to the model adapter before its list is set, so the
        // first bind already shows it highlighted.
        selectModelAdapter.mPosition = defaultSelectPosition;
        selectModelAdapter.setList(list);

        // color stays null when nothing matched. getSelectModelImage then returns the base image
        // if colorList is null, and an empty string otherwise.
        String imageUrl = getSelectModelImage(color);

        GlideUtil.loadImage(getContext(), imageUrl, modelImage);

        // Without a preselected model, the price, batches and confirm button keep whatever state
        // they had before.
        if (defaultSelectPosition == -1) return;
        modelPrice.setText("¥" + NumUtil.doubleTrans(list.get(defaultSelectPosition).getPrice()));

        List<SelectBuyData.ProductListBean> productList = list.get(defaultSelectPosition).getProductList();
        // The button's enabled state starts from the model's purchase flag; a matched batch
        // replaces it with that batch's own flag.
        boolean isFlag = list.get(defaultSelectPosition).isPurchaseFlag();
        int pos = -1;
        // Takes the first batch that either has an empty id while saleProductId is also empty, or
        // whose id equals saleProductId. For example, saleProductId "A" with batches [B, A] gives
        // pos 1, while an unmatched id leaves pos at -1.
        for (int k = 0; k < productList.size(); k++) {
            SelectBuyData.ProductListBean productListBean = productList.get(k);
            String saleId = productListBean.getSaleProductId();
            //都是空，表示不限制
            if (TextUtils.isEmpty(saleId) && TextUtils.isEmpty(this.saleProductId)) {
                isFlag = productListBean.isFlag();
                pos = k;
                break;
            }
            //表示当前点亮
            if (this.saleProductId != null && this.saleProductId.equals(saleId)) {
                isFlag = productListBean.isFlag();
                pos = k;
                break;
            }
        }
        itemInfoAdapter.setSelectPosition(i);
        itemInfoAdapter.notifyDataSetChanged();
        productAdapter.setList(productList);
        productAdapter.setSelectPosition(pos);
        productAdapter.notifyDataSetChanged();
        // With a matched batch, its price replaces the model price, and saleProductId is copied
        // from the batch, so an empty saved id becomes the batch's own value.
        if (pos != -1) {
            SelectBuyData.ProductListBean productListBean = productList.get(pos);
            saleProductId = productListBean.getSaleProductId();
            modelPrice.setText("¥" + NumUtil.doubleTrans(productListBean.getPrice()));
        }
        // The batch header and list are hidden together when there are no batches; the header text
        // shows the batch count.
        productTv.setVisibility(productAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        productRlv.setVisibility(productAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        productTv.setText(productAdapter.getData().size() + "批次可选");
        setBtnData(isFlag);
    }


    /**
     * Sets the confirm button's label and colours from the flag and enables it only when the flag
     * is true, so an out-of-stock choice cannot be confirmed.
     */
    public void setBtnData(boolean isFlag) {
        RoundViewDelegate delegate = confirmBtn.getDelegate();
        if (isFlag) {
            confirmBtn.setText("确定");
            confirmBtn.setTextColor(getContext().getResources().getColor(R.color.white));
            delegate.setBackgroundColor(getContext().getResources().getColor(R.color.red_btn));
        } else {
            confirmBtn.setText("暂时缺货");
            confirmBtn.setTextColor(Color.parseColor("#BBC0CB"));
            delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
        }
        confirmBtn.setEnabled(isFlag);
    }

    private void initListener() {
        // A model click swaps the image to that model's colour and records its offerShowId. It
        // then shows its batch price range, replaces the batch list, clears any earlier batch
        // choice and notifies the host listener.
        selectModelAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                SelectBuyData data = selectModelAdapter.mList.get(position);

                String imageUrl = getSelectModelImage(data.getColor());
                GlideUtil.loadImage(getContext(), imageUrl, modelImage);
                offerShowId = data.getOfferShowId();
                List<SelectBuyData.ProductListBean> productList = data.getProductList();
                if (CollectionUtils.isNotEmpty(productList)) {
                    // The min and max are seeded from the first batch. For example, batch prices
                    // 99, 129 and 109 show "¥99-¥129", while equal prices show one value.
                    double maxPrice = productList.get(0).getPrice();
                    double minPrice = productList.get(0).getPrice();
                    for (SelectBuyData.ProductListBean bean : productList) {
                        if (bean.getPrice() > maxPrice) {
                            maxPrice = bean.getPrice();
                        }
                        if (bean.getPrice() < minPrice) {
                            minPrice = bean.getPrice();
                        }
                    }

                    String price = "";
                    if (maxPrice == minPrice) {
                        price = "¥" + NumUtil.doubleTrans(minPrice);
                    } else {
                        price = "¥" + NumUtil.doubleTrans(minPrice) +
                                "-¥" + NumUtil.doubleTrans(maxPrice);
                    }
                    modelPrice.setText(price);
                } else {
                    modelPrice.setText("¥" + NumUtil.doubleTrans(data.getPrice()));
                }

                //批次
                productAdapter.setList(productList);
                // The batch choice is cleared, so when the model has batches the user must pick
                // one again before confirm or dismiss will act.
                saleProductId = null;
                productAdapter.setSelectPosition(-1);
                productTv.setVisibility(productAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                productRlv.setVisibility(productAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                productTv.setText(productAdapter.getData().size() + "批次可选");

                // Until a batch is picked, the button follows the model's purchase flag.
                setBtnData(data.isPurchaseFlag());
                if (onRlvItemClickListener != null) {
                    onRlvItemClickListener.onItemClick(data);
                }
            }
        };

        // A tab click replaces the model list with that group's models. It also clears both the
        // model and the batch choice, shows the default main image and shows the price range over
        // the whole group.
        itemInfoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommodityDetailSelectBean.DetailArrayBean detailArrayBean =
                        (CommodityDetailSelectBean.DetailArrayBean) adapter.getItem(position);
                itemInfoAdapter.setSelectPosition(position);
                itemInfoAdapter.notifyDataSetChanged();
                // The adapter's list is changed in place and then refreshed with
                // notifyDataSetChanged, not replaced through setList.
                selectModelAdapter.mList.clear();
                if (detailArrayBean.getList() != null) {
                    selectModelAdapter.mList.addAll(detailArrayBean.getList());
                }
                selectModelAdapter.mPosition = -1;
                selectModelAdapter.notifyDataSetChanged();

                // The batch list is emptied, so both batch views are hidden until a model is
                // picked.
                productAdapter.setList(null);
                saleProductId = null;
                productAdapter.setSelectPosition(-1);
                productTv.setVisibility(productAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                productRlv.setVisibility(productAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);

                //使用默认主图
                GlideUtil.loadImage(getContext(), selectModelData.getBaseImage(), modelImage);

                setSelectPriceRange(modelPrice, detailArrayBean.getList());
            }
        });

        // A batch click records its id, highlights it and shows its price. The button then follows
        // the batch's own stock flag instead of the model's.
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectBuyData.ProductListBean productListBean = (SelectBuyData.ProductListBean) adapter.getItem(position);
            saleProductId = productListBean.getSaleProductId();

            productAdapter.setSelectPosition(position);
            productAdapter.notifyDataSetChanged();

            modelPrice.setText("¥" + NumUtil.doubleTrans(productListBean.getPrice()));
            setBtnData(productListBean.isFlag());
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm requires a selected model and, when the model has batches, a selected
                // batch; otherwise it shows a toast and stops.
                if (selectModelAdapter.mPosition == -1 || (CollectionUtils.isNotEmpty(productAdapter.getData()) &&
                        productAdapter.getSelectPosition() < 0)) {
                    Toast.makeText(getContext(), "请选择规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                SelectBuyData data = selectModelAdapter.mList.get(selectModelAdapter.mPosition);
                Intent intent = new Intent(getContext(), CommitOrderActivity.class);
                intent.putExtra("id", data.getOfferShowId());
                intent.putExtra("type", 2);
                intent.putExtra("saleProductId", saleProductId);
                // When BaseApplication.logoutToLogin returns true, the dialog stays open and this
                // method does not start the intent.
                if (BaseApplication.logoutToLogin(intent)) return;
                // The dialog is dismissed first, so the dismiss listener posts the final selection
                // before the order screen starts.
                dismiss();
                getContext().startActivity(intent);
            }
        });
        //点击关闭事件
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Posts the selection as JSON on bus code 1, but only when the same completeness check as
        // confirm passes. Closing with the close button after a full selection therefore posts it
        // too, while an incomplete selection posts nothing.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                HashMap<String, String> map = new HashMap<>();
                map.put("offerShowId", offerShowId);
                map.put("saleProductId", saleProductId);
                if (selectModelAdapter.mPosition < 0) return;
                if (CollectionUtils.isNotEmpty(productAdapter.getData()) &&
                        productAdapter.getSelectPosition() < 0) return;
                BusUtil.post(1, new Gson().toJson(map));
            }
        });
    }

    /**
     * Returns the current selection, which may differ from the constructor argument after a model
     * click.
     */
    public String getOfferShowId() {
        return offerShowId;
    }

    /**
     * 处理图片本地匹配
     */
    public String getSelectModelImage(String color) {
        String imageUrl = "";
        if (colorList == null) {
            imageUrl = selectModelData.getBaseImage();
        } else {
            for (int k = 0; k < colorList.size(); k++) {
                if (color != null && color.equals(colorList.get(k).getName())) {
                    imageUrl = TextUtils.isEmpty(colorList.get(k).getValue()) ?
                            selectModelData.getBaseImage() : colorList.get(k).getValue();
                    break;
                }
            }
        }
        return imageUrl;
    }

    //动态计算各个内存的区间价格
    public void setSelectPriceRange(TextView tv, List<SelectBuyData> list) {
        double minPrice = 0, maxPrice = 0;
        if (CollectionUtils.isNotEmpty(list)) {
            maxPrice = list.get(0).getPrice();
            minPrice = list.get(0).getPrice();
        }

        // For example, a first model priced 100 with batches 90 and 120, plus a second model with
        // no batches priced 110, gives "¥90-¥120". A null or empty list leaves both bounds at 0,
        // so one zero price is shown.
        for (int i = 0; list != null && i < list.size(); i++) {
            SelectBuyData data = list.get(i);

            List<SelectBuyData.ProductListBean> productList = data.getProductList();

            if (CollectionUtils.isNotEmpty(productList)) {
                for (SelectBuyData.ProductListBean bean : productList) {
                    if (bean.getPrice() > maxPrice) {
                        maxPrice = bean.getPrice();
                    }
                    if (bean.getPrice() < minPrice) {
                        minPrice = bean.getPrice();
                    }
                }
            } else {
                double price = data.getPrice();
                if (price > maxPrice) {
                    maxPrice = price;
                }
                if (price < minPrice) {
                    minPrice = price;
                }
            }
        }

        String price = "";
        if (maxPrice == minPrice) {
            price = "¥" + NumUtil.doubleTrans(minPrice);
        } else {
            price = "¥" + NumUtil.doubleTrans(minPrice) +
                    "-¥" + NumUtil.doubleTrans(maxPrice);
        }
        tv.setText(price);

    }

    public void setOnRlvItemClickListener(OnRlvItemClickListener onRlvItemClickListener) {
        this.onRlvItemClickListener = onRlvItemClickListener;
    }

    /**
     * The batch list adapter highlights the row whose layout position equals mSelectPosition. A
     * value of -1 means no row is highlighted, and callers must call notifyDataSetChanged after
     * changing it.
     */
    public static class productAdapter extends BaseQuickAdapter<SelectBuyData.ProductListBean, BaseViewHolder> {
        private int mSelectPosition = -1;
        public productAdapter() {
            super(R.layout.item_speed_select_model_product);
        }

        @Override
        protected void convert(BaseViewHolder holder, SelectBuyData.ProductListBean item) {
            holder.setText(R.id.name, item.getName());
            holder.setText(R.id.price, "¥" + NumUtil.doubleTrans(item.getPrice()));
            //变色
            int position = holder.getLayoutPosition();
            // The name and price text switch colour together for the selected row.
            holder.setTextColor(R.id.name, Color.parseColor(position == mSelectPosition ? "#EF4444" : "#666666"));
            holder.setTextColor(R.id.price, Color.parseColor(position == mSelectPosition ? "#EF4444" : "#000000"));

            RoundTextView roundTextView = holder.findView(R.id.outOfStockTv);
            RoundViewDelegate delegate1 = roundTextView.getDelegate();
            // The out-of-stock badge, shown only when the batch flag is false, uses the same
            // highlight colour as the selected row.
            delegate1.setBackgroundColor(Color.parseColor(mSelectPosition != position ? "#CCCCCC" : "#EF4444"));

            holder.setVisible(R.id.outOfStockTv, !item.isFlag());

            //边框
            RoundLinearLayout roundLinearLayout = (RoundLinearLayout) holder.itemView;
            // The row's root view is cast to RoundLinearLayout, so the batch row layout must use
            // that view as its root.
            RoundViewDelegate delegate = roundLinearLayout.getDelegate();

            //背景
            delegate.setBackgroundColor(Color.parseColor(position == mSelectPosition ? "#19EF4444" : "#FFFFFF"));

            //选中边框宽度
            delegate.setStrokeWidth(position == mSelectPosition ? 1.0F : 0.0F);
        }
        public int getSelectPosition() {
            return mSelectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.mSelectPosition = selectPosition;
        }
    }

    /**
     * The group tab adapter. selectPosition starts at 0, so the first tab looks selected before
     * setModelData runs.
     */
    public class ItemInfoAdapter extends BaseQuickAdapter<CommodityDetailSelectBean.DetailArrayBean, BaseViewHolder> {
        private int selectPosition;

        public ItemInfoAdapter() {
            super(R.layout.item_market_pop_info);
        }

        @Override
        protected void convert(BaseViewHolder holder,
                               CommodityDetailSelectBean.DetailArrayBean item) {
            int position = holder.getLayoutPosition();

            holder.setText(R.id.info, item.getInfoItem());

            RoundTextView roundTextView = holder.findView(R.id.info);
            RoundViewDelegate delegate = roundTextView.getDelegate();

            // The stroke colour is always set, but only the selected tab gets a non-zero stroke
            // width, so only it shows a border.
            delegate.setStrokeColor(Color.parseColor("#EF4444"));
            if (selectPosition == position) {  //表示选中
                //边框
                delegate.setStrokeWidth(1);
                //背景
                delegate.setBackgroundColor(Color.parseColor("#FDECEC"));
                roundTextView.setTextColor(Color.parseColor("#EF4444"));
            } else {  //没选中
                //边框
                delegate.setStrokeWidth(0);
                //背景
                delegate.setBackgroundColor(Color.parseColor("#F6F6F6"));
                roundTextView.setTextColor(Color.BLACK);
            }

        }


        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }
    }


    /**
     * The builder only collects the constructor arguments; setData must still be called on the
     * built dialog before the lists have content.
     */
    public static class Builder {
        Context context;
        String offerShowId;
        List<ColorImagesBean> colorList;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOfferShowId(String offerShowId) {
            this.offerShowId = offerShowId;
            return this;
        }

        public Builder setColorList(List<ColorImagesBean> colorList) {
            this.colorList = colorList;
            return this;
        }

        public SpeedSelectModelDialog build() {
            return new SpeedSelectModelDialog(context, offerShowId, colorList);
        }
    }

    //回调接口

    public interface OnRlvItemClickListener {
        /**
         * Called after each model click with the chosen model, once the dialog's own views have
         * been updated.
         */
        void onItemClick(SelectBuyData selectBuyData);
    }

}
