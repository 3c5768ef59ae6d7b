/*
 * Runs a recycling questionnaire for one goods id. The model supplies the questions, the jump
 * rules and the goods info, and the list grows one question at a time as answers are picked. Each
 * answer trims the list back to the answered question. The next question is then appended, either
 * in order from the original list or from a branched list built from a matching jump rule, and the
 * progress bar max is resized. Once no further question follows, or progress reaches its max, the
 * price button appears. Pressing it submits the shown questions, and evaluateResp opens a result,
 * change-model result or no-price screen.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.RecycleGoodsInfo;
import cn.zenrinia.app.databinding.ActivityEvaluateOptionBinding;
import cn.zenrinia.app.module.my.activity.ChangeEvaluateResultActivity;
import cn.zenrinia.app.module.recycle.adapter.EvaluateOptionKeyAdapter;
import cn.zenrinia.app.module.recycle.adapter.EvaluateOptionValueAdapter;
import cn.zenrinia.app.module.recycle.bean.EvaluateOptionBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.model.EvaluateOptionModel;
import cn.zenrinia.app.module.recycle.view.EvaluateOptionView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.MapUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateOptionActivity extends BaseActivity<ActivityEvaluateOptionBinding, EvaluateOptionModel>
        implements EvaluateOptionView, EvaluateOptionKeyAdapter.OnValueItemClickListener, OnItemChildClickListener {
    public static final String GOODS_ID = "goods_id";
    public static final String GOODS_NAME = "goods_name";
    public static final String CHANGE_MODEL_EVALUATE = "change_model_evaluate";
    /**
     * TYPE is passed to getOptionData and submitEvaluateOption. TYPE_DIRECT also hides the
     * evaluate-mode buttons and marks the result as one-key.
     */
    public static final String TYPE = "type";
    public static final String TYPE_COMMON = "common";
    public static final String TYPE_DIRECT = "direct";

    private String mGoodsId;
    private String mGoodsName;
    private String mType = TYPE_COMMON;

    /**
     * mOriginalKeyList keeps the server's questions unchanged, and every question shown is a deep
     * clone of one of them. mNewKeyList stays null until a jump rule of answer type "other" fires.
     * It then holds the answered prefix followed by the branched questions.
     */
    private List<EvaluateOptionBean.KeyListBean> mOriginalKeyList;
    //所有的新的题
    private List<EvaluateOptionBean.KeyListBean> mNewKeyList;
    /**
     * Holds the questions currently shown, in order. Its data is what gets submitted.
     */
    private EvaluateOptionKeyAdapter mKeyAdapter;
    /**
     * Searched by getNewKeyIndex; only the first condition of each rule is compared.
     */
    private List<EvaluateOptionBean.JumpRuleListBean> mJumpRuleList;
    /**
     * Built on first use, then reused with a new title and content.
     */
    private ConfirmPopup.PopupView mValueErrorPopup;
    private boolean mIsChangeModelEvaluate;//是否是换机估价
    /**
     * Null until setGoodsInfo runs. While it is null, the tracking event for the price button is
     * skipped.
     */
    private RecycleGoodsInfo mGoodsInfo;

    @Override
    protected EvaluateOptionModel createModel() {
        return new EvaluateOptionModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "回收估价页");
        mGoodsId = getIntent().getStringExtra(GOODS_ID);
        mGoodsName = getIntent().getStringExtra(GOODS_NAME);
        String type = getIntent().getStringExtra(TYPE);
        // A missing or empty type keeps the TYPE_COMMON default.
        if (!TextUtils.isEmpty(type)) {
            mType = type;
        }
        mIsChangeModelEvaluate = getIntent().getBooleanExtra(CHANGE_MODEL_EVALUATE, false);
        mViewBinding.progressBar.setProgressText(getString(R.string.evaluate_option_progress_text));
        mViewBinding.modelName.setText(getString(R.string.evaluate_option_tv_cur_model, mGoodsName));
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mKeyAdapter = new EvaluateOptionKeyAdapter();
        mViewBinding.rlv.setAdapter(mKeyAdapter);
        if (TYPE_DIRECT.equals(type)) {
            mViewBinding.llBtnEvaluate.setVisibility(View.GONE);
        }
        // Only btn_change inside an item reaches onItemChildClick; answer taps come in through
        // onValueItemClick instead.
        mKeyAdapter.addChildClickViewIds(R.id.btn_change);
        mKeyAdapter.setOnItemChildClickListener(this);
        mKeyAdapter.setOnValueItemClickListener(this);
    }

    @Override
    protected void initData() {
        mModel.getOptionData(mGoodsId, mType);
        mModel.getGoodsInfo(mGoodsId);
    }

    @BindClick({R.id.btn_sel_model, R.id.btn_option_evaluate, R.id.btn_key_evaluate, R.id.btn_evaluate_price})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_sel_model:
                startActivity(RecycleClassActivity.class);
                break;
            case R.id.btn_option_evaluate:
                // The common option only shows a toast, because go2NewPage returns early for
                // TYPE_COMMON. Only the key option reopens this screen, in direct mode.
                go2NewPage(TYPE_COMMON);
                break;
            case R.id.btn_key_evaluate:
                go2NewPage(TYPE_DIRECT);
                break;
            case R.id.btn_evaluate_price:
                // Submits the shown questions with their selected ids.
                mModel.submitEvaluateOption(mGoodsId, mKeyAdapter.getData(), mType);
                if (mGoodsInfo != null) {
                    GIOUtil.track("R03_02", MapUtil.getInstance()
                            .put("accessMachine", mGoodsInfo.getGoodsName())
                            .put("brandRecycle", mGoodsInfo.getBrandName())
                            .put("categoryRecycle", mGoodsInfo.getCategoryName()).getMap());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setOptionData(EvaluateOptionBean data) {
        // Only the first question is shown at the start. Later ones are appended by
        // onValueItemClick as answers come in.
        mJumpRuleList = data.getJumpRuleList();
        mOriginalKeyList = data.getKeyList();
        if (CollectionUtils.isNotEmpty(mOriginalKeyList)) {
            //默认添加第一题
            mKeyAdapter.addData(mOriginalKeyList.get(0).deepClone());
        }
        // The progress max follows the whole original list until a branch changes it. A null or
        // empty list leaves the bar unchanged.
        setMaxProgress(mOriginalKeyList);
        mViewBinding.totalOrderNum.setText(getString(R.string.evaluate_option_total_order_number, data.getTotalOrderNum()));
    }

    @Override
    public void evaluateResp(RecoveryGoodCheckReportRespBean respBean) {
        // Only "N" means no price; any other status, including null, goes on to a result page.
        if ("N".equals(respBean.getCheckStatus())) {
            NoEvaluatePriceActivity.start(this);
            return;
        }
        // A change-model evaluation passes the result under a different key to
        // ChangeEvaluateResultActivity and does not set the one-key or method fields. This screen
        // stays open in every case, so Back returns to the answered questions.
        if (mIsChangeModelEvaluate) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("old_model_data", respBean);
            startActivity(ChangeEvaluateResultActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods_evaluate_result_data", respBean);
            respBean.setOneKey(TYPE_DIRECT.equals(mType));
            respBean.setFromMethod(TYPE_DIRECT.equals(mType) ? "一键估价" : "精准估价");
            startActivity(EvaluateResultActivity.class, bundle);
        }
    }

    @Override
    public void setGoodsInfo(RecycleGoodsInfo goodsInfo) {
        // goodsInfo must be non-null, since its getters are called directly for the R03_01 event.
        mGoodsInfo = goodsInfo;
        GIOUtil.track("R03_01", MapUtil.getInstance()
                .put("accessMachine", goodsInfo.getGoodsName())
                .put("brandRecycle", goodsInfo.getBrandName())
                .put("categoryRecycle", goodsInfo.getCategoryName()).getMap());
    }

    @Override
    public void onValueItemClick(int keyInd, int valueInd, EvaluateOptionValueAdapter adapter) {
        // keyInd indexes the question in mKeyAdapter, and valueInd indexes the answer within that
        // question's own value adapter.
        EvaluateOptionBean.KeyListBean item = mKeyAdapter.getItem(keyInd);
        EvaluateOptionBean.KeyListBean.ValueListBean valueListBean = adapter.getItem(valueInd);
        //如果是不合格选项，弹出说明
        if (valueListBean.getErrorStatus() == 1) {
            showValueErrorPopup(valueListBean.getValueText(), valueListBean.getErrorExplain());
            return;
        }
        //当前题选中的答案id集合
        List<String> ids = item.getIds();
        String id = valueListBean.getId();
        // A checkbox question toggles the id, so tapping a chosen answer again removes it; any
        // other style keeps exactly one id. Example: with ids [a], tapping b gives [a, b] on a
        // checkbox and [b] on a radio.
        if ("checkbox".equals(item.getStyle())) {
            if (ids.contains(id)) {
                ids.remove(id);
            } else {
                ids.add(id);
            }
        } else {
            ids.clear();
            ids.add(id);
        }
        //不展示下面的答案
        item.setShowValueRlv(false);
        //展示当前存在的题
        mKeyAdapter.setNewInstance(mKeyAdapter.getData().subList(0, keyInd + 1));
        if (mViewBinding.totalOrderNum.getVisibility() != View.GONE) {
            mViewBinding.totalOrderNum.setVisibility(View.GONE);
        }
        // With no original list there is nothing to append, so the trimmed list stays as it is.
        if (mOriginalKeyList == null) return;
        //结束本次选择
        mViewBinding.flEvaluatePrice.setVisibility(View.GONE);
        // Questions taken from a branched list carry nextNewKey, so their successor is looked up
        // in mNewKeyList rather than in the original list.
        if (item.isNextNewKey()) {//当前是新的列表
            // A further question exists only if mNewKeyList has an entry past keyInd and fewer
            // questions are shown than it holds; otherwise this was the last question.
            if (mNewKeyList.size() > keyInd + 1 && mKeyAdapter.getData().size() < mNewKeyList.size()) {
                // A matching jump rule can branch again from inside a branch.
                int newKeyInd = getNewKeyIndex(item.getId(), id);
                //-1的话就按默认规则选择数据，不是-1就解析返回的规则选择数据
                if (newKeyInd != -1) {
                    EvaluateOptionBean.JumpRuleListBean jumpRuleListBean = mJumpRuleList.get(newKeyInd);
                    // Only answer type "other" rebuilds the branch: the answered prefix followed
                    // by the rule's questions, in original-list order.
                    if ("other".equals(jumpRuleListBean.getAnswerType())) {
                        mNewKeyList = new ArrayList<>();
                        mNewKeyList.addAll(mKeyAdapter.getData());
                        mNewKeyList.addAll(getNewList(jumpRuleListBean.getAnswerList()));
                        if (CollectionUtils.isNotEmpty(mNewKeyList)) {
                            // After trimming, the prefix has exactly keyInd + 1 entries, so index
                            // keyInd + 1 is the first question the rule adds.
                            EvaluateOptionBean.KeyListBean newItem = mNewKeyList.get(keyInd + 1).deepClone();
                            newItem.setNextNewKey(true);
                            mKeyAdapter.addData(newItem);
                            mViewBinding.rlv.shScrollToPosition(keyInd);
                        }
                        // The progress max now follows the length of the rebuilt branched list.
                        setMaxProgress(mNewKeyList);
                    } else {//新表按顺序展示
                        // No question is appended and the max becomes the shown count. For a radio
                        // question, progress keyInd + 1 then equals the max, so the price button
                        // appears.
                        setMaxProgress(mKeyAdapter.getData());
                    }
                } else {
                    // No rule matched, so the current branch continues in order.
                    EvaluateOptionBean.KeyListBean newItem = mNewKeyList.get(keyInd + 1).deepClone();
                    newItem.setNextNewKey(true);
                    mKeyAdapter.addData(newItem);
                    mViewBinding.rlv.shScrollToPosition(keyInd);
                    setMaxProgress(mNewKeyList);
                }
            } else {
                //更新进度条
                if ("radio".equals(item.getStyle())) {
                    mViewBinding.progressBar.setProgress(keyInd + 1);
                }
                mViewBinding.flEvaluatePrice.setVisibility(View.VISIBLE);
                return;
            }
        } else if (mOriginalKeyList.size() > keyInd + 1 && mKeyAdapter.getData().size() < mOriginalKeyList.size()) {
            int newKeyInd = getNewKeyIndex(item.getId(), id);
            if (newKeyInd != -1) {
                EvaluateOptionBean.JumpRuleListBean jumpRuleListBean = mJumpRuleList.get(newKeyInd);
                if ("other".equals(jumpRuleListBean.getAnswerType())) {
                    mNewKeyList = new ArrayList<>();
                    mNewKeyList.addAll(mKeyAdapter.getData());
                    mNewKeyList.addAll(getNewList(jumpRuleListBean.getAnswerList()));
                    if (CollectionUtils.isNotEmpty(mNewKeyList)) {
                        EvaluateOptionBean.KeyListBean newItem = mNewKeyList.get(keyInd + 1).deepClone();
                        newItem.setNextNewKey(true);
                        mKeyAdapter.addData(newItem);
                        mViewBinding.rlv.shScrollToPosition(keyInd);
                    }
                    setMaxProgress(mNewKeyList);
                } else {//新表按顺序展示
                    setMaxProgress(mKeyAdapter.getData());
                }
            } else { //没找到新表，继续展示老表
                //展示下一题
                EvaluateOptionBean.KeyListBean originalItem = mOriginalKeyList.get(keyInd + 1).deepClone();
                // Only this path appends from mOriginalKeyList with nextNewKey unset, so the next
                // tap stays on the original list.
                mKeyAdapter.addData(originalItem);
                mViewBinding.rlv.shScrollToPosition(keyInd);
                setMaxProgress(mOriginalKeyList);
            }
        } else {
            //更新进度条
            if ("radio".equals(item.getStyle())) {
                mViewBinding.progressBar.setProgress(keyInd + 1);
            }
            mViewBinding.flEvaluatePrice.setVisibility(View.VISIBLE);
            return;
        }
        //更新进度条
        if ("radio".equals(item.getStyle())) {
            mViewBinding.progressBar.setProgress(keyInd + 1);
        }
        // The button shows only when progress equals the max. Example: with 4 questions ending in
        // a checkbox, the max is 3. Answering radio question 2 sets progress to 3, so the button
        // appears before the checkbox is answered.
        mViewBinding.flEvaluatePrice.setVisibility(mViewBinding.progressBar.getProgress() == mViewBinding.progressBar.getMax()
                ? View.VISIBLE : View.GONE);
    }

    /**
     * 弹出不合格选项对话框
     */
    private void showValueErrorPopup(String title, String content) {
        // Without an explanation no popup is shown, so tapping an error answer then does nothing.
        if (TextUtils.isEmpty(content)) return;
        // Reuses the popup built on first use and only swaps its title and content.
        if (mValueErrorPopup != null) {
            mValueErrorPopup.setTitle(title);
            mValueErrorPopup.setContent(content);
            mValueErrorPopup.show();
        } else {
            // The cancel button is hidden and a touch outside dismisses it, so the popup only
            // informs.
            mValueErrorPopup = (ConfirmPopup.PopupView) new ConfirmPopup.Builder(this)
                    .setTitle(title)
                    .setContent(content)
                    .setContentGravity(Gravity.CENTER_VERTICAL)
                    .setContentColor(color(R.color.color_7f7f7f))
                    .setIsHideCancel(true)
                    .setDismissOnTouchOutside(true)
                    .build().show();
        }
    }

    /**
     * 设置progress总值
     */
    private void setMaxProgress(List<EvaluateOptionBean.KeyListBean> list) {
        // A null or empty list leaves the max unchanged.
        if (CollectionUtils.isEmpty(list)) return;
        EvaluateOptionBean.KeyListBean keyListBean = list.get(list.size() - 1);
        // A trailing checkbox question is not counted, so the max can be reached before it is
        // answered. Example: 5 questions ending in a checkbox give a max of 4, and ending in a
        // radio give 5.
        if ("checkbox".equals(keyListBean.getStyle())) {//如果最后一题是多选
            mViewBinding.progressBar.setMax(list.size() - 1);
        } else {
            mViewBinding.progressBar.setMax(list.size());
        }
    }

    /**
     * 筛选出新的选项列表
     */
    public List<EvaluateOptionBean.KeyListBean> getNewList(List<EvaluateOptionBean.JumpRuleListBean.AnswerListBean> answerList) {
        // Collects the key ids the rule points to. Duplicate ids do no harm, because matching uses
        // contains.
        List<String> keyIds = new ArrayList<>();
        for (EvaluateOptionBean.JumpRuleListBean.AnswerListBean answerListBean : answerList) {
            keyIds.add(answerListBean.getKeyId());
        }
        List<EvaluateOptionBean.KeyListBean> list = new ArrayList<>();
        // Walks the original list, so the result keeps the original order and holds fresh clones,
        // whatever order the answer list has. Ids not found in the original list are dropped.
        for (EvaluateOptionBean.KeyListBean keyListBean : mOriginalKeyList) {
            //如果是新的答案的keyid 添加到新集合中
            if (keyIds.contains(keyListBean.getId())) {
                list.add(keyListBean.deepClone());
            }
        }
        return list;
    }

    /**
     * 获取新的题索引
     *
     * @param questionId 题id
     * @param chooseId   选的答案id
     */
    public int getNewKeyIndex(String questionId, String chooseId) {
        // Returns the index of the first rule whose first condition matches both ids, or -1 when
        // there are no rules or none matches.
        if (CollectionUtils.isEmpty(mJumpRuleList)) return -1;
        for (int i = 0; i < mJumpRuleList.size(); i++) {
            EvaluateOptionBean.JumpRuleListBean jumpRuleListBean = mJumpRuleList.get(i);
            List<EvaluateOptionBean.JumpRuleListBean.RuleListBean> ruleList = jumpRuleListBean.getRuleList();
            // Each ruleList needs at least one entry, and questionId and chooseId must be
            // non-null, since get(0) and equals are called on them.
            String valueId = ruleList.get(0).getChooseId();
            if (questionId.equals(ruleList.get(0).getQuestionId()) && chooseId.equals(valueId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        EvaluateOptionBean.KeyListBean keyListBean = mKeyAdapter.getItem(position);
        if (view.getId() == R.id.btn_change) {
            // Reopens the answer list of an answered question. Picking an answer there goes back
            // through onValueItemClick, which trims the later questions.
            keyListBean.setShowValueRlv(true);
            mKeyAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 直接进入其他页面
     */
    private void go2NewPage(String type) {
        // TYPE_COMMON only shows a toast. Any other type restarts this screen with the same goods
        // and the new type, and closes the current one.
        if (TYPE_COMMON.equals(type)) {
            showToast(R.string.model_evaluate_toast_please_sel);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID, mGoodsId);
        bundle.putString(GOODS_NAME, mGoodsName);
        bundle.putString(TYPE, type);
        startActivity(EvaluateOptionActivity.class, bundle);
        finish();
    }
}
