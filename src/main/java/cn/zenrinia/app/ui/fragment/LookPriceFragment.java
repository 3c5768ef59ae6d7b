/*
 * Loads a paged list of price offers through the presenter with request code 10, turns each nested
 * response into flat card rows with getListData, and shows them through three nested adapters:
 * OfferAdapter for cards, ChildAdapter for memory/color rows and PriceItemAdapter for price cells.
 * The parent MarketBdFragment, looked up in onActivityCreated, calls getData to refresh or load
 * more, and this class tells it back through finisRefreshAndLoad, setNoMoreData and loadFailed.
 * mPage is shared between getData and onFail, and clickOfferShowId is shared between the
 * price-cell click and the request-28 success that opens TrendActivity. The detail button opens
 * PriceActivity directly. bdFragment must be set before any response arrives, because every
 * callback uses it.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.bean.MarketOfferBean;
import cn.zenrinia.app.model.MarketBdModel;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.app.ui.adapter.RlvLookPriceAdapter;
import cn.zenrinia.app.ui.price_page.PriceActivity;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.MarketLookPriceBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.utils.NumUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * setModel supplies the MarketBdModel behind mPresenter, and results come back through onSuccess,
 * onFail and onServiceFail keyed by request code (10 for the list, 28 for a price click).
 */
public class LookPriceFragment extends BaseFragment<MarketBdModel> {
    @BindView(R.id.lookPriceRlv)
    RecyclerView lookPriceRlv;
    private List<MarketLookPriceBean.DataBean.JsonModelsBean> mList = new ArrayList<>();
    private MarketBdFragment bdFragment;
    /**
     * Page number sent with request 10. getData resets it to 1 or increments it, and onFail steps
     * it back after a failed load-more.
     */
    private int mPage = 1;
    private OfferAdapter offerAdapter;
    /**
     * Written by the price-cell click just before request 28 and read when that request succeeds,
     * so only the most recent tap's id is opened.
     */
    private String clickOfferShowId;
    private RlvLookPriceAdapter rlvLookPriceAdapter;

    /**
     * True when the last page produced at least one row. It drives the parent's no-more-data
     * state.
     */
    public boolean isHasNextPage;

    public static LookPriceFragment getInstance() {
        return new LookPriceFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_look_price;
    }

    @Override
    protected MarketBdModel setModel() {
        return new MarketBdModel();
    }

