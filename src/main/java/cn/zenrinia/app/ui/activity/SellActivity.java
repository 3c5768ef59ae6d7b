/*
 * Drives a selling screen with a banner, a horizontal row of brand items, a row of category tabs
 * and a two-column paged grid. All of them are filled through the presenter inherited from
 * BaseActivity, using numeric request types (3, 4, 48, 49) whose results come back to onSuccess
 * and are dispatched by that number. initData fires the first four requests, and when the tab list
 * (type 4) arrives, getList(0) asks for page one of the selected tab's grid (type 49).
 * Pull-to-refresh reruns initData and load-more calls getList(2). mPage is the shared page counter
 * that getList advances and the failure callbacks roll back.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerImageAdapter;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.adapter.RlvPhoneBrandAdapter;
import cn.zenrinia.app.ui.adapter.RlvSellListAdapter;
import cn.zenrinia.app.ui.adapter.RlvServiceTabAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.NowPhonePriceBean;
import cn.zenrinia.beanlibrary.PhoneBrandBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 代销页
 */
public class SellActivity extends BaseActivity<ServiceModel> {
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.sellPhoneRlv)
	RecyclerView sellPhoneRlv;
	@BindView(R.id.liveSend)
	TextView liveSend;
	@BindView(R.id.tabRlv)
	RecyclerView tabRlv;
	@BindView(R.id.sellList)
	RecyclerView sellList;
	@BindView(R.id.knowSell)
	TextView knowSell;
	@BindView(R.id.phoneImage)
	ImageView phoneImage;
	@BindView(R.id.topPriceTv)
	TextView topPriceTv;
	@BindView(R.id.topPrice)
	TextView topPrice;
	@BindView(R.id.nowPhoneTV)
	TextView nowPhoneTV;
	@BindView(R.id.modelName)
	TextView modelName;
	@BindView(R.id.selectModel)
	TextView selectModel;
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.sellBtn)
	TextView sellBtn;
	@BindView(R.id.downPriceHint)
	TextView downPriceHint;
	@BindView(R.id.assess)
	TextView assess;
	@BindView(R.id.smart)
	MySmartLayout smart;
	@BindView(R.id.service)
	TextView service;

	private RlvPhoneBrandAdapter rlvServicePhoneBrandAdapter;
	private RlvServiceTabAdapter rlvTabAdapter;
	private RlvSellListAdapter sellListAdapter;
	/**
	 * Page number of the grid last requested: it starts at 1, is reset to 1 by any getList call
	 * that is not a load-more, and is decremented when a type 49 request fails on a page above 1.
	 */
	private int mPage = 1;
	/**
	 * Passed as the loadType of the two type 3 requests so onSuccess can tell them apart: a result
	 * with loadType 1 feeds the banner, and any other value (here 2) feeds the brand row.
	 */
	private int banner_type = 1;
	private int phone_type = 2;

	@Override
	protected ServiceModel setModel() {
		return new ServiceModel();
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_sell;
	}

	@Override
	protected void initView() {
		super.initView();

		GIoUtil.setPageName(this, "代卖页");
		liveSend.getPaint().setFakeBoldText(true);
		topPrice.getPaint().setFakeBoldText(true);
		title.getPaint().setFakeBoldText(true);
		sellPhoneRlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		rlvServicePhoneBrandAdapter = new RlvPhoneBrandAdapter(new ArrayList<>(), this, "SALE");
		rlvServicePhoneBrandAdapter.size = 4;
		sellPhoneRlv.setAdapter(rlvServicePhoneBrandAdapter);

		tabRlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		// Adds 25dp to the right of every tab item, spacing out the horizontal tabs.
		tabRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				outRect.right = SizeUtils.dp2px(25);
			}
		});
		rlvTabAdapter = new RlvServiceTabAdapter(new ArrayList<>(), this);
		tabRlv.setAdapter(rlvTabAdapter);

		// Vertical scrolling is turned off on the grid, so paging is driven by the smart layout's
		// load-more callback rather than by the grid itself.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2){
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		sellList.setLayoutManager(gridLayoutManager);
		sellListAdapter = new RlvSellListAdapter(new ArrayList<>());
		sellList.setAdapter(sellListAdapter);
	}

	@Override
	protected void initData() {
		super.initData();

		// The second argument is what onSuccess tests as loadType, and the two type 3 requests
		// differ only in it and in the trailing number.
		mPresenter.getData(3, banner_type, "SALE", 1);
		mPresenter.getData(3, phone_type, "SALE", 2);
		mPresenter.getData(4, 0, "SALE");
		mPresenter.getData(48, 0);

	}

	@Override
	protected void initListener() {
		super.initListener();

		back.setOnClickListener(v -> finish());

		// Any tab tap reloads page one for whichever tab getSelectPosition reports, which replaces
		// all previously appended pages.
		rlvTabAdapter.itemClickListener = position -> getList(0);

		ClickUtil.click(knowSell, new ClickUtil.OnClick() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SellActivity.this, WebActivity.class);
				intent.putExtra("title", "代卖说明");
				intent.putExtra("code", "SALE");
				startActivity(intent);
			}
		});

		smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				getList(2);
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// Refresh reruns every initial request, and the grid is reloaded indirectly when
				// the tab result arrives and calls getList(0).
				initData();
			}
		});

		ClickUtil.click(sellBtn, new ClickUtil.OnClick() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SellActivity.this,CommodityClassIfActivity.class);
				intent.putExtra("isSeek",false);
				intent.putExtra("type", "SALE");
				// When logoutToLogin returns true, the intent is not started here.
				if (BaseApplication.logoutToLogin(intent)){
					return;
				}
				startActivity(intent);
			}
		});

		ClickUtil.click(downPriceHint, new ClickUtil.OnClick() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SellActivity.this,MySellActivity.class);
				if (BaseApplication.logoutToLogin(intent)){
					return;
				}
				startActivity(intent);
			}
		});
		ClickUtil.click(assess, new ClickUtil.OnClick() {
			@Override
			public void onClick(View v) {
				go2SellList();
			}
		});

		ClickUtil.click(service, new ClickUtil.OnClick() {
			@Override
			public void onClick(View v) {
				MainActivity.consultService(SellActivity.this,"", "", null);
			}
		});

		ClickUtil.click(selectModel, new ClickUtil.OnClick() {
			@Override
			public void onClick(View v) {
				go2SellList();
			}
		});
	}

	/**
	 * Requests one page of the grid for the selected tab. A loadType of 2 means load more and
	 * advances mPage, while any other value restarts at page 1. The same loadType returns to
	 * onSuccess, where it decides between replacing and appending.
	 */
	public void getList(int loadType){
		// With no tabs there is no category id, so no request is sent and mPage stays unchanged.
		if (rlvTabAdapter.mList.size() == 0){
			return;
		}
		if (loadType != 2){
			//不是加载更多，初始化页码
			mPage = 1;
		}else {
			mPage++;
		}

		HashMap<String, Object> param = new HashMap<>();
		param.put("rmdClassifyId", rlvTabAdapter.mList.get(rlvTabAdapter.getSelectPosition()).getId());
		param.put("type", "SALE");
		param.put("page", mPage);
		param.put("pageSize", 10);
		mPresenter.getData(49, loadType, param);
	}

	@Override
	public void onSuccess(int requestType, int loadType, Object body) {
		// Every successful response of any type ends a running refresh, so the refresh indicator
		// stops at the first result to arrive.
		smart.finishRefresh(true);
		switch (requestType) {
			case 3:
				List<PhoneBrandBean> listBean = (List<PhoneBrandBean>) body;
				if (loadType == banner_type) {
					ArrayList<String> list = new ArrayList<>();
					for (int i = 0; i < listBean.size(); i++) {
						list.add(listBean.get(i).getImg());
					}
					banner.setAdapter(new BannerImageAdapter(list));
				}else {
					rlvServicePhoneBrandAdapter.mList.clear();
					rlvServicePhoneBrandAdapter.mList.addAll(listBean);
					rlvServicePhoneBrandAdapter.notifyDataSetChanged();
				}
				break;
			case 4:
				// The adapter's list reference is replaced rather than refilled, and getList reads
				// this same list for the selected id, so the getList(0) call must come after this
				// assignment.
				rlvTabAdapter.mList = (List) body;
				rlvTabAdapter.notifyDataSetChanged();
				getList(0);
				break;
			case 48:
				NowPhonePriceBean bean = (NowPhonePriceBean)body;
				if (bean.getCode() == 200){
					NowPhonePriceBean.DataBean dataBean = bean.getData();
					this.topPriceTv.setText(dataBean.getHighestSaleValue() + ":");
					// A non-empty model name shows that model with its offer value and icon.
					// Otherwise the select prompt appears with the highest price and the imgUrl
					// image.
					if (!TextUtils.isEmpty(dataBean.getModelName())){
								modelName.setText(dataBean.getModelName());
								// The ".00" text is removed from the offer value, so "1299.00"
								// shows as "1299".
								topPrice.setText(dataBean.getOfferValue().replace(".00",""));
								selectModel.setVisibility(View.INVISIBLE);
								modelName.setVisibility(View.VISIBLE);
								GlideUtil.loadImage(this,dataBean.getIcon(),phoneImage);
					}else {
						topPrice.setText(NumUtil.doubleTrans(dataBean.getHighestPrice()));
						selectModel.setVisibility(View.VISIBLE);
						modelName.setVisibility(View.INVISIBLE);
						GlideUtil.loadImage(this,dataBean.getImgUrl(),phoneImage);
					}
				}
				break;
			case 49:
				BaseListBean listBean2 = (BaseListBean) body;
				// Load-more appends to the grid, and any other loadType replaces its contents.
				if (loadType != 2) {
					sellListAdapter.mList.clear();
					sellListAdapter.mList.addAll(listBean2.getList());
					sellListAdapter.notifyDataSetChanged();
				} else {
					sellListAdapter.mList.addAll(listBean2.getList());
					// Computed after addAll, so it is the index of the first new item: with 10
					// items shown and 10 added, size is 20 and the insert starts at 10.
					int position = sellListAdapter.mList.size() - listBean2.getList().size();
					sellListAdapter.notifyItemRangeInserted(position, listBean2.getList().size());
					smart.finishLoadMore(0);
				}
				// No-more-data follows hasNextPage on every page result, so a refresh that returns
				// a page with a next page re-enables load-more.
				smart.setNoMoreData(!listBean2.isHasNextPage());
				break;
		}
	}

	/**
	 * Performs the same navigation as the sell button: it opens CommodityClassIfActivity with
	 * isSeek false and type SALE, unless logoutToLogin returns true.
	 */
	public void go2SellList(){
		Intent intent = new Intent(this,CommodityClassIfActivity.class);
		intent.putExtra("isSeek",false);
		intent.putExtra("type", "SALE");
		if (BaseApplication.logoutToLogin(intent)){
			return;
		}
		startActivity(intent);
	}

	@Override
	public void onServiceFail(int requestType, String message) {
		// Undoes the increment of a failed load-more so the next attempt asks for the same page.
		// For example, if page 3 fails, mPage drops back to 2 and getList(2) then requests 3
		// again. Page 1 is never lowered.
		if (requestType == 49 && mPage > 1) {
			mPage--;
		}
		smart.failFinish();
	}

	@Override
	public void onFail(int requestType, String message) {
		super.onFail(requestType, message);
		// Applies the same page rollback as onServiceFail, after the base class has handled the
		// failure.
		if (requestType == 49 && mPage > 1) {
			mPage--;
		}
		smart.failFinish();
	}
}
