/*
 * Shows a device's parameter list, optionally below an image banner, for one model id passed in
 * through the fragment arguments. getInstance stores the id and banner flag in a Bundle. initView
 * reads them back, sets up a non-scrolling list and shows or hides the banner views, and initData
 * asks the presenter for the detail only when the id is non-empty. onSuccess then turns the
 * response's JSON strings into header and item rows through getItemList, and fills the banner
 * through setBannerData.
 */
package cn.zenrinia.app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerImageAdapter;
import cn.zenrinia.app.desing.DividerGridItemDecoration;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.adapter.RlvParamsItemAdapter;
import cn.zenrinia.beanlibrary.ParamsItemBean;
import cn.zenrinia.beanlibrary.TrendDetailBean;
import cn.zenrinia.commonframe.BaseFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamsFragment extends BaseFragment<MarketModel> {

    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.paramsDetailRlv)
    RecyclerView paramsDetailRlv;
    @BindView(R.id.lineView)
    View lineView;

    /**
     * Read from the arguments in initView; when it is empty, initData sends no request.
     */
    private String modelId;

    private RlvParamsItemAdapter rlvParamsItemAdapter;
    /**
     * Defaults to true when the arguments lack the key, but stays false if the fragment has no
     * arguments at all.
     */
    private boolean isShowBanner;

    /**
     * Leaves isShowBanner out of the Bundle, which initView treats as showing the banner.
     */
    public static ParamsFragment getInstance(String modelId) {
        ParamsFragment paramsFragment = new ParamsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("modelId", modelId);
        paramsFragment.setArguments(bundle);
        return paramsFragment;
    }
    public static ParamsFragment getInstance(String modelId,boolean isShowBanner) {
        ParamsFragment paramsFragment = new ParamsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("modelId", modelId);
        bundle.putBoolean("isShowBanner", isShowBanner);
        paramsFragment.setArguments(bundle);
        return paramsFragment;
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // For example, getInstance("7") yields modelId "7" and isShowBanner true through the
        // getBoolean default, while getInstance("7", false) yields false and hides the banner.
        if (getArguments() != null) {
            modelId = getArguments().getString("modelId");
            isShowBanner = getArguments().getBoolean("isShowBanner",true);
        }
        // Vertical scrolling is switched off for the list, so it does not scroll its rows
        // vertically by itself.
        paramsDetailRlv.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A maximum of zero recycled holders for view type 0 means rows of that type are never
        // taken from the pool and get a fresh holder each time.
        paramsDetailRlv.getRecycledViewPool().setMaxRecycledViews(0, 0);
        paramsDetailRlv.addItemDecoration(new DividerGridItemDecoration(getActivity(), R.drawable.shape_params_line));
        rlvParamsItemAdapter = new RlvParamsItemAdapter(new ArrayList<ParamsItemBean>(), getActivity());
        paramsDetailRlv.setAdapter(rlvParamsItemAdapter);
        // The banner, its indicator and the divider line are always shown or hidden together, and
        // each setVisibility is paired with a VdsAgent call for the same view and value.
        if (!isShowBanner) {
            banner.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(banner, View.GONE);
            indicator.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(indicator, View.GONE);
            lineView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(lineView, View.GONE);
        }else {
            banner.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(banner, View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(indicator, View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(lineView, View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if (!TextUtils.isEmpty(modelId)) {
            // 34: trend detail request
            mPresenter.getData(34, 0, modelId);
        }
    }

    @Override
    public void onSuccess(int tag, int what, Object result) {
        // Responses with any other tag are ignored; the result is cast without a check, so a tag
        // 34 result must be a TrendDetailBean.
        if (tag == 34) {
            TrendDetailBean trendDetailBean = (TrendDetailBean) result;
            if (isShowBanner) {
                setBannerData(trendDetailBean);
            }

            // Sections appear in a fixed order: base, facade, camera, hardware, other. A section
            // whose JSON string is empty adds neither its header nor its items. A header is a
            // ParamsItemBean with an empty first argument and the section title second, so the
            // title sits where items keep their name.
            ArrayList<ParamsItemBean> paramsItemBean = new ArrayList<>();
            if (!TextUtils.isEmpty(trendDetailBean.getData().getBaseInfo())) {
                paramsItemBean.add(new ParamsItemBean("", "基础参数"));
                paramsItemBean.addAll(getItemList(trendDetailBean.getData().getBaseInfo()));
            }
            if (!TextUtils.isEmpty(trendDetailBean.getData().getFacadeInfo())) {
                paramsItemBean.add(new ParamsItemBean("", "外观信息"));
                paramsItemBean.addAll(getItemList(trendDetailBean.getData().getFacadeInfo()));
            }
            if (!TextUtils.isEmpty(trendDetailBean.getData().getCameraInfo())) {
                paramsItemBean.add(new ParamsItemBean("", "摄像信息"));
                paramsItemBean.addAll(getItemList(trendDetailBean.getData().getCameraInfo()));
            }
            if (!TextUtils.isEmpty(trendDetailBean.getData().getHardwareInfo())) {
                paramsItemBean.add(new ParamsItemBean("", "硬件信息"));
                paramsItemBean.addAll(getItemList(trendDetailBean.getData().getHardwareInfo()));
            }
            if (!TextUtils.isEmpty(trendDetailBean.getData().getOtherInfo())) {
                paramsItemBean.add(new ParamsItemBean("", "其他信息"));
                paramsItemBean.addAll(getItemList(trendDetailBean.getData().getOtherInfo()));
            }

            // The adapter's list is replaced as a whole rather than merged, and
            // notifyDataSetChanged makes it rebind every row, so each response fully replaces the
            // earlier parameters.
            rlvParamsItemAdapter.mList = paramsItemBean;
            rlvParamsItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * getIcon is read as a JSON array of strings, and each element becomes one banner image. Any
     * exception while parsing is caught, and the banner still gets the entries read so far, which
     * can be none.
     */
    private void setBannerData(TrendDetailBean trendDetailBean) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(trendDetailBean.getData().getIcon());
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.optString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        banner.setAdapter(new BannerImageAdapter(arrayList, ImageView.ScaleType.FIT_CENTER)).setIndicator(indicator, false);
    }

    /**
     * Parses a JSON array of objects into items whose first argument is desc and second is name,
     * the same order the headers use. For example [{"name":"Color","desc":"Black"}] gives one item
     * built as ("Black", "Color"). A key missing from an object falls back to optString's default.
     * An invalid string or a non-object element stops parsing and logs the exception, returning
     * the items made before it.
     */
    public List<ParamsItemBean> getItemList(String jsonStr) {
        ArrayList<ParamsItemBean> paramsItemBeans = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject optJSONObject = jsonArray.getJSONObject(i);
                String name = optJSONObject.optString("name");
                String desc = optJSONObject.optString("desc");
                paramsItemBeans.add(new ParamsItemBean(desc, name));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramsItemBeans;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_params;
    }
}