    @Override
    protected void initView() {
        super.initView();
        lookPriceRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Gives every card 15dp of top, left and right margin and no bottom margin, so the gap
        // between cards comes from the next card's top offset.
        lookPriceRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dp2px(15);
                outRect.left = SizeUtils.dp2px(15);
                outRect.right = SizeUtils.dp2px(15);
            }
        });
        offerAdapter = new OfferAdapter();
        lookPriceRlv.setAdapter(offerAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Registering the detail view is what makes the child-click listener below fire for it.
        offerAdapter.addChildClickViewIds(R.id.detail);
        offerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MarketOfferBean item = offerAdapter.getItem(position);
                if (view.getId() == R.id.detail) {
                    Intent intent = new Intent(getActivity(), PriceActivity.class);
                    intent.putExtra("modelId", item.getModel());
                    intent.putExtra("info", item.getModelName());
                    intent.putExtra("version", item.getVersion());

                    // When logoutToLogin returns true, the detail page is not started and no
                    // tracking event is sent.
                    if (BaseApplication.logoutToLogin(intent)) return;

                    GIoUtil.track("B01_06");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host is MainActivity, whose second fragment is a MarketFragment whose own
        // second fragment is the MarketBdFragment. Any other host fails here with a
        // ClassCastException.
        bdFragment = (MarketBdFragment) ((MarketFragment) ((MainActivity) getActivity()).mFragments.get(1)).mFragments.get(1);

    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * loadType 2 means load-more and asks for the next page, while any other value restarts at
     * page 1. For example, refresh sends 1, two load-mores send 2 then 3, and a refresh sends 1
     * again.
     */
    public void getData(String modelID, int loadType) {
        if (loadType != 2) mPage = 1;
        else mPage++;
        // onSuccess treats resultType 2 as an append, matching the loadType 2 used here for
        // load-more.
        mPresenter.getData(10, loadType, modelID, mPage);
    }

    @Override
    public void onSuccess(int requestCode, int resultType, Object object) {
        switch (requestCode) {
            case 10:
                MarketLookPriceBean lookPriceBean = (MarketLookPriceBean) object;
                // The parent's refresh/load indicator is stopped only while its selected tab is 0.
                // It stops right away, before the delayed list update below.
                if (bdFragment.getSelectedTab() == 0) {
                    bdFragment.getSmartLayout().finisRefreshAndLoad();
                }
                /*延时1秒*/
                lookPriceRlv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<MarketOfferBean> listData = getListData(lookPriceBean.getData());
                        if(getActivity() == null)return;
                        // Load-more results are appended, and any other result type replaces the
                        // whole list.
                        if (resultType == 2) {
                            offerAdapter.addData(listData);
                        } else {
                            offerAdapter.setList(listData);
                        }

                        // A page that gives zero rows, including one where every branch was
                        // skipped for null lists, is treated as the last page.
                        isHasNextPage = CollectionUtils.isNotEmpty(listData);
                        if (bdFragment.getSelectedTab() == 0) {
                            bdFragment.getSmartLayout().setNoMoreData(!isHasNextPage);
                        }
                    }
                }, 1000);

                break;
            // The response object is not read here. Success only triggers opening the trend screen
            // for the id stored when the cell was tapped.
            case 28:
                // With no stored id, nothing is opened.
                if (TextUtils.isEmpty(clickOfferShowId)) return;
                Intent intent = new Intent(getActivity(), TrendActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("showId", clickOfferShowId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onServiceFail(int requestCode, String error) {
        // Unlike onFail, this path leaves mPage unchanged.
        bdFragment.loadFailed();
    }

    @Override
    public void onFail(int requestCode, String msg) {
        super.onFail(requestCode, msg);
        // Undoes the increment from a failed load-more so the next attempt asks for the same page
        // again. For example, if page 3 fails, mPage goes back to 2 and the next load-more asks
        // for 3 again.
        if (requestCode == 10 && mPage > 1) mPage--;
        bdFragment.loadFailed();
    }

    /**
     * Makes one MarketOfferBean per model/version/info triple. Its child list holds one ChildData
     * per memory/color pair under that info, and each child holds one PriceData per offer. For
     * example, 1 version with 2 infos, each having 2 memories × 3 colors with 4 offers each, gives
     * 2 rows of 6 children with 4 prices each.
     */
    public ArrayList<MarketOfferBean> getListData(MarketLookPriceBean.DataBean jsonModels){
        ArrayList<MarketOfferBean> marketOfferBeans = new ArrayList<>();

        List<MarketLookPriceBean.DataBean.JsonModelsBean> jsonModelList = jsonModels.getJsonModels();
        // A missing model list gives an empty result, which onSuccess reads as no further pages.
        if(jsonModelList == null) return new ArrayList<>();

        for (int i = 0; i < jsonModelList.size(); i++) {

            MarketLookPriceBean.DataBean.JsonModelsBean jsonModel = jsonModelList.get(i);
            String model = jsonModel.getModel();
            String modelName = jsonModel.getModelName();
            String offerId = jsonModel.getOfferId();
            List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean> jsonVersionsList = jsonModel.getJsonVersionss();
            // A null list at any level skips that branch and keeps its siblings.
            if(jsonVersionsList == null) continue;

            for (int j = 0; j < jsonVersionsList.size(); j++) {

                MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean jsonVersion = jsonVersionsList.get(j);
                String versions = jsonVersion.getVersions();
                List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean> jsonInfosBeanList = jsonVersion.getJsonInfos();
                if(jsonInfosBeanList == null) continue;
                for (int k = 0; k < jsonInfosBeanList.size(); k++) {

                    MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean jsonInfoBean = jsonInfosBeanList.get(k);
                    String info = jsonInfoBean.getInfo();
                    List<String> infoItem = jsonInfoBean.getInfoItem();
                    MarketOfferBean marketOfferBean = new MarketOfferBean();
                    marketOfferBean.setModelName(modelName);
                    marketOfferBean.setInfo(info);
                    marketOfferBean.setVersion(versions);
                    marketOfferBean.setInfoItem(infoItem);
                    marketOfferBean.setModel(model);
                    marketOfferBean.setOfferId(offerId);
                    List<MarketOfferBean.ChildData> childDataList = new ArrayList<>();
                    List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean> memoryBeanList = jsonInfoBean.getJsonMemorys();
                    // A null memory list drops this row entirely, because the continue skips the
                    // add below. An empty list still adds the row with no children.
                    if(memoryBeanList == null) continue;

                    for (int l = 0; l < memoryBeanList.size(); l++) {

                        MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean memoryBean = memoryBeanList.get(l);
                        String memory = memoryBean.getMemory();
                        List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean> colorsBeanList = memoryBean.getJsoncolors();
                        if(colorsBeanList == null) continue;

                        for (int m = 0; m < colorsBeanList.size(); m++) {

                            MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean colorsBean = colorsBeanList.get(m);
                            String color = colorsBean.getColor();
                            MarketOfferBean.ChildData childData = new MarketOfferBean.ChildData();
                            childData.setMemory(memory);
                            childData.setColor(color);
                            childData.setVersion(versions);
                            List<MarketOfferBean.ChildData.PriceData> dataList = new ArrayList<>();
                            List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean> jsonOffersBeanList = colorsBean.getJsonOffers();

                            // A null offer list drops this memory/color child, but other colors
                            // are still added.
                            if(jsonOffersBeanList == null) continue;

                            for (int n = 0; n < jsonOffersBeanList.size(); n++) {

                                MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean offersBean = jsonOffersBeanList.get(n);
                                String offerShowId = offersBean.getOfferShowId();
                                String offerValue = offersBean.getOfferValue();
                                int status = offersBean.getStatus();

                                MarketOfferBean.ChildData.PriceData priceData = new MarketOfferBean.ChildData.PriceData();
                                priceData.setOfferShowId(offerShowId);
                                // A null or non-numeric offerValue throws here and aborts the
                                // whole conversion.
                                priceData.setOfferValue(Double.parseDouble(offerValue));
                                priceData.setStatus(status);

                                dataList.add(priceData);
                            }
                            childData.setPriceList(dataList);
                            childDataList.add(childData);
                        }
                    }
                    marketOfferBean.setChildList(childDataList);
                    marketOfferBeans.add(marketOfferBean);
                }
            }
        }

        return marketOfferBeans;
    }

    /**
     * Binds one price cell whose width is given by ChildAdapter, so the cells share the width used
     * for that row's memory and color labels.
     */
    public class PriceItemAdapter extends BaseQuickAdapter<MarketOfferBean.ChildData.PriceData, BaseViewHolder> {
        private int itemWidth;

        public PriceItemAdapter(int itemWidth,@Nullable List<MarketOfferBean.ChildData.PriceData> data) {
            super(R.layout.item_market_offer_price, data);
            this.itemWidth = itemWidth;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MarketOfferBean.ChildData.PriceData item) {
            helper.setText(R.id.price, NumUtil.doubleTrans(item.getOfferValue()));
            ((LinearLayout) helper.findView(R.id.itemLayout)).setLayoutParams(new LinearLayout.LayoutParams(itemWidth ,LinearLayout.LayoutParams.MATCH_PARENT));

            ImageView arrow = helper.findView(R.id.arrow);

            // Status 1 shows the rise icon and -1 shows the fall icon. Any other value hides the
            // arrow on the next line.
            switch (item.getStatus()){
                case 1:
                    arrow.setImageResource(R.mipmap.ic_rise);
                    break;
                case -1:
                    arrow.setImageResource(R.mipmap.ic_fall);
                    break;
            }
            // Visibility is set on every bind because cells are recycled and may still hold the
            // arrow state of an earlier item.
            arrow.setVisibility(item.getStatus() != 1 && item.getStatus() != -1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * One row per memory/color pair, with its prices in a nested horizontal list.
     */
    public class ChildAdapter extends BaseQuickAdapter<MarketOfferBean.ChildData, BaseViewHolder> {

        public ChildAdapter(@Nullable List<MarketOfferBean.ChildData> data) {
            super(R.layout.item_market_offer_child, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MarketOfferBean.ChildData item) {
            helper.setText(R.id.memory, item.getMemory());
            helper.setText(R.id.color, item.getColor());

            List<MarketOfferBean.ChildData.PriceData> priceList = item.getPriceList();
            // The divisor is the price count plus 2 when there are 3 or more prices, otherwise
            // plus 1. For example, with a 1080px app width at density 3, 56dp is 168px, so 4
            // prices give (1080−168)/6 = 152px per column. OfferAdapter uses the same formula on
            // infoItem, so its header columns line up with these only when the two lists have the
            // same size.
            int i = priceList.size() >= 3 ? 2 : 1;/*Separate column*/
            int listSize = priceList.size() + i;
            int itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(56)) / listSize;

            TextView memoryView = helper.findView(R.id.memory);
            TextView colorView = helper.findView(R.id.color);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) memoryView.getLayoutParams();
            layoutParams.width = itemWidth;
            memoryView.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) colorView.getLayoutParams();
            layoutParams1.width = itemWidth;
            colorView.setLayoutParams(layoutParams1);

            RecyclerView priceRlv = helper.findView(R.id.priceRlv);
            // Horizontal scrolling is turned off, so the price cells sit in a fixed row.
            priceRlv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            PriceItemAdapter priceItemAdapter = new PriceItemAdapter(itemWidth,priceList);
            priceItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    // With a null intent, a true result just stops the click.
                    if (BaseApplication.logoutToLogin(null)) return;

                    MarketOfferBean.ChildData.PriceData priceData = priceItemAdapter.getItem(position);
                    // The id is saved before the request, because the success callback for code 28
                    // carries no id of its own to open.
                    clickOfferShowId = priceData.getOfferShowId();
                    mPresenter.getData(28, 0,clickOfferShowId);

                }
            });
            priceRlv.setAdapter(priceItemAdapter);
        }
    }

    /**
     * Binds one card: the "modelName info" title, the version, a row of infoItem header cells, and
     * a vertical list of ChildAdapter rows.
     */
    public class OfferAdapter extends BaseQuickAdapter<MarketOfferBean, BaseViewHolder> {
        public OfferAdapter() {
            super(R.layout.item_market_offer);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MarketOfferBean item) {
            helper.setText(R.id.title, item.getModelName()+" "+item.getInfo());
            helper.setText(R.id.version, item.getVersion());
            List<String> infoItem = item.getInfoItem();

            int i = infoItem.size() >= 3 ? 2 : 1;/*Separate column*/
            int listSize = infoItem.size() + i;
            int itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(56)) / listSize;

            TextView colorView = helper.findView(R.id.color);
            TextView versionView = helper.findView(R.id.version);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) colorView.getLayoutParams();
            layoutParams.width = itemWidth;
            colorView.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) versionView.getLayoutParams();
            layoutParams1.width = itemWidth;
            versionView.setLayoutParams(layoutParams1);

            RecyclerView infoRlv = helper.findView(R.id.infoRlv);
            infoRlv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // Each header cell gets the itemWidth computed above for this card.
            infoRlv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_market_offer_info,infoItem) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, String item) {
                    helper.setText(R.id.info, item);
                    TextView item1 = helper.findView(R.id.info);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) item1.getLayoutParams();
                    layoutParams.width = itemWidth;
                    item1.setLayoutParams(layoutParams);
                }
            });

            RecyclerView offerRlv = helper.findView(R.id.offerRlv);
            // Vertical scrolling is turned off, so the child rows expand inside the card instead
            // of scrolling within the outer list.
            offerRlv.setLayoutManager(new LinearLayoutManager(getActivity()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<MarketOfferBean.ChildData> childList = item.getChildList();
            offerRlv.setAdapter(new ChildAdapter(childList));
        }
    }
}
