/*
 * Runs a step-by-step phone valuation questionnaire: it loads the question list and jump rules for
 * a goods id through the presenter (request 152), reveals the questions one at a time in a
 * RecyclerView, and submits the answers as JSON (request 153). EstimateAdapter draws each
 * question, with a nested ValueAdapter for its options. Choosing an option stores its id on the
 * question bean, then either appends the next question, switches to a jump-rule branch, or ends
 * the questionnaire and shows the commit button. keyList holds every question and newKeyList the
 * path being followed, while setProgress maps the answered rows onto the progress bar. The
 * server's verdict then opens a not-recyclable page or a result page, or is posted back to the
 * caller over EventBus.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.XwUtil;
import cn.zenrinia.beanlibrary.CommitEstimateOptionBean;
import cn.zenrinia.beanlibrary.EstimateBean;
import cn.zenrinia.beanlibrary.GoodsLimitBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.view.custom.EstimateProgressBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneEstimatePriceActivity extends BaseActivity<RecycleModel> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.totalOrderNum)
    TextView totalOrderNum;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.brandName)
    TextView brandName;
    @BindView(R.id.selectModel)
    TextView selectModel;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    /**
     * Every question from request 152, in server order; getNewList takes jump-rule questions from
     * it, and the same bean objects are shared with newKeyList and the adapter.
     */
    private List<EstimateBean.KeyListBean> keyList;
    @BindView(R.id.progressBar)
    EstimateProgressBar progressBar;
    @BindView(R.id.estimateBtn)
    TextView estimateBtn;
    @BindView(R.id.commitLayout)
    FrameLayout commitLayout;

    private LinearLayoutManager rlvLayoutManager;

    private EstimateAdapter estimateAdapter;
    /**
     * Jump rules from request 152; getIndex matches an answer against the first rule entry of each
     * item.
     */
    private List<EstimateBean.JumpRuleListBean> jumpRuleList;
    /**
     * Question path being followed. It starts as a copy of keyList and is replaced by the answered
     * prefix plus jump questions when an "other" rule fires.
     */
    private List<EstimateBean.KeyListBean> newKeyList;
    private String mId;
    /**
     * Request type sent with both requests; it is replaced by the "type" extra when that extra is
     * non-empty.
     */
    private String mType = "common";
    private GoodsLimitBean goodsData;
    /**
     * Questions keyed by id, rebuilt on each 152 response.
     */
    private HashMap<String, EstimateBean.KeyListBean> keyListMap;
    /**
     * Taken from the "isChangeModel" extra. When true, a successful estimate is posted back over
     * EventBus instead of opening the result page, and the select-model link just closes this
     * screen.
     */
    private boolean isChangeModel;

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("手机估价");
        GIoUtil.setPageName(this, "回收估价页");
        // Registration lets receiver handle bus events; onDestroy undoes it.
        BusUtil.register(this);
        String name = getIntent().getStringExtra("name");
        mId = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            mType = type;
        }
        goodsData = (GoodsLimitBean) getIntent().getSerializableExtra("goodsData");
        isChangeModel = getIntent().getBooleanExtra("isChangeModel", false);
        brandName.setText("当前评估机型：" + name);

        progressBar.setProgressText("完成估价得现金红包");
        if (isChangeModel) {
            estimateBtn.setText("查看评估结果");
        }

        rlvLayoutManager = new LinearLayoutManager(this);
        rlv.setLayoutManager(rlvLayoutManager);
        // Gives each question card 10dp of space below it and 15dp on both sides.
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = SizeUtils.dp2px(10);
                outRect.right = SizeUtils.dp2px(15);
                outRect.left = SizeUtils.dp2px(15);
            }
        });
        estimateAdapter = new EstimateAdapter();
        rlv.setAdapter(estimateAdapter);

        if (goodsData != null) {
            // Page-entry tracking event, sent only when the caller passed goodsData.
            GIoUtil.track("R03_01", MapUtil.getInstance().put("accessMachine", goodsData.getGoodsName())
                    .put("brandRecycle", goodsData.getBrandName())
                    .put("categoryRecycle", goodsData.getCategoryName())
                    .getMap());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a goods id nothing is requested and the list stays empty.
        if (!TextUtils.isEmpty(mId)) {
            mPresenter.getData(152, 0, mId, mType);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        estimateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login and nothing is submitted.
                if (BaseApplication.isLogout()) {
                    XwUtil.toLogin(null);
                    return;
                }
                commitEstimate();
            }
        });
        // Registers the per-row change button so that the child click listener below receives its
        // clicks.
        estimateAdapter.addChildClickViewIds(R.id.change);
        estimateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.change) {
                    EstimateBean.KeyListBean keyListBean = estimateAdapter.getItem(position);
                    // Reopens the option list of an answered question, and the commit button stays
                    // hidden until another answer ends the flow. notifyDataSetChanged rebinds
                    // every row so the reopened one shows its options.
                    keyListBean.setShowSelect(true);
                    commitLayout.setVisibility(View.GONE);
                    rlv.smoothScrollToPosition(position);
                    estimateAdapter.notifyDataSetChanged();
                }
            }
        });
        ClickUtil.click(selectModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // When this screen was opened to change the model, going back to the caller is
                // enough; otherwise model selection starts again.
                if (isChangeModel) {
                    finish();
                } else {
                    Intent intent = new Intent(PhoneEstimatePriceActivity.this, RecycleClassificationActivity.class);
                    intent.putExtra("isSelectModel", false);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData data) {
        // Bus event 0 submits the current answers like the estimate button does, but skips the
        // login check.
        if (data.event == 0) {
            commitEstimate();
        }
    }

    /**
     * 提交估价
     */
    public void commitEstimate() {
        List<Map<String, Object>> itemList = new ArrayList<>();
        // Builds one entry per question now in the adapter, which is the answered path. Checkbox
        // questions send all chosen ids as valueList, other styles send only the first id as
        // valueId, and a question with no ids sends only keyId and style.
        for (EstimateBean.KeyListBean keyListBean : estimateAdapter.getData()) {
            Map<String, Object> item = new HashMap<>();
            item.put("keyId", keyListBean.getId());
            item.put("style", keyListBean.getStyle());
            List<String> ids = keyListBean.getIds();
            if (CollectionUtils.isNotEmpty(ids)) {
                if ("checkbox".equals(keyListBean.getStyle())) {
                    item.put("valueList", ids);
                } else {
                    item.put("valueId", ids.get(0));
                }
            }
            itemList.add(item);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mId);
        map.put("itemList", itemList);
        map.put("platformType", "android");

        String fromPage = null;
        // Only the first WebActivity in the activity list is checked. fromPage is set when its URL
        // contains the red-packet evaluation path, and the loop stops at that activity either way.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof WebActivity) {
                String url = ((WebActivity) activity).getCurUrl();
                if (url != null && url.contains("h5/#/pages/evaluateRedPacket/index")) {
                    fromPage = "recoveryEstimateHome";
                }
                break;
            }
        }
        if (!TextUtils.isEmpty(fromPage)) {
            map.put("fromPage", fromPage);
        }
        map.put("type", mType);
        // Gson serializes the body for request 153; the verdict arrives in onSuccess.
        mPresenter.getData(153, 0, new Gson().toJson(map));

        if (goodsData != null) {
            GIoUtil.track("R03_02", MapUtil.getInstance().put("accessMachine", goodsData.getGoodsName())
                    .put("brandRecycle", goodsData.getBrandName())
                    .put("categoryRecycle", goodsData.getCategoryName())
                    .getMap());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_estimate_price;
    }

    @Override
    public void onSuccess(int id, int where, Object data) {
        if (id == 152) {
            EstimateBean bean = (EstimateBean) data;
            keyList = bean.getKeyList();
            jumpRuleList = bean.getJumpRuleList();
            // newKeyList is a separate list holding the same beans as keyList, so an answer stored
            // on a bean shows through both lists.
            newKeyList = new ArrayList<>();
            newKeyList.addAll(keyList);

            // With no data yet, progress is 0 out of the question count and the order-count line
            // stays visible.
            setProgress(null, newKeyList);

            keyListMap = new HashMap<>();
            for (int i = 0; i < keyList.size(); i++) {
                EstimateBean.KeyListBean keyListBean = keyList.get(i);
                keyListMap.put(keyListBean.getId(), keyListBean);
            }

            if (CollectionUtils.isNotEmpty(newKeyList)) {
                // Only the first question is shown at first; later ones are appended as answers
                // arrive.
                estimateAdapter.addData(newKeyList.get(0));
            }

            totalOrderNum.setText("—  本型号累计下单" + bean.getTotalOrderNum() + "人  —");
        } else if (id == 153) {
            // The submit result is ignored unless this screen is in front, so a response that
            // arrives after the user has moved on opens nothing.
            if (ActivityUtils.getTopActivity() != this) {
                return;
            }
            CommitEstimateOptionBean bean = (CommitEstimateOptionBean) data;
            // Any checkStatus other than "Y", including null, means the device cannot be recycled.
            if (!"Y".equals(bean.getCheckStatus())) {
                // 不可回收
                startActivity(new Intent(this, NoRecyclePriceActivity.class));
            } else {
                if (isChangeModel) {
                    //通知更新
                    EventBus.getDefault().post(bean);
                    ActivityUtils.finishActivity(RecycleClassificationActivity.class, true);
                    ActivityUtils.finishActivity(SeekActivity.class, true);
                    ActivityUtils.finishActivity(RecycleSeekResultActivity.class, true);
                    finish();
                } else {
                    Intent intent = new Intent(this, EstimatePriceResultActivity.class);
                    intent.putExtra("estimateData", bean);
                    intent.putExtra("goodsData", goodsData);
                    intent.putExtra("EstimateMethod", "精准估价");
                    // Any result page already open is closed first, so only the new one remains.
                    ActivityUtils.finishActivity(EstimatePriceResultActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Sets the bar to how many questions of list are answered. max is list's size, minus one when
     * its last question is a checkbox. The count is data's size, minus one when data's last
     * question is a checkbox or has no chosen ids. Example: a list of 6 ending in a checkbox gives
     * max 5, and data of 4 whose last row has an id gives 4, so progress is 4 of 5. Progress is
     * capped at max, and the order-count line hides once at least one answer counts.
     */
    public void setProgress(List<EstimateBean.KeyListBean> data, List<EstimateBean.KeyListBean> list) {
        int max;
        int i;
        if (!list.isEmpty() && "checkbox".equals(list.get(list.size() - 1).getStyle())) {
            max = list.size() - 1;
        } else {
            max = list.size();
        }

        if (CollectionUtils.isNotEmpty(data)) {
            EstimateBean.KeyListBean keyListBean = data.get(data.size() - 1);
            if ("checkbox".equals(keyListBean.getStyle())) {
                i = data.size() - 1;
            } else if (CollectionUtils.isEmpty(keyListBean.getIds())) {
                i = data.size() - 1;
            } else {
                i = data.size();
            }
        } else {
            i = 0;
        }
        progressBar.setMax(max);
        progressBar.setProgress(Math.min(i, max));
        totalOrderNum.setVisibility(i >= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows each question on the current path; only the last row, or a row reopened by its change
     * button, lists its options.
     */
    public class EstimateAdapter extends BaseQuickAdapter<EstimateBean.KeyListBean, BaseViewHolder> {

        public EstimateAdapter() {
            super(R.layout.item_estimate_name);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder viewHolder, @Nullable EstimateBean.KeyListBean keyListBean) {
            // Layout position at bind time. The option click listener below captures it to decide
            // which rows to drop or append.
            final int position = viewHolder.getLayoutPosition();

            viewHolder.setText(R.id.name, TextUtils.concat((position + 1) + ".", keyListBean.getName()));
            viewHolder.setGone(R.id.checkboxDesc, !"checkbox".equals(keyListBean.getStyle()));

            LinearLayout linearLayout = viewHolder.findView(R.id.bgLayout);
            // The last row is stretched to fill the RecyclerView below the previous card: rlv
            // height minus that card's height and 20dp. Example: a 1600px list, a 400px previous
            // card and 20dp at density 3 (60px) give 1140px. If the previous card is not laid out,
            // or the question is a checkbox, the row wraps its content.
            if (position == getData().size() - 1) {
                View view = null;
                int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (getData().size() - 2 >= 0) {
                    view = rlvLayoutManager.findViewByPosition(getData().size() - 2);
                    if (view != null) {
                        layoutHeight = rlv.getHeight() - (view.getBottom() - view.getTop() + SizeUtils.dp2px(20));
                    }
                }
                if ("checkbox".equals(keyListBean.getStyle())) {
                    layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight));
            } else {
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Shows the text of the first option, in valueList order, whose id is among the chosen
            // ids; with no ids the value text is not set here.
            if (CollectionUtils.isNotEmpty(keyListBean.getIds())) {
                List<EstimateBean.KeyListBean.ValueListBean> valueList = keyListBean.getValueList();
                for (int j = 0; j < valueList.size(); j++) {
                    EstimateBean.KeyListBean.ValueListBean valueListBean = valueList.get(j);
                    if (keyListBean.getIds().contains(valueListBean.getId())) {
                        viewHolder.setText(R.id.value, valueListBean.getValueText());
                        break;
                    }
                }
            }

            // Open rows show the option list; closed rows show the chosen value with a change
            // button.
            if (keyListBean.isShowSelect() || position == getData().size() - 1) {
                viewHolder.setGone(R.id.valueRlv, false);
                viewHolder.setGone(R.id.value, true);
                viewHolder.setGone(R.id.change, true);
            } else {
                viewHolder.setGone(R.id.valueRlv, true);
                viewHolder.setGone(R.id.value, false);
                viewHolder.setGone(R.id.change, false);
            }

            RecyclerView valueRlv = viewHolder.findView(R.id.valueRlv);
            // A new ValueAdapter bound to this question's options is created on every bind.
            valueRlv.setLayoutManager(new LinearLayoutManager(getContext()));
            ValueAdapter valueAdapter = new ValueAdapter(keyListBean);
            valueRlv.setAdapter(valueAdapter);
            valueAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                    EstimateBean.KeyListBean.ValueListBean valueListBean = valueAdapter.getItem(i);
                    // Disabled options never record an answer. They only show their explanation in
                    // a dialog, and only when an explanation is present.
                    if (valueListBean.getErrorStatus() == 1) {
                        if (TextUtils.isEmpty(valueListBean.getErrorExplain())) {
                            return;
                        }
                        Dialog build = new TextDialog.Builder(PhoneEstimatePriceActivity.this)
                                .setTitle(valueListBean.getValueText())
                                .setContent(valueListBean.getErrorExplain())
                                .setBtnStr("确认")
                                .build();
                        build.show();
                        return;
                    }

                    commitLayout.setVisibility(View.GONE);

                    // Checkbox questions toggle the id in the list; other styles record it through
                    // addId on the bean.
                    if ("checkbox".equals(keyListBean.getStyle())) {
                        if (keyListBean.getIds().contains(valueListBean.getId())) {
                            keyListBean.getIds().remove(valueListBean.getId());
                        } else {
                            keyListBean.getIds().add(valueListBean.getId());
                        }
                    } else {
                        keyListBean.addId(valueListBean.getId());
                    }
                    // Closes this row's option list; notifyItemChanged rebinds it so it shows the
                    // chosen value.
                    keyListBean.setShowSelect(false);

                    notifyItemChanged(position);

                    String questionId = keyListBean.getId();   // 题目id
                    String chosenId = valueListBean.getId();   // 选择项id
                    // index is the jump rule triggered by this exact answer, or -1 when no rule
                    // matches.
                    int index = getIndex(questionId, chosenId);
                    if (index != -1) {
                        EstimateBean.JumpRuleListBean jumpRuleListBean = jumpRuleList.get(index);
                        if ("other".equals(jumpRuleListBean.getAnswerType())) {
                            // subList is a copy of the answered prefix as currently shown, and
                            // addAll appends the jump questions right after position. newKeyList
                            // then refers to that list, so adapter positions must keep matching
                            // its indices.
                            List<EstimateBean.KeyListBean> subList = new ArrayList<>(getData().subList(0, position + 1));
                            List<EstimateBean.KeyListBean> newList = getNewList(jumpRuleListBean.getAnswerList());
                            subList.addAll(newList);
                            newKeyList = subList;

                            // Shows the answered prefix plus the first jump question, and progress
                            // is measured against the whole new path.
                            setList(newKeyList.subList(0, position + 2));
                            setProgress(getData(), newKeyList);
                            if (getData().size() - 2 >= 0) {
                                rlvLayoutManager.scrollToPositionWithOffset(getData().size() - 2, 0);
                            }
                        } else {
                            // A matched rule of any other answer type ends the questionnaire at
                            // this question. Rows after position are dropped, taken from whichever
                            // list the question came from, and the commit button appears. Passing
                            // getData() twice makes progress reach its max.
                            if (keyListBean.isNewList()) {
                                setList(newKeyList.subList(0, position + 1));
                            } else {
                                setList(keyList.subList(0, position + 1));
                            }
                            setProgress(getData(), getData());

                            commitLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // No rule matched, so the next question from the list this one belongs to
                        // is appended.
                        if (keyListBean.isNewList()) {
                            add(newKeyList, position);
                            setProgress(getData(), newKeyList);
                        } else {
                            add(keyList, position);
                            setProgress(getData(), keyList);
                            // Answering a main-list question clears the jump flag on every later
                            // question in keyList, so those questions are extended from keyList
                            // again when reached.
                            for (int k = 0; k < keyList.size(); k++) {
                                if (k > position) {
                                    EstimateBean.KeyListBean keyListBean = PhoneEstimatePriceActivity.this.keyList.get(k);
                                    keyListBean.setNewList(false);
                                }
                            }
                        }
                    }
                }
            });
        }

        /**
         * Shows the first position + 2 questions of list, which is everything through the question
         * after position, clears any old answer on that new last question and scrolls to it. When
         * position is already list's last index, subList throws, the catch prints the exception
         * and the adapter keeps its rows. The check below then sees size - 1 == position and shows
         * the commit button. The button is also shown whenever the last row is a checkbox.
         */
        public void add(List<EstimateBean.KeyListBean> list, int position) {
            try {
                estimateAdapter.setList(list.subList(0, position + 2));
                EstimateBean.KeyListBean lastKeyList = estimateAdapter.getItem(getData().size() - 1);
                lastKeyList.getIds().clear();

                // A checkbox question keeps the previous card at the top; other styles
                // smooth-scroll to the new last row.
                if ("checkbox".equals(lastKeyList.getStyle())) {
                    rlvLayoutManager.scrollToPositionWithOffset(getData().size() - 2, 0);
                } else {
                    rlv.smoothScrollToPosition(getData().size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            EstimateBean.KeyListBean lastKeyList = estimateAdapter.getData().get(estimateAdapter.getData().size() - 1);
            if (getData().size() - 1 == position || "checkbox".equals(lastKeyList.getStyle())) {
                commitLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 获取跳转规则对应的新题目
         */
        public List<EstimateBean.KeyListBean> getNewList(List<EstimateBean.JumpRuleListBean.AnswerListBean> answerList) {
            // Collects the target question ids named by the rule's answers.
            List<String> jumpKeys = new ArrayList<>();
            for (EstimateBean.JumpRuleListBean.AnswerListBean answerListBean : answerList) {
                jumpKeys.add(answerListBean.getKeyId());
            }

            List<EstimateBean.KeyListBean> newList = new ArrayList<>();
            // Walks keyList, so jump questions come out in keyList order whatever the answer
            // order, each at most once. Each is flagged as on the jump path and has its earlier
            // answers cleared on the shared bean.
            for (EstimateBean.KeyListBean keyListBean : keyList) {
                if (jumpKeys.contains(keyListBean.getId())) {
                    keyListBean.setNewList(true);
                    keyListBean.getIds().clear();
                    newList.add(keyListBean);
                }
            }
            return newList;
        }

        /**
         * Returns the index of the first jump rule whose first rule entry names both this question
         * and this chosen option; only that first entry is compared. Returns -1 when jumpRuleList
         * is null or empty, or when nothing matches.
         */
        public int getIndex(String questionId, String chosenId) {
            if (CollectionUtils.isNotEmpty(jumpRuleList)) {
                for (int i = 0; i < jumpRuleList.size(); i++) {
                    EstimateBean.JumpRuleListBean jumpRuleListBean = jumpRuleList.get(i);
                    List<EstimateBean.JumpRuleListBean.RuleListBean> ruleList = jumpRuleListBean.getRuleList();
                    String ruleChosenId = ruleList.get(0).getChooseId();
                    if (questionId.equals(ruleList.get(0).getQuestionId())) {
                        if (chosenId.equals(ruleChosenId)) {
                            return i;
                        }
                    }
                }
            }
            return -1;
        }

    }

    /**
     * Lists one question's options and marks those whose ids are in that question's ids.
     */
    public class ValueAdapter extends BaseQuickAdapter<EstimateBean.KeyListBean.ValueListBean, BaseViewHolder> {

        private EstimateBean.KeyListBean keyListBean;

        public ValueAdapter(EstimateBean.KeyListBean keyListBean) {
            super(R.layout.item_estimate_value, keyListBean.getValueList());
            this.keyListBean = keyListBean;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder viewHolder, @Nullable EstimateBean.KeyListBean.ValueListBean valueListBean) {
            TextView textView = viewHolder.findView(R.id.value);
            viewHolder.setText(R.id.value, valueListBean.getValueText());

            RelativeLayout bgLayout = viewHolder.findView(R.id.bgLayout);
            // Selection styling is applied only once the question has at least one chosen id.
            if (CollectionUtils.isNotEmpty(keyListBean.getIds())) {
                if (keyListBean.getIds().contains(valueListBean.getId())) {
                    bgLayout.setSelected(true);
                    textView.setTextColor(Color.parseColor("#00C3CE"));
                } else {
                    bgLayout.setSelected(false);
                    textView.setTextColor(Color.parseColor("#000000"));
                }
            }
            // Disabled options are always drawn unselected in grey, overriding the selection
            // styling above.
            if (valueListBean.getErrorStatus() == 1) {
                bgLayout.setSelected(false);
                textView.setTextColor(Color.parseColor("#CCCCCC"));
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bus registration in initView.
        BusUtil.unregister(this);
    }
}
