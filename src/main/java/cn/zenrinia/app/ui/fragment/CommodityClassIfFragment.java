/*
 * Shows a two-pane category browser. The left list holds category names; the right list holds one
 * section per category, each with an optional banner and a three-column grid of models. initView
 * reads the arguments and attaches the adapters, initData sends request type 122, and onSuccess
 * hands the same list to both adapters so that tab i and section i always describe the same
 * category. Tapping a tab scrolls the right list to its section, and on API 23 and above scrolling
 * the right list moves the tab highlight. Tapping a model either returns it as the activity result
 * or opens CommodityActivity, depending on isSelectModel.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.ImageHolder;
import cn.zenrinia.app.banner.MyBanner;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.activity.CommodityActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.CommodityClassIfBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.utils.GlideUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 商品分类界面
 */
public class CommodityClassIfFragment extends BaseFragment<ServiceModel> {
    @BindView(R.id.tabRlv)
    RecyclerView tabRlv;
    @BindView(R.id.listRlv)
    RecyclerView listRlv;

    /**
     * Both adapters are filled from one list in onSuccess, so their positions line up, which the
     * tab-to-section scrolling relies on.
     */
    private TabAdapter tabAdapter;
    private ClassIfAdapter classIfAdapter;
    /**
     * Kept as a field because the tab click, the scroll sync and the preset-category jump all
     * scroll through it rather than through listRlv.
     */
    private LinearLayoutManager listTlvManager;

    /**
     * When true, picking a model ends the host activity with a result instead of opening a product
     * page.
     */
    private boolean isSelectModel;
    private String filterType;
    private String keyword;
    private String rmdClassifyId;
    private String classIfId;

