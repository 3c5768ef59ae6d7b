/*
 * Lets the user build and save a list of owned device models, picked from category, brand and
 * model lists or returned by a search screen. mDeviceList holds the picks in order, and
 * setDeviceList mirrors it into the model adapter's id list and the row of removable chips, so
 * every change to the picks ends with a call to setDeviceList. The model fills the screen through
 * setDeviceList, setClassAndBrand and setGoodsList, which are requested from initData. An enabled
 * save button marks unsaved changes, so back asks before leaving. A successful submit returns the
 * server reply with result code 200.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityDeviceManagerBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.my.adapter.DeviceManagerGoodsAdapter;
import cn.zenrinia.app.module.my.bean.MyDeviceBean;
import cn.zenrinia.app.module.my.model.DeviceManagerModel;
import cn.zenrinia.app.module.my.view.DeviceManagerView;
import cn.zenrinia.app.module.recycle.adapter.RecycleClassBrandAdapter;
import cn.zenrinia.app.module.recycle.adapter.RecycleClassClassAdapter;
import cn.zenrinia.app.module.recycle.bean.RecycleClassBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;
import cn.zenrinia.app.popup.ConfirmPopup;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceManagerActivity extends BaseActivity<ActivityDeviceManagerBinding, DeviceManagerModel>
        implements DeviceManagerView, OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Category row; its selected position picks which brand list is shown and which category id is
     * requested.
     */
    private RecycleClassClassAdapter mClassAdapter;
    /**
     * Brand list for the selected category; its selected position gives the brand id for the model
     * request.
     */
    private RecycleClassBrandAdapter mBrandAdapter;
    /**
     * Paged model list; its selected-id list is rebuilt by setDeviceList and marks which rows are
     * already picked.
     */
    private DeviceManagerGoodsAdapter mGoodsAdapter;
    /**
     * Picked devices in display order, kept in the same order as the adapter's selected ids, which
     * the model-row toggle relies on when it removes by index.
     */
    private List<MyDeviceBean> mDeviceList = new ArrayList<>();
    /**
     * Last page loaded successfully; it changes only in setGoodsList, so a failed load-more asks
     * for the same next page again.
     */
    private int mPage = 1;
    private ActivityResultLauncher<Intent> mSelDeviceResultLauncher;
    /**
     * Confirm dialog, built once by showSavePopup and reused.
     */
    private BasePopupView mSavePopup;


    @Override
    protected DeviceManagerModel createModel() {
        return new DeviceManagerModel(this);
    }

    @Override
    protected void initView() {
        mViewBinding.rlvClass.setLayoutManager(new HorizontalLinearLayoutManager(this));
        mClassAdapter = new RecycleClassClassAdapter();
        mViewBinding.rlvClass.setAdapter(mClassAdapter);

        mViewBinding.rlvBrand.setLayoutManager(new LinearLayoutManager(this));
        mBrandAdapter = new RecycleClassBrandAdapter();
        mViewBinding.rlvBrand.setAdapter(mBrandAdapter);

        mViewBinding.rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        mGoodsAdapter = new DeviceManagerGoodsAdapter();
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);

        mClassAdapter.setOnItemClickListener(this);
        mBrandAdapter.setOnItemClickListener(this);
        mGoodsAdapter.setOnItemClickListener(this);

        mViewBinding.smart.setOnRefreshLoadMoreListener(this);

        // Registered in initView, during setup, and released in onDestroy; the search button
        // launches it.
        mSelDeviceResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        int code = result.getResultCode();
                        // Only result code 200 with an intent counts as a pick; cancelling the
                        // search or any other code leaves the list unchanged.
                        if (data == null || code != 200) {
                            return;
                        }
                        RecycleClassGoodsBean bean = (RecycleClassGoodsBean) data.getSerializableExtra("deviceData");
                        if (bean == null) {
                            return;
                        }
                        // A model whose id is already picked is ignored, so the list never holds
                        // the same id twice.
                        boolean isSelect = false;
                        for (int i = 0; i < mGoodsAdapter.getSelDeviceList().size(); i++) {
                            if (bean.getId().equals(mGoodsAdapter.getSelDeviceList().get(i))) {
                                isSelect = true;
                                break;
                            }
                        }
                        if (isSelect) {
                            return;
                        }
                        MyDeviceBean myDeviceBean = new MyDeviceBean();
                        myDeviceBean.setModelId(bean.getId());
                        myDeviceBean.setModelName(bean.getName());
                        mDeviceList.add(myDeviceBean);
                        // The enabled save button marks unsaved changes, which onBackPressed
                        // checks.
                        mViewBinding.btnSave.setEnabled(true);
                        // Rebuilds the chips and selected ids from the grown list before the model
                        // rows redraw their marks.
                        setDeviceList(mDeviceList);
                        mGoodsAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initData() {
        mModel.getDeviceList();
        mModel.getClassData();
    }

    @BindClick({R.id.btn_back, R.id.btn_save, R.id.search})
    @Override
    protected void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.btn_save) {
            submitDevice();
        } else if (id == R.id.search) {
            mSelDeviceResultLauncher.launch(new Intent(this, SearchDeviceActivity.class));
        }
    }

    private void submitDevice() {
        // Also covers an empty list, for example before getDeviceList has answered.
        if (CollectionUtils.isEmpty(mDeviceList)) {
            showToast(R.string.device_manager_toast_please_sel_model);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The whole pick list goes as one JSON string under deviceArrStr, so the server gets the
        // full set rather than a change list.
        params.put("deviceArrStr", mModel.toJson(mDeviceList));
        mModel.submitInfo(params);
    }

    @Override
    public void setDeviceList(List<MyDeviceBean> list) {
        if (list == null) {
            return;
        }
        // Keeps the passed list itself, so later edits change the same object the model handed
        // over.
        mDeviceList = list;
        mViewBinding.flowDevice.removeAllViews();//清除所有Children的布局
        // Ids are cleared and re-added in list order, which keeps index i of the ids matching
        // index i of mDeviceList.
        mGoodsAdapter.getSelDeviceList().clear();
        for (int i = 0; i < mDeviceList.size(); i++) {
            MyDeviceBean deviceBean = mDeviceList.get(i);
            mGoodsAdapter.getSelDeviceList().add(deviceBean.getModelId());
            View view = LayoutInflater.from(this).inflate(R.layout.item_flow_my_device, null);
            TextView content = view.findViewById(R.id.content);
            ImageView delete = view.findViewById(R.id.btn_del);
            delete.setVisibility(View.VISIBLE);
            content.setText(deviceBean.getModelName());
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // At least one device must stay picked; removing the last one only shows a
                    // toast.
                    if (mDeviceList.size() == 1) {
                        showToast(R.string.device_manager_toast_keep_one);
                        return;
                    }
                    mViewBinding.btnSave.setEnabled(true);
                    mGoodsAdapter.getSelDeviceList().remove(deviceBean.getModelId());
                    mGoodsAdapter.notifyDataSetChanged();
                    // Removal is by object, then setDeviceList redraws the chips so the deleted
                    // one disappears.
                    mDeviceList.remove(deviceBean);
                    setDeviceList(mDeviceList);
                }
            });
            mViewBinding.flowDevice.addView(view);
        }
    }

    @Override
    public void setClassAndBrand(List<RecycleClassBean> list) {
        // With no categories, neither the brands nor the models are loaded.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        mClassAdapter.setList(list);
        // The first category's brands are shown at first, then page 1 of models is requested for
        // that category and its brand.
        List<RecycleClassBean.BrandListBean> brandList = list.get(0).getBrandList();
        if (CollectionUtils.isEmpty(brandList)) {
            return;
        }
        mBrandAdapter.setList(brandList);
        getGoodsList(-1);
    }

    // refreshType: -1 reloads the first page, any other value loads the next page
    private void getGoodsList(int refreshType) {
        List<RecycleClassBean> classData = mClassAdapter.getData();
        List<RecycleClassBean.BrandListBean> brandData = mBrandAdapter.getData();
        // Nothing is requested until both a category and a brand list are present, for example
        // after picking a category that has no brands.
        if (CollectionUtils.isEmpty(classData) || CollectionUtils.isEmpty(brandData)) {
            return;
        }
        int page;
        // With mPage 3, load-more asks for page 4 and a refresh asks for page 1; mPage itself
        // moves only when the reply succeeds.
        if (refreshType != -1) {
            page = mPage + 1;
        } else {
            page = 1;
        }
        // The adapters' selected positions must index into their current data; the category click
        // resets the brand position to 0 for this reason.
        String classId = classData.get(mClassAdapter.getSelectPosition()).getId();
        String brandId = brandData.get(mBrandAdapter.getSelectPosition()).getId();
        mModel.getGoodsList(refreshType, page, classId, brandId);
    }

    @Override
    public void setGoodsList(int refreshType, BaseListBean<RecycleClassGoodsBean> listBean, boolean success) {
        // Both spinners are stopped whichever action started the load, and a failed load returns
        // before listBean is read.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) {
            return;
        }
        // A refresh replaces the rows and resets the page to 1; a load-more appends and counts up,
        // for example from page 3 to page 4.
        if (refreshType == -1) {
            mPage = 1;
            mGoodsAdapter.setList(listBean.getList());
        } else {
            mPage++;
            mGoodsAdapter.addData(listBean.getList());
        }
        // Load-more is turned off once the server reports no next page.
        mViewBinding.smart.setNoMoreData(!listBean.isHasNextPage());
    }

    @Override
    public void SubmitResp(JsonObject jsonObject) {
        Intent intent = new Intent();
        intent.putExtra("data", jsonObject.toString());
        setResult(200, intent);
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getGoodsList(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getGoodsList(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mClassAdapter) {
            RecycleClassBean item = mClassAdapter.getItem(position);
            mClassAdapter.setSelectPosition(position);
            // The brand position is reset before the list is replaced, so getGoodsList reads brand
            // 0 of the new category rather than an old position.
            mBrandAdapter.setSelectPosition(0);
            mBrandAdapter.setList(item.getBrandList());
            getGoodsList(-1);
        } else if (adapter == mBrandAdapter) {
            mBrandAdapter.setSelectPosition(position);
            getGoodsList(-1);
        } else if (adapter == mGoodsAdapter) {
            RecycleClassGoodsBean item = mGoodsAdapter.getItem(position);
            boolean isSelect = false;
            int index = -1;
            // Finds whether the tapped model is picked and where; because setDeviceList keeps both
            // lists in the same order, that index also removes the right entry from mDeviceList.
            for (int i = 0; i < mGoodsAdapter.getSelDeviceList().size(); i++) {
                if (item.getId().equals(mGoodsAdapter.getSelDeviceList().get(i))) {
                    index = i;
                    isSelect = true;
                    break;
                }
            }
            // An unpicked model is added to the end; a picked one is removed unless it is the only
            // one left.
            if (!isSelect) {
                MyDeviceBean bean = new MyDeviceBean();
                bean.setModelId(item.getId());
                bean.setModelName(item.getName());
                mDeviceList.add(bean);
            } else {
                if (mDeviceList.size() == 1) {
                    showToast(R.string.device_manager_toast_keep_one);
                    return;
                }
                mDeviceList.remove(index);
            }
            mViewBinding.btnSave.setEnabled(true);
            setDeviceList(mDeviceList);
            // The model rows redraw so their pick marks follow the rebuilt id list.
            mGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes open the save dialog; otherwise the screen just closes.
        if (mViewBinding.btnSave.isEnabled()) {
            showSavePopup();
        } else {
            finish();
        }
    }

    private void showSavePopup() {
        if (mSavePopup != null) {
            mSavePopup.show();
            return;
        }
        mSavePopup = new ConfirmPopup.Builder(this)
                .setContent(R.string.device_manager_save_popup_content)
                .setCancelBtnText(R.string.device_manager_save_popup_btn_cancel)
                .setConfirmBtnText(R.string.device_manager_save_popup_btn_confirm)
                .setCancelListener(new ConfirmPopup.OnCancelListener() {
                    @Override
                    public void onCancel(ConfirmPopup.PopupView popup) {
                        // Cancel drops the changes and closes the screen.
                        popup.dismiss();
                        finish();
                    }
                }).setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popup) {
                        // Confirm submits; the screen closes only when SubmitResp runs, and an
                        // empty list stops at the toast.
                        submitDevice();
                        popup.dismiss();
                    }
                }).build();
        mSavePopup.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the search launcher registered in initView.
        mSelDeviceResultLauncher.unregister();
    }
}
