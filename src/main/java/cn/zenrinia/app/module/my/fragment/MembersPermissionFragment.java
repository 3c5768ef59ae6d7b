/*
 * Shows the details of one membership benefit as a list: a header image, the benefit's info
 * entries parsed from JSON, and for some benefit ids a footer with a history button and a
 * remaining-count line. getInstance stores the benefit bean in the arguments bundle, and initView
 * reads it, builds header and footer, attaches the adapter and fills it. The footer view is kept
 * in a field so setPermissionNum can rewrite its count text, and the footer's button opens the
 * record screen for this benefit id.
 */
package cn.zenrinia.app.module.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.FragmentMembersPermissionBinding;
import cn.zenrinia.app.module.my.activity.PermissionRecordActivity;
import cn.zenrinia.app.module.my.adapter.MembersPermissionInfoAdapter;
import cn.zenrinia.app.module.my.bean.MembersCenterBean;
import cn.zenrinia.app.module.my.bean.MembersPermissionInfoBean;
import cn.zenrinia.app.module.my.model.MembersPermissionModel;
import cn.zenrinia.app.module.my.view.MembersPermissionView;
import cn.zenrinia.app.util.GlideUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 会员中心的会员权益
 */
public class MembersPermissionFragment extends BaseFragment<FragmentMembersPermissionBinding, MembersPermissionModel>
        implements MembersPermissionView {

    private static final String PERMISSION_DATA = "permission_data";

    /**
     * Built in initView with the header and optional footer added before it is attached to the
     * RecyclerView.
     */
    private MembersPermissionInfoAdapter mInfoAdapter;

    private MembersCenterBean.LevelDetailListBean.PermissionListBean mPermissionData;

    /**
     * Stays null unless the benefit id is 8, 9, 10 or 11; setPermissionNum depends on that.
     */
    private View mFooterView;

    public static MembersPermissionFragment getInstance(MembersCenterBean.LevelDetailListBean.PermissionListBean permissionData) {
        MembersPermissionFragment fragment = new MembersPermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PERMISSION_DATA, permissionData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MembersPermissionModel createModel() {
        return new MembersPermissionModel(this);
    }

    @Override
    protected void initView(View view) {
        mPermissionData = (MembersCenterBean.LevelDetailListBean.PermissionListBean) mArgument.getSerializable(PERMISSION_DATA);
        // Without data the title, list and footer are left unfilled.
        if (mPermissionData == null) {
            return;
        }
        mViewBinding.title.setText(mPermissionData.getSubTitle());

        // recycleView
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mInfoAdapter = new MembersPermissionInfoAdapter();
        // 添加头部图
        View headerView = LayoutInflater.from(requireActivity()).inflate(R.layout.header_members_permission_info, null);
        ImageView image = headerView.findViewById(R.id.image);
        // Image is only made visible and loaded when a URL is present.
        if (!TextUtils.isEmpty(mPermissionData.getPermissionImg())) {
            image.setVisibility(View.VISIBLE);
            GlideUtil.load(requireActivity(), mPermissionData.getPermissionImg(), image);
        }
        mInfoAdapter.addHeaderView(headerView);

        String permissionId = mPermissionData.getPermissionId();

        // 添加尾部按钮,8索要记录；9免费升级电池效率次数；10免费代采次数；11延长质保次数
        if ("8".equals(permissionId) || "9".equals(permissionId) || "10".equals(permissionId) || "11".equals(permissionId)) {
            mFooterView = LayoutInflater.from(requireActivity()).inflate(R.layout.footer_members_permission_info, null);
            TextView permissionNum = mFooterView.findViewById(R.id.permission_num);
            TextView btnRecordName = mFooterView.findViewById(R.id.btn_record_name);
            View clBtnRecord = mFooterView.findViewById(R.id.cl_btn_record);
            // 次数显示
            if ("9".equals(permissionId) || "10".equals(permissionId) || "11".equals(permissionId)) {
                permissionNum.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(permissionNum, View.VISIBLE);
                setPermissionNum();
            }
            // 按钮名称
            btnRecordName.setText("8".equals(permissionId) ? R.string.permission_detail_look_receiver_history : R.string.permission_detail_look_use_history);
            // 按钮点击事件
            clBtnRecord.setOnClickListener(this);
            // Footer is added only after its listener and text are set.
            mInfoAdapter.addFooterView(mFooterView);
        }
        // Adapter is attached first and then given its list, parsed by the model from
        // permissionInfo JSON into MembersPermissionInfoBean[].
        mViewBinding.rlv.setAdapter(mInfoAdapter);

        // 权益信息
        mInfoAdapter.setList(mModel.fromJsonList(
                mPermissionData.getPermissionInfo(),
                MembersPermissionInfoBean[].class));
    }

    @Override
    @BindClick(R.id.cl_btn_record)
    protected void onClickListener(View v) {
        if (v.getId() == R.id.cl_btn_record) {
            // Passes the benefit id so the record screen can show that benefit's history.
            PermissionRecordActivity.start(requireActivity(), mPermissionData.getPermissionId());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Has an effect only after initView has created the footer; e.g. id "10" with num 3 sets the
     * count line to "您目前的免费代采次数：3".
     */
    public void setPermissionNum() {
        // 不为null时才更新
        if (mPermissionData == null || mFooterView == null) {
            return;
        }
        String type = null;
        // 9免费升级电池效率次数；10免费代采次数；11延长质保次数
        switch (mPermissionData.getPermissionId()) {
            case "9":
                type = "您目前的免费升级电池效率次数：";
                break;
            case "10":
                type = "您目前的免费代采次数：";
                break;
            case "11":
                type = "您目前的延长质保次数：";
                break;
        }
        // Looks the TextView up again on the stored footer instead of keeping a reference from
        // initView.
        TextView permissionNum = mFooterView.findViewById(R.id.permission_num);
        permissionNum.setText(type + mPermissionData.getNum());
    }
}