    /**
     * The bundle keys written here must match the ones initView reads back; a mismatch leaves the
     * field at null or false.
     */
    public static CommodityClassIfFragment getInstance(boolean isSelectModel, String filterType, String keyword, String rmdClassifyId, String classIfId) {
        CommodityClassIfFragment fragment = new CommodityClassIfFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filterType", filterType);
        bundle.putString("keyword", keyword);
        bundle.putString("rmdClassifyId", rmdClassifyId);
        bundle.putBoolean("isSelectModel", isSelectModel);
        bundle.putString("classIfId", classIfId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_take;
    }

    @Override
    protected ServiceModel setModel() {
        return new ServiceModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // Without arguments every option stays null or false, so initData sends a type of null and
        // no category is preselected.
        if (getArguments() != null) {
            isSelectModel = getArguments().getBoolean("isSelectModel");
            filterType = getArguments().getString("filterType");
            keyword = getArguments().getString("keyword");
            rmdClassifyId = getArguments().getString("rmdClassifyId");
            classIfId = getArguments().getString("classIfId");
        }
        tabRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        tabAdapter = new TabAdapter();
        tabRlv.setAdapter(tabAdapter);
        listTlvManager = new LinearLayoutManager(getActivity());
        listRlv.setLayoutManager(listTlvManager);
        classIfAdapter = new ClassIfAdapter();
        listRlv.setAdapter(classIfAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
        // Only the extra key that matches filterType is sent, for example filterType "keyword"
        // with keyword "x" gives {type=keyword, keyword=x}, while any other type sends just
        // {type=...}.
        Map<String, Object> map = new HashMap<>();
        map.put("type", filterType);
        if ("keyword".equals(filterType)) {
            map.put("keyword", keyword);
        }
        if ("rmdClassify".equals(filterType)) {
            map.put("rmdClassifyId", rmdClassifyId);
        }
        // The 122 here is the same value onSuccess checks before it treats the result as the
        // category list.
        mPresenter.getData(122, 0, map);
    }

    @Override
    protected void initListener() {
        super.initListener();

        tabAdapter.addChildClickViewIds(R.id.itemBg);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Selection is stored first and the whole tab list is redrawn so that the old
                // highlight disappears together with the new one.
                tabAdapter.setSelectPosition(position);
                tabAdapter.notifyDataSetChanged();
                //暂停惯性滚动
                listRlv.dispatchTouchEvent(MotionEvent.obtain(
                        SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL, 0, 0, 0));
                // An offset of 0 puts the chosen section's header at the top of the right list;
                // tab position equals section position because both adapters share one list.
                listTlvManager.scrollToPositionWithOffset(position, 0);
            }
        });
        // View.OnScrollChangeListener only exists from API 23, so on older devices the tab
        // highlight does not follow manual scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listRlv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // When no section fits completely on screen (returned as -1, e.g. a section
                    // taller than the list), the first partly visible one is used instead.
                    int firstCompletelyVisible = listTlvManager.findFirstCompletelyVisibleItemPosition();
                    int firstVisible = firstCompletelyVisible;
                    if (firstCompletelyVisible == -1) {
                        firstVisible = listTlvManager.findFirstVisibleItemPosition();
                    }
                    // For example, with tab 1 selected and section 3 now the first fully visible
                    // one, the tab list scrolls to 3, the selection becomes 3, and only rows 1 and
                    // 3 are redrawn.
                    if (firstCompletelyVisible != tabAdapter.getSelectPosition()) {
                        tabRlv.scrollToPosition(firstVisible);
                        int lastPosition = tabAdapter.getSelectPosition();
                        tabAdapter.setSelectPosition(firstVisible);
                        tabAdapter.notifyItemChanged(lastPosition);
                        tabAdapter.notifyItemChanged(firstVisible);
                    }
                }
            });
        }
    }

    @Override
    public void onSuccess(int type, int postion, Object object) {
        if (type == 122) {
            // The object is cast unchecked; this branch assumes request 122 always delivers a List
            // of CommodityClassIfBean.
            List<CommodityClassIfBean> list = (List<CommodityClassIfBean>) object;

            tabAdapter.setList(list);
            classIfAdapter.setList(list);

            // When a preset category id was passed, the right list jumps to its first matching
            // section and stops searching; if no id matches, the list stays at the top.
            if (!TextUtils.isEmpty(classIfId)) {
                for (int i = 0; i < list.size(); i++) {
                    if (classIfId.equals(list.get(i).getClassifyId())) {
                        listTlvManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        }
    }

    public class TabAdapter extends BaseQuickAdapter<CommodityClassIfBean, BaseViewHolder> {

        /**
         * Starts at 0, so the first tab is highlighted before any click or scroll.
         */
        private int selectPosition;

        public TabAdapter() {
            super(R.layout.item_common_v_tab);
        }

        @Override
        protected void convert(BaseViewHolder holder, CommodityClassIfBean item) {

            // The layout position is compared with selectPosition, which holds positions in the
            // same list used by the right pane.
            int position = holder.getLayoutPosition();
            holder.setText(R.id.title, item.getClassifyName());
            holder.setText(R.id.label, item.getClassifyLabel());
            // The label row is hidden when the label is null or empty.
            holder.setVisible(R.id.label, !TextUtils.isEmpty(item.getClassifyLabel()));
            // Only the selected row shows the left marker and a white background; every other row
            // is transparent.
            holder.setVisible(R.id.leftView, selectPosition == position);
            holder.setBackgroundResource(R.id.itemBg, selectPosition == position ? R.color.white : R.color.transparent);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }
    }

    public class ClassIfAdapter extends BaseQuickAdapter<CommodityClassIfBean, BaseViewHolder> {

        public ClassIfAdapter() {
            super(R.layout.item_commodity_classif_right);
        }

        @Override
        protected void convert(BaseViewHolder holder, CommodityClassIfBean item) {

            holder.setText(R.id.classIfyName, item.getClassifyName());
            RecyclerView modelRlv = holder.findView(R.id.modelRlv);
            LinearLayout itemLayout = holder.findView(R.id.itemLayout);

            // The top spacer is dropped only for the first section, so the list starts flush with
            // its top.
            holder.setGone(R.id.topMargin, holder.getLayoutPosition() == 0);

            MyBanner banner = holder.findView(R.id.banner);
            List<CommodityClassIfBean.BannerDataBean> bannerData = item.getClassifySlideshow();
            // The banner is shown only when the category has at least one slide; null or empty
            // data hides it entirely.
            if (CollectionUtils.isNotEmpty(bannerData)) {
                banner.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) banner, View.VISIBLE);
                ImageAdapter imageAdapter = new ImageAdapter(bannerData);

                banner.setAdapter(imageAdapter);
                // The indicator count follows the slide count, e.g. three slides give three
                // indicator dots.
                banner.setBannerIndicatorSize(bannerData.size());
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        CommodityClassIfBean.BannerDataBean item = (CommodityClassIfBean.BannerDataBean) data;

                        String value = item.getValue();
                        int type = item.getType();
                        // Slides with an empty value do nothing; type 1 opens the value as a web
                        // URL, type 2 is passed to PagePathUtil as a page path, and any other type
                        // is ignored.
                        if (TextUtils.isEmpty(value)) return;
                        if (type == 1) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", value);
                            startActivity(intent);
                        } else if (type == 2) {
                            PagePathUtil.starPagePath(getActivity(), value);
                        }
                    }
                });
            } else {
                banner.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) banner, View.GONE);
            }

            // The last section is stretched to at least the list's height so that
            // scrollToPositionWithOffset can bring its header to the top; a shorter last section
            // would stop below it. Other rows reset to 0 because their views get reused.
            if (holder.getLayoutPosition() == getItemCount() - 1) {
                itemLayout.setMinimumHeight(listRlv.getHeight());
            } else {
                itemLayout.setMinimumHeight(0);
            }

            // The inner grid does not scroll vertically, so it lays out every model and the outer
            // list does all the scrolling. A new manager and adapter are made on every bind.
            modelRlv.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            ModelAdapter modelAdapter = new ModelAdapter();
            modelAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    CommodityClassIfBean.ModelListBean modelItem = modelAdapter.getItem(position);
                    // This local id belongs to the tapped section's category, not the
                    // fragment-level classIfId argument, so the result always names the category
                    // the model sits in.
                    String classIfId = item.getClassifyId();
                    if (isSelectModel) {
                        Intent intent = new Intent();
                        intent.putExtra("modelName", modelItem.getModelName());
                        intent.putExtra("modelId", modelItem.getModelId());
                        intent.putExtra("classIfId", classIfId);
                        // Result code 300 carries modelName, modelId and classIfId back to
                        // whichever activity started the host.
                        requireActivity().setResult(300, intent);
                        requireActivity().finish();
                    } else {
                        Intent intent = new Intent(getContext(), CommodityActivity.class);
                        intent.putExtra("modelId", modelItem.getModelId());
                        intent.putExtra("modelName", modelItem.getModelName());
                        intent.putExtra("classIfId", classIfId);
                        // The product page gets the same model and category data plus the fixed
                        // type "SPEED".
                        intent.putExtra("type", "SPEED");
                        requireActivity().startActivity(intent);
                    }
                }
            });
            modelRlv.setAdapter(modelAdapter);
            modelAdapter.setList(item.getModelList());
        }

        public class ImageAdapter extends BannerAdapter<CommodityClassIfBean.BannerDataBean, ImageHolder> {

            /**
             * A fresh adapter is built on every bind of a section, holding only that section's
             * slides.
             */
            public ImageAdapter(List<CommodityClassIfBean.BannerDataBean> datas) {
                super(datas);
            }

            @Override
            public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // FIT_XY stretches each slide to fill the whole banner, ignoring the image's
                // aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                return new ImageHolder(imageView);
            }

            @Override
            public void onBindView(ImageHolder holder, CommodityClassIfBean.BannerDataBean data, int position, int size) {
                GlideUtil.loadImage(holder.imageView.getContext(), data.getImageUrl(), holder.imageView);
            }
        }
    }

    public class ModelAdapter extends BaseQuickAdapter<CommodityClassIfBean.ModelListBean, BaseViewHolder> {

        public ModelAdapter() {
            super(R.layout.item_commodity_classif_model);
        }

        @Override
        protected void convert(BaseViewHolder holder, CommodityClassIfBean.ModelListBean item) {
            holder.setText(R.id.modelName, item.getModelName());

            ImageView imageView = holder.findView(R.id.image);
            // A non-empty URL gets a resize query whose height and width equal dp_72 in pixels: if
            // that resolves to 216, the URL ends with
            // "?x-oss-process=image/resize,m_fill,h_216,w_216". A null or empty URL is normalised
            // to "".
            String imageUrl = item.getImage();
            if (!TextUtils.isEmpty(imageUrl)) {
                int cornerUnit = getResources().getDimensionPixelSize(R.dimen.dp_72);
                imageUrl += "?x-oss-process=image/resize,m_fill,h_" + cornerUnit + ",w_" + cornerUnit;
            } else {
                imageUrl = "";
            }

            GlideUtil.loadImage(getContext(), imageUrl, imageView);
        }
    }
}
