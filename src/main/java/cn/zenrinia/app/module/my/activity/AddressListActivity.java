/*
 * Shows the user's saved addresses as a paged, pull-to-refresh list and lets the user add or edit
 * an address, or pick one. Intent extras read in initView decide what tapping a row does. With a
 * permission id or treasure code id set, it confirms and asks the model to claim using that
 * address. Otherwise it attaches the address to a passed-in Intent or returns it as the result.
 * The model loads pages and calls back setAddressList, which tracks the last loaded page in mPage.
 * Add and edit both open EditAddressActivity through one launcher, and its result triggers a
 * reload.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.databinding.ActivityAddressListBinding;
import cn.zenrinia.app.module.my.adapter.AddressListAdapter;
import cn.zenrinia.app.module.my.model.AddressListModel;
import cn.zenrinia.app.module.my.view.AddressListView;
import cn.zenrinia.app.popup.ConfirmPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @Desc : 地址列表
 */
public class AddressListActivity extends BaseActivity<ActivityAddressListBinding, AddressListModel> implements AddressListView, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * 是否是选择模式
     */
    public static final String IS_SELECT = "is_select";
    /**
     * 传入Intent
     */
    public static final String PARAMS_INTENT = "params_intent";

    /**
     * 权益id
     */
    public static final String PERMISSION_ID = "permission_id";

    /**
     * Extra key for an offer show id; it is sent to the model only when the permission id equals
     * "9".
     */
    public static final String OFFER_SHOW_ID = "offer_show_id";

    /**
     * Extra key for a treasure code id; when set and no permission id is given, tapping a row
     * claims through treasureExchange instead of selecting.
     */
    public static final String TREASURE_CODE_ID = "treasure_code_id";

    /**
     * Last page loaded successfully. A refresh resets it to 1, and only a successful load-more
     * increments it, so a failed load-more asks for the same page again.
     */
    private int mPage = 1;

    /**
     * Shared by add and edit; registered in initView and unregistered in onDestroy.
     */
    private ActivityResultLauncher<Intent> mSaveAddressResultLauncher;

    private AddressListAdapter mAdapter;

    private boolean mIsSelect;

    /**
     * Optional Intent that is started with the chosen address under "addressData"; it takes
     * precedence over select mode.
     */
    private Intent mParamsIntent;

    private String mPermissionId;

    private String mOfferShowId;

    private String mTreasureCodeId;

    @Override
    protected AddressListModel createModel() {
        return new AddressListModel(this);
    }

    @Override
    protected void initView() {
        // Every extra is optional; a missing string stays null, which TextUtils.isEmpty treats as
        // unset.
        mIsSelect = getIntent().getBooleanExtra(IS_SELECT, false);
        mParamsIntent = getIntent().getParcelableExtra(PARAMS_INTENT);
        mPermissionId = getIntent().getStringExtra(PERMISSION_ID);
        mOfferShowId = getIntent().getStringExtra(OFFER_SHOW_ID);
        mTreasureCodeId = getIntent().getStringExtra(TREASURE_CODE_ID);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        // The first row gets a dp_10 gap below it and every other row gets dp_1, which sets the
        // first item apart from the rest.
        mViewBinding.rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getLayoutManager().getPosition(view) == 0) {
                    outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                } else {
                    outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_1);
                }
            }
        });
        mAdapter = new AddressListAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        // Clicks on the edit button go to onItemChildClick, while taps elsewhere on the row go to
        // onItemClick.
        mAdapter.addChildClickViewIds(R.id.btn_edit);
        mAdapter.setEmptyView(R.layout.empty_address_list);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mSaveAddressResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent intent = result.getData();
                int resultCode = result.getResultCode();
                // The list reloads only when the editor returns code 200 with a data Intent;
                // backing out leaves the list unchanged.
                if (intent != null && resultCode == 200) {
                    showLoading();
                    // Reloads from page 1 so an added or changed address shows up.
                    getAddressList(-1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        showLoading();
        getAddressList(-1);
    }

    /**
     * @param type -1 刷新，-2 加载更多
     */
    private void getAddressList(int type) {
        // Example: after two successful loads mPage is 2, so load-more asks for page 3, while a
        // refresh always asks for page 1. The type is passed to the model and comes back in
        // setAddressList to choose between append and replace.
        int mCurrentPage = 1;
        if (type == -2) {
            mCurrentPage = mPage + 1;
        }
        mModel.getAddressList(type, mCurrentPage);
    }

    @Override
    @BindClick({R.id.btn_add_address})
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_add_address) {
            addAddress();
        }
    }

    private void addAddress() {
        Intent intent = new Intent(this, EditAddressActivity.class);
        // Add mode sends no address; editAddress sends "type_edit" plus the item under "address".
        intent.putExtra("type", "type_add");
        mSaveAddressResultLauncher.launch(intent);
    }

    private void editAddress(UserAddressData item) {
        Intent intent = new Intent(this, EditAddressActivity.class);
        intent.putExtra("type", "type_edit");
        intent.putExtra("address", item);
        mSaveAddressResultLauncher.launch(intent);
    }

    @Override
    public void setAddressList(int type, BaseListBean<UserAddressData> data, boolean success) {
        // Both finish calls run whatever the type, so whichever indicator is active stops. On
        // failure the list and mPage stay as they were.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (success) {
            if (type == -2) {
                mPage++;
                mAdapter.addData(data.getList());
            } else {
                mPage = 1;
                mAdapter.setList(data.getList());
                mViewBinding.rlv.scrollToPosition(0);
            }
            // Marks the footer as having no more data when the response says there is no next
            // page; a refresh clears the flag again when more pages exist.
            mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
        }
    }

    @Override
    public void membersPermissionSuccess() {
        Intent intent = new Intent(this, MembersCenterActivity.class);
        // CLEAR_TOP together with SINGLE_TOP returns to an existing MembersCenterActivity and
        // removes the activities above it, instead of creating a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void treasureExchangeSuccess() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getAddressList(-2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getAddressList(-1);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btn_edit) {
            editAddress(mAdapter.getItem(position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserAddressData offerAddressData = mAdapter.getItem(position);
        // Checks run in order: claim ids first, then mParamsIntent, then select mode. If none
        // applies, the tap does nothing.
        if (!TextUtils.isEmpty(mPermissionId) || !TextUtils.isEmpty(mTreasureCodeId)) {
            showConfirmPopup(offerAddressData);
        } else {
            if (mParamsIntent != null) {
                try {
                    mParamsIntent.putExtra("addressData", offerAddressData);
                    // If starting fails, for example when no activity matches, the stack trace is
                    // printed and this screen still finishes.
                    startActivity(mParamsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            } else if (mIsSelect) {
                Intent intent = new Intent();
                intent.putExtra("addressData", offerAddressData);
                // Returns code 200 with the address, the same code this screen expects back from
                // the editor.
                setResult(200, intent);
                finish();
            }
        }
    }

    private void showConfirmPopup(UserAddressData addressData) {
        new ConfirmPopup.Builder(this)
                .setTitle("确认领取")
                .setContent("是否确认领取到“" + addressData.getDetailAddress() + "”")
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView view) {
                        view.dismiss();
                        // When both ids are set, the permission id wins.
                        if (!TextUtils.isEmpty(mPermissionId)) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("addrId", addressData.getId());
                            params.put("permissionId", mPermissionId);
                            // BatteryListActivity sends permission id "9" together with
                            // OFFER_SHOW_ID, so the offer show id is included only in that case.
                            if ("9".equals(mPermissionId)) {
                                params.put("offerShowId", mOfferShowId);
                            }
                            mModel.effectMembersOrder(params);
                        } else if (!TextUtils.isEmpty(mTreasureCodeId)) {
                            mModel.treasureExchange(addressData.getId(), mTreasureCodeId);
                        }
                    }
                }).build().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the launcher registered in initView.
        mSaveAddressResultLauncher.unregister();
    }
}
