/*
 * Shows one membership level as a card: background image, growth-value range, a progress bar and a
 * progress message, with text, bar and badge colors chosen locally from the level name. A caller
 * builds it through getInstance, which stores the level bean and the highest growth value in the
 * arguments bundle; initView reads them back and fills every view in one pass. Whether the level
 * is the user's current one (flag "Y") decides the message wording and whether the growth row,
 * progress bar, detail link and current-level badge are shown. Taps open either a rules popup
 * built from the level's ruleInfo JSON or the growth detail screen.
 */
package cn.zenrinia.app.module.my.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.FragmentMembersLevelBinding;
import cn.zenrinia.app.module.info.bean.ArticleDetailBean;
import cn.zenrinia.app.module.my.activity.GrowthDetailActivity;
import cn.zenrinia.app.module.my.bean.MembersCenterBean;
import cn.zenrinia.app.module.my.model.MembersLevelModel;
import cn.zenrinia.app.module.my.view.MembersLevelView;
import cn.zenrinia.app.popup.MembersRulePopup;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.noober.background.drawable.DrawableCreator;

/**
 * 会员中心的会员等级权益
 */
public class MembersLevelFragment extends BaseFragment<FragmentMembersLevelBinding, MembersLevelModel>
        implements MembersLevelView {

    /**
     * Argument keys; getInstance writes and initView reads with the same keys, so both must stay
     * in step.
     */
    private static final String LEVEL_DATA = "level_data";

    private static final String MAX_GROWTH = "max_growth";

    /**
     * Set in initView and read again by showRulePopup, which returns early while it is still null.
     */
    private MembersCenterBean.LevelDetailListBean mLevelData;

    /**
     * Storing the data in the arguments bundle rather than in fields lets it come back when the
     * system recreates the fragment; maxGrowth is compared with this level's endGrowth to spot the
     * top level.
     */
    public static MembersLevelFragment getInstance(MembersCenterBean.LevelDetailListBean levelData, int maxGrowth) {
        MembersLevelFragment fragment = new MembersLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LEVEL_DATA, levelData);
        bundle.putInt(MAX_GROWTH, maxGrowth);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MembersLevelModel createModel() {
        return new MembersLevelModel(this);
    }

    @Override
    protected void initView(View view) {
        mLevelData = (MembersCenterBean.LevelDetailListBean) mArgument.getSerializable(LEVEL_DATA);
        int maxGrowth = mArgument.getInt(MAX_GROWTH);

        // 背景
        GlideUtil.loadNoHolder(requireActivity(), mLevelData.getBackground(), mViewBinding.imgBg);

        // 成长值
        mViewBinding.curGrowth.setText(String.valueOf(mLevelData.getArriveGrowth()));
        // The two numbers mark the start and end of this level's growth range, e.g. 0 and 999.
        mViewBinding.endGrowth.setText(String.valueOf(mLevelData.getEndGrowth()));

        // 显示的是否是当前等级
        if ("Y".equals(mLevelData.getCurrentLevelFlag())) {
            // 文案
            if (maxGrowth == mLevelData.getEndGrowth()) {
                // Current level whose end equals the overall maximum is the top level, so there is
                // no next level to point at; e.g. maxGrowth 50000 and endGrowth 50000 gives this
                // text.
                mViewBinding.levelDesc.setText("您已达成该等级");
            } else {
                // Html.fromHtml renders the remaining amount in bold, e.g. subGrowth 120 shows "再积
                // 120 成长值升至下一级".
                String html = "<font>再积 </font><strong>" + mLevelData.getSubGrowth() + "</strong><font> 成长值升至下一级</font>";
                mViewBinding.levelDesc.setText(Html.fromHtml(html));
            }

            // 可见
            mViewBinding.llGrowth.setVisibility(View.VISIBLE);
            // Each setVisibility is paired with a VdsAgent.onSetViewVisibility call carrying the
            // same value; change both together.
            VdsAgent.onSetViewVisibility(mViewBinding.llGrowth, View.VISIBLE);
            mViewBinding.progress.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.progress, View.VISIBLE);
            mViewBinding.llDetail.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llDetail, View.VISIBLE);
        } else {
            // 文案
            // 是否达到这个等级
            if (mLevelData.getArriveGrowth() > mLevelData.getEndGrowth()) {
                mViewBinding.levelDesc.setText("您已达成该等级");
            } else {
                // Uses upperLevelSubGrowth and names this level as the target, e.g. 300 and 黄金会员
                // reads "再积 300 成长值升至黄金会员".
                String html = "<font>再积 </font><strong>" + mLevelData.getUpperLevelSubGrowth() + "</strong><font> 成长值升至</font><font>" + mLevelData.getLevelName() + "</font>";
                mViewBinding.levelDesc.setText(Html.fromHtml(html));
            }

            // 不可见
            mViewBinding.llGrowth.setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the space, so cards for current and other levels
            // share the same layout height.
            VdsAgent.onSetViewVisibility(mViewBinding.llGrowth, View.INVISIBLE);
            mViewBinding.progress.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.progress, View.INVISIBLE);
            mViewBinding.llDetail.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llDetail, View.INVISIBLE);
        }

        // 等级颜色，进度条，当前等级背景本地控制
        String levelName = mLevelData.getLevelName();
        // Defaults match the 普通会员 branch; a level name not listed below keeps these colors and
        // leaves progressDrawable null.
        int textColor = Color.parseColor("#575049");
        int viewColor = Color.parseColor("#9E9995");
        Drawable progressDrawable = null;
        if ("普通会员".equals(levelName)) {
            textColor = Color.parseColor("#575049");
            viewColor = Color.parseColor("#9E9995");
            progressDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.progress_members_growth_1);
        } else if ("青铜会员".equals(levelName)) {
            textColor = Color.parseColor("#663010");
            viewColor = Color.parseColor("#D6A192");
            progressDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.progress_members_growth_2);
        } else if ("白银会员".equals(levelName)) {
            textColor = Color.parseColor("#50575D");
            viewColor = Color.parseColor("#82898F");
            progressDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.progress_members_growth_3);
        } else if ("黄金会员".equals(levelName)) {
            textColor = Color.parseColor("#845E35");
            viewColor = Color.parseColor("#A8724C");
            progressDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.progress_members_growth_4);
        } else if ("铂金会员".equals(levelName)) {
            textColor = Color.parseColor("#446F85");
            viewColor = Color.parseColor("#5D89A1");
            progressDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.progress_members_growth_5);
        } else if ("钻石会员".equals(levelName)) {
            textColor = Color.parseColor("#53348B");
            viewColor = Color.parseColor("#8460EF");
            progressDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.progress_members_growth_6);
        } else if ("皇冠会员".equals(levelName)) {
            textColor = Color.parseColor("#753732");
            viewColor = Color.parseColor("#AD7F82");
            progressDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.progress_members_growth_7);
        }
        // 当前等级背景
        mViewBinding.viewCurLevel.setBackground(
                new DrawableCreator.Builder()
                        .setCornersRadius(
                                0,
                                getResources().getDimension(R.dimen.dp_12),
                                getResources().getDimension(R.dimen.dp_10),
                                0)
                        .setSolidColor(viewColor)
                        .build());
        // Badge follows the same "Y" flag as the growth row, so only the current level's card
        // shows it.
        int curLevelVisibility = "Y".equals(mLevelData.getCurrentLevelFlag()) ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.viewCurLevel.setVisibility(curLevelVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.viewCurLevel, curLevelVisibility);

        // 进度条
        if (progressDrawable != null) {
            // With no matched level name the bar keeps whatever drawable it already has.
            mViewBinding.progress.setProgressDrawable(progressDrawable);
        }
        // Bar fill is arriveGrowth over endGrowth, e.g. 400 of 1000 fills 40%; it is only visible
        // on the current level.
        mViewBinding.progress.setMax(mLevelData.getEndGrowth());
        mViewBinding.progress.setProgress(mLevelData.getArriveGrowth());

        // 文字字体颜色
        mViewBinding.curGrowth.setTextColor(textColor);
        // Every text element and the arrow tint share one color so the card reads as one level
        // theme.
        mViewBinding.viewGrowth.setTextColor(textColor);
        mViewBinding.endGrowth.setTextColor(textColor);
        mViewBinding.levelDesc.setTextColor(textColor);
        mViewBinding.btnDetail.setTextColor(textColor);
        mViewBinding.arrow.setColorFilter(textColor);

        // 扩大点击区域
        ClickUtils.expandClickArea(mViewBinding.llDetail, getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    /**
     * Only the two ids listed in BindClick are handled here; any other view id falls through the
     * switch.
     */
    @Override
    @BindClick({R.id.btn_leave_rule, R.id.ll_detail})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_leave_rule:// 查看等级和升级机制
                showRulePopup();
                break;
            case R.id.ll_detail:// 成长值明细
                GrowthDetailActivity.start(requireActivity());
                break;
        }
    }

    /**
     * 等级机制弹窗
     */
    private void showRulePopup() {
        // Guards against a click arriving before initView has read the level data.
        if (mLevelData == null) {
            return;
        }
        // isDestroyOnDismiss builds a fresh popup per click, and with outside touch and drag both
        // off only the popup's own controls close it; ruleInfo is parsed by the model into
        // ArticleDetailBean[] for the popup body.
        new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new MembersRulePopup(
                        requireActivity(),
                        getString(R.string.members_level_title_level_rule),
                        mModel.fromJsonList(mLevelData.getRuleInfo(), ArticleDetailBean[].class)))
                .show();
    }

    @Override
    protected void initData() {

    }
}
