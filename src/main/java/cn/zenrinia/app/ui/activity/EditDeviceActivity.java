/*
 * Lets the user edit a list of device models. On start it requests the current devices (type 199)
 * and the category tabs (type 150); the tabs result picks the first category and brand and
 * requests pages of models (type 151). Tapping a model adds or removes it in deviceList, and the
 * flow layout shows that list as chips with delete buttons. Saving posts the list as JSON (type
 * 198) and returns the response with result code 200. ModelAdapter draws check marks from
 * deviceList, so each change to that list is followed by notifying the adapter and rebuilding the
 * chips.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.MyDeviceListBean;
import cn.zenrinia.beanlibrary.RecycleClassificationBean;
import cn.zenrinia.beanlibrary.RecycleCommodityBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.view.custom.AutoLoopText;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.view.custom.MySmartLayout;
import cn.zenrinia.view.roundview.RoundTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditDeviceActivity extends BaseActivity<MyModel> {

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.seekBanner)
    AutoLoopText seekBanner;
    @BindView(R.id.flow)
    FlowLayout flow;
    @BindView(R.id.tabRlv)
    RecyclerView tabRlv;
    @BindView(R.id.brandRlv)
    RecyclerView brandRlv;
    @BindView(R.id.modelRlv)
    RecyclerView modelRlv;
    @BindView(R.id.btnSave)
    RoundTextView btnSave;
    @BindView(R.id.smart)
    MySmartLayout smart;

    private TabAdapter tabAdapter;
    private BrandAdapter brandAdapter;
    private ModelAdapter modelAdapter;
    /**
     * Currently selected category. Together with brandListBean it decides what getList requests,
     * and getList empties the model list if either one is null.
     */
    private RecycleClassificationBean recycleClassificationBean;
    private RecycleClassificationBean.BrandListBean brandListBean;
    /**
     * Page of the model list last requested. Refresh and selection changes reset it to 1,
     * load-more raises it, and a failed 151 request lowers it again.
     */
    private int mPage = 1;

    /**
     * Devices being edited. It stays null until the 199 response arrives, and while it is null,
     * model taps and search results are ignored.
     */
    private List<MyDeviceListBean> deviceList;
    /**
     * Set by any add or remove. Once it is true, going back asks whether to save first.
     */
    private boolean isOperation;
    /**
     * Read from the launching intent. When true, leaving without saving also finishes
     * MyDeviceActivity.
     */
    private boolean isBackFinish;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        seekBanner.setData("搜索你的设备名称");
        seekBanner.addBannerLifecycleObserver(this);
        isBackFinish = getIntent().getBooleanExtra("isBackFinish",false);

        tabRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabRlv.setAdapter(tabAdapter = new TabAdapter());

        brandRlv.setLayoutManager(new LinearLayoutManager(this));
        brandRlv.setAdapter(brandAdapter = new BrandAdapter());

        modelRlv.setLayoutManager(new LinearLayoutManager(this));
        modelRlv.setAdapter(modelAdapter = new ModelAdapter());
        // Save starts disabled and is enabled only after the first edit.
        setBtnSave(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // The 199 result fills deviceList. The 150 result fills the tabs and brands and triggers
        // the first model page.
        mPresenter.getData(199,0);
        mPresenter.getData(150,0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        seekBanner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                Intent intent = new Intent(EditDeviceActivity.this, SearchDeviceActivity.class);
                // Request code 100 is matched in onActivityResult, which expects result code 200
                // with the chosen model under the "data" extra.
                startActivityForResult(intent,100);
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // In getList, iType 1 and 0 both reset to page 1. iType 2 loads the next page, and
                // onSuccess appends that page instead of replacing the list.
                getList(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(2);
            }
        });

        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the tab that is already selected does nothing.
                if (tabAdapter.getSelectPosition() == position) return;
                recycleClassificationBean = tabAdapter.getItem(position);
                tabAdapter.setSelectPosition(position);
                tabAdapter.notifyDataSetChanged();
                brandAdapter.setList(recycleClassificationBean.getBrandList());
                // Selects the first brand of the new tab, or none. With no brand, getList clears
                // the model list instead of sending a request.
                if (CollectionUtils.isNotEmpty(recycleClassificationBean.getBrandList())){
                    brandListBean = recycleClassificationBean.getBrandList().get(0);
                }else {
                    brandListBean = null;
                }
                getList(0);
                // The brand highlight goes back to the first row, matching the brandListBean
                // chosen above.
                brandAdapter.setSelectPosition(0);
                brandAdapter.notifyDataSetChanged();
            }
        });

        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (brandAdapter.getSelectPosition() == position) return;
                brandListBean = brandAdapter.getItem(position);
                getList(0);
                brandAdapter.setSelectPosition(position);
                brandAdapter.notifyDataSetChanged();
            }
        });

        modelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (deviceList == null) return;
                RecycleCommodityBean recycleCommodityBean = modelAdapter.getItem(position);
                boolean isContained = false;
                int selectedIndex = -1;
                // Linear search by model id. For example, if the tapped id matches deviceList
                // entry 2, selectedIndex becomes 2 and that entry is removed; an id with no match
                // appends a new entry instead.
                for (int i = 0; i < deviceList.size(); i++) {
                    if (recycleCommodityBean.getId().equals(deviceList.get(i).getModelId())) {
                        selectedIndex = i;
                        isContained = true;
                        break;
                    }
                }
                if (!isContained) {
                    MyDeviceListBean myDeviceListBean = new MyDeviceListBean();
                    myDeviceListBean.setModelId(recycleCommodityBean.getId());
                    myDeviceListBean.setModelName(recycleCommodityBean.getName());
                    deviceList.add(myDeviceListBean);
                } else {
                    // The last remaining device cannot be removed, so tapping never empties the
                    // list.
                    if (deviceList.size() == 1) {
                        showToast("至少保留一个设备哦");
                        return;
                    } else {
                        deviceList.remove(selectedIndex);
                    }
                }
                // Marks unsaved changes, redraws the check marks that ModelAdapter derives from
                // deviceList, and rebuilds the chips.
                isOperation = true;
                setBtnSave(true);
                modelAdapter.notifyDataSetChanged();
                setFlowData();
            }
        });

        ClickUtil.click(btnSave, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                commitModelInfo();
            }
        });
    }

    /**
     * Sets the save button's colours and its clickability from the same flag.
     */
    public void setBtnSave(boolean enable) {
        btnSave.getDelegate().setBackgroundColor(Color.parseColor(enable ? "#38D7D5" : "#F0F1F2"));
        btnSave.setTextColor(Color.parseColor(enable ? "#FFFFFF" : "#BBC0CB"));
        btnSave.setEnabled(enable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200 && data != null) {
            // A picked model is added only when its id is not already present, and unlike a tap in
            // the list it never removes one. The edit is marked and save is enabled even when
            // nothing was added.
            RecycleCommodityBean recycleCommodityBean = (RecycleCommodityBean) data.getSerializableExtra("data");
            if (deviceList == null) return;
            boolean isContained = false;
            for (int i = 0; i < deviceList.size(); i++) {
                if (recycleCommodityBean.getId().equals(deviceList.get(i).getModelId())) {
                    isContained = true;
                    break;
                }
            }
            if (!isContained) {
                MyDeviceListBean myDeviceListBean = new MyDeviceListBean();
                myDeviceListBean.setModelId(recycleCommodityBean.getId());
                myDeviceListBean.setModelName(recycleCommodityBean.getName());
                deviceList.add(myDeviceListBean);
            }
            isOperation = true;
            setBtnSave(true);
            modelAdapter.notifyDataSetChanged();
            setFlowData();
        }
    }

    /**
     * Cancel leaves without saving, also closing MyDeviceActivity when isBackFinish is set.
     * Confirm submits through commitModelInfo and dismisses the dialog; the screen closes only
     * when the 198 request succeeds.
     */
    public void showSaveDialog() {
        new ConfirmDialog.Builder(this)
                .setContent("本次编辑还未保存")
                .setCancelBtnStr("直接退出")
                .setConfirmBtnStr("保存")
                .setOnClickCancelListener(new ConfirmDialog.OnClickCancelListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        if (isBackFinish){
                            ActivityUtils.finishActivity(MyDeviceActivity.class,true);
                        }
                        finish();
                    }
                })
                .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        commitModelInfo();
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void onFail(int type, String errorMsg) {
        super.onFail(type, errorMsg);
        // A failed load-more rolls the page back so the next load-more asks for the same page. For
        // example, page 3 fails, mPage returns to 2, and the retry requests 3 again.
        if (type == 151 && mPage > 1) mPage--;
        // Stops both the refresh and load spinners, whichever request failed.
        smart.finisRefreshAndLoad();
    }

    @Override
    public void onBackPressed() {
        if (isOperation) {
            showSaveDialog();
        } else {
            if (isBackFinish){
                ActivityUtils.finishActivity(MyDeviceActivity.class,true);
            }
            finish();
        }
    }

    public void commitModelInfo() {
        // Stops when the list is empty or not yet loaded. Otherwise the whole list is sent as one
        // JSON string under deviceArrStr.
        if (CollectionUtils.isEmpty(deviceList)) {
            showToast("请选择机器");
        } else {
            Map<String, Object> param = new HashMap<>();
            param.put("deviceArrStr", new Gson().toJson(deviceList));
            mPresenter.getData(198, 0, param);
        }
    }

    @Override
    public void onSuccess(int type, int iType, Object data) {
        // Dispatches on the request type. iType is the paging mode passed through from getList.
        switch (type) {
            case 198:
                // The 198 response goes back to the caller as a string extra with result code 200,
                // and then the screen closes.
                Intent intent = new Intent();
                intent.putExtra("data", data.toString());
                EditDeviceActivity.this.setResult(200, intent);
                finish();
                break;
            case 150:
                List<RecycleClassificationBean> list = (List<RecycleClassificationBean>) data;
                if (CollectionUtils.isNotEmpty(list)) {
                    // The first category and its first brand become the initial selection. This
                    // matches the adapters, whose selectPosition starts at 0.
                    recycleClassificationBean = list.get(0);
                    tabAdapter.setList(list);
                    List<RecycleClassificationBean.BrandListBean> brandList = list.get(0).getBrandList();
                    if (CollectionUtils.isNotEmpty(brandList)) {
                        brandAdapter.setList(brandList);
                        brandListBean = brandList.get(0);
                        getList(0);
                    }
                }
                break;
            case 151:
                BaseListBean<RecycleCommodityBean> baseListBean = (BaseListBean<RecycleCommodityBean>) data;
                List<RecycleCommodityBean> list1 = baseListBean.getList();
                // Load-more appends the page, and any other iType replaces the list. In both cases
                // hasNextPage decides whether more can be loaded.
                if (iType == 2) {
                    modelAdapter.addData(list1);
                    smart.finishLoadMore(0);
                } else {
                    modelAdapter.setList(list1);
                    smart.finishRefresh();
                }
                smart.setNoMoreData(!baseListBean.isHasNextPage());
                break;
            case 199:
                deviceList = (List<MyDeviceListBean>) data;
                // Stores the current devices and draws them as chips.
                setFlowData();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a query for 20 models per page for the selected brand and category. iType 2 advances
     * mPage and any other value restarts at page 1; for example, two load-mores after a refresh
     * request pages 2 and then 3.
     */
    public void getList(int iType) {
        // With no brand or category there is nothing to query, so the model list is emptied
        // locally.
        if (brandListBean == null || recycleClassificationBean == null) {
            modelAdapter.getData().clear();
            modelAdapter.notifyDataSetChanged();
            return;
        }
        if (iType == 2) {
            mPage++;
        } else {
            mPage = 1;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("brandId", brandListBean.getId());
        param.put("categoryId", recycleClassificationBean.getId());
        param.put("page", mPage);
        param.put("pageSize", 20);
        mPresenter.getData(151, iType, param);
    }

    public void setFlowData() {
        // Rebuilds every chip from scratch on each call.
        flow.removeAllViews();
        if (CollectionUtils.isEmpty(deviceList)) {
            return;
        }
        for (int i = 0; i < deviceList.size(); i++) {
            final MyDeviceListBean myDeviceListBean = deviceList.get(i);
            View itemDevice = LayoutInflater.from(this).inflate(R.layout.item_my_device_flow, null);
            TextView tvContent = itemDevice.findViewById(R.id.tvContent);
            ImageView imgDel = itemDevice.findViewById(R.id.imgDel);
            // The captured index is fixed for this build. Because each removal calls setFlowData
            // again, the index still points at the right entry.
            final int finalI = i;
            imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Same rule as a tap in the model list: at least one device must remain.
                    if (deviceList.size() == 1) {
                        showToast("至少保留一个设备哦");
                    } else {
                        isOperation = true;
                        setBtnSave(true);
                        deviceList.remove(finalI);
                        setFlowData();
                        modelAdapter.notifyDataSetChanged();
                    }
                }
            });
            imgDel.setVisibility(View.VISIBLE);
            tvContent.setText(myDeviceListBean.getModelName());
            flow.addView(itemDevice);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_edit_device;
    }

    /**
     * Draws category tabs as plain TextViews built in code. The selected tab is larger, black and
     * bold.
     */
    public static class TabAdapter extends BaseQuickAdapter<RecycleClassificationBean, BaseViewHolder> {

        private int selectPosition;

        private Context context;

        public TabAdapter() {
            // Layout id 0, because onCreateDefViewHolder builds the view itself.
            super(0);
        }

        @NonNull
        @Override
        protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The context is kept for colour lookups in convert.
            context = parent.getContext();
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params;
            // Up to five tabs share the screen width evenly; for example, 4 tabs on a 1080 px
            // screen get 270 px each. With more than five, each tab wraps its text with 20 dp side
            // margins and the row scrolls.
            if (getData().size() > 5) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
            } else {
                int width = ScreenUtils.getAppScreenWidth() / getData().size();
                params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            textView.setLayoutParams(params);
            return new BaseViewHolder(textView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RecycleClassificationBean item) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(item.getName());

            // The highlight compares the layout position with selectPosition, so callers must
            // notify the adapter after changing it.
            int position = holder.getLayoutPosition();
            if (selectPosition == position) {
                textView.setTextSize(17);
                textView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                textView.setTextSize(14);
                textView.setTextColor(context.getResources().getColor(R.color.gr_66));
            }
            textView.getPaint().setFakeBoldText(selectPosition == position);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        /**
         * Only stores the position and scrolls to it; the caller redraws the rows.
         */
        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            getRecyclerView().smoothScrollToPosition(selectPosition);
        }
    }

    /**
     * Vertical brand list. The selected row shows its left marker, a white background and darker
     * text.
     */
    public static class BrandAdapter extends BaseQuickAdapter<RecycleClassificationBean.BrandListBean, BaseViewHolder> {

        private int selectPosition;

        public BrandAdapter() {
            super(R.layout.item_common_v_tab);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RecycleClassificationBean.BrandListBean item) {
            holder.setText(R.id.title, item.getName());
            int pos = holder.getLayoutPosition();
            holder.setVisible(R.id.leftView, selectPosition == pos);
            holder.setBackgroundColor(R.id.itemBg, getContext().getResources().getColor(selectPosition == pos ? R.color.white : R.color.transparent));
            holder.setTextColor(R.id.title, getContext().getResources().getColor(selectPosition == pos ? R.color.color_33 : R.color.gr_66));
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            getRecyclerView().smoothScrollToPosition(selectPosition);
        }

    }

    /**
     * An inner class so convert can read the activity's deviceList. A row is checked when any
     * device has the same model id.
     */
    public class ModelAdapter extends BaseQuickAdapter<RecycleCommodityBean, BaseViewHolder> {

        public List<String> selectedList;

        public void setSelectedList(List<String> selectedList) {
            this.selectedList = selectedList;
        }

        public List<String> getSelectedList() {
            return selectedList;
        }

        public ModelAdapter() {
            super(R.layout.item_layout_device_model);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RecycleCommodityBean item) {
            holder.setText(R.id.name, item.getName());
            // The unchecked image is set first so that a reused holder never keeps an earlier
            // check mark.
            holder.setImageResource(R.id.imgCk, R.mipmap.ck_unselected);
            if (deviceList == null) return;
            for (MyDeviceListBean myDeviceListBean : deviceList) {
                if (myDeviceListBean.getModelId().equals(item.getId())) {
                    holder.setImageResource(R.id.imgCk, R.mipmap.ck_selected);
                    break;
                }
            }
        }
    }
}
