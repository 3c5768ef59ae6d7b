/*
 * Lets the user describe a phone model's version, type, condition, storage, colour and extra
 * attributes as a list of single-choice rows, then asks for a price for those choices. initData
 * sends request 52 with the model id, and onSuccess builds the rows from its options and shows
 * only the first row. The adapter's select callback fills later rows' options from earlier picks,
 * reveals rows one at a time and shows the commit button only when every row has a choice. Commit
 * sends request 54 built from getInfoMap, and its success opens the sell screen with those
 * choices.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.adapter.RlvEvaluateAdapter;
import cn.zenrinia.beanlibrary.EvaluateBean;
import cn.zenrinia.beanlibrary.EvaluateListBean;
import cn.zenrinia.beanlibrary.PhoneSellPriceBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 手机估价页面
 */
public class PhoneEvaluateActivity extends BaseActivity<ServiceModel> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.evaluateRvl)
    RecyclerView evaluateRvl;
    @BindView(R.id.modelName)
    TextView modelName;
    @BindView(R.id.commitInfo)
    TextView commitInfo;
    /**
     * Option tree from the response to request 52. It stays null until that response succeeds, and
     * the select callback ignores taps while it is null.
     */
    private EvaluateBean.DataBean data;
    private String modelId;
    private RlvEvaluateAdapter rlvEvaluateAdapter;
    /**
     * Rows shown by the adapter. Entries are changed in place here, and the adapter is notified
     * afterwards.
     */
    private List<EvaluateListBean> rlvData = new ArrayList<>();
    /**
     * Choices captured at commit. They are kept in a field because the response to request 54 adds
     * the model id to them and forwards them to the next screen.
     */
    private HashMap<String, String> infoMap;

    @Override
    protected ServiceModel setModel() {
        return new ServiceModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("手机估价");
        modelName.getPaint().setFakeBoldText(true);
        evaluateRvl.setLayoutManager(new LinearLayoutManager(this));
        // Keeps no spare holders of view type 0 in the recycled pool, so rows of that type get
        // newly created holders instead of reused ones.
        evaluateRvl.getRecycledViewPool().setMaxRecycledViews(0, 0);
        rlvEvaluateAdapter = new RlvEvaluateAdapter(rlvData);
        evaluateRvl.setAdapter(rlvEvaluateAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });

        ClickUtil.click(commitInfo, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The request map copies only the five fixed keys plus the model id. The otherJson
                // entry of infoMap is not sent here; it travels with infoMap to the next screen.
                infoMap = getInfoMap();
                HashMap<String, String> map = new HashMap<>();
                map.put("color", infoMap.get("color"));
                map.put("info", infoMap.get("info"));
                map.put("infoItem", infoMap.get("infoItem"));
                map.put("memory", infoMap.get("memory"));
                map.put("modelId", modelId);
                map.put("versions", infoMap.get("versions"));
                mPresenter.getData(54, 0, map);
            }
        });

        rlvEvaluateAdapter.onSelectClick = new RlvEvaluateAdapter.OnSelectClick() {
            @Override
            public void listener(int position, String selectContent) {
                if (data == null) {
                    return;
                }
                if (position == 0) {
                /*
                 * 1. 机器类型数据修改
                 * 2. 机器成色数据清空
                 * */
                    rlvData.get(1).setSelectContent("");

                    rlvData.get(2).setSelectContent("");
                    rlvData.get(2).setValue(new ArrayList());

                    List<String> versionsList = new ArrayList<>();
                    // Choosing "其他" leaves "其他" as the only next option and hides commit. The
                    // next row is revealed before the return skips the completeness check.
                    if (selectContent.equals("其他")) {
                        versionsList.add("其他");
                        rlvData.get(1).setValue(versionsList);
                        rlvEvaluateAdapter.notifyDataSetChanged();
                        commitInfo.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(commitInfo, View.GONE);
                        if (position + 1 < rlvData.size() && !rlvData.get(position + 1).isVisible) {
                            rlvData.get(position + 1).isVisible = true;
                            rlvEvaluateAdapter.showingItem = position + 1;
                            scollToPosition(evaluateRvl, position + 1);
                        } else {
                            rlvEvaluateAdapter.showingItem = -1 ;
                        }
                        return;
                    }

                    // Fills the type options with the value names of the first version option
                    // whose name equals the pick. If no option matches, the type row is left with
                    // no options.
                    for (int i = 0; i < data.getVersionsOptions().size(); i++) {
                        EvaluateBean.DataBean.VersionsOptionsBean v = data.getVersionsOptions().get(i);
                        if (!selectContent.equals(v.getName())) {
                            continue;
                        }
                        for (int j = 0; j < v.getValue().size(); j++) {
                            EvaluateBean.DataBean.VersionsOptionsBean.ValueBeanX vBean = v.getValue().get(j);
                            versionsList.add(vBean.getName());
                        }
                        break;
                    }
                    rlvData.get(1).setValue(versionsList);

                    rlvEvaluateAdapter.notifyDataSetChanged();
                } else if (position == 1) {
                    rlvData.get(2).setSelectContent("");

                    List<String> memoryList = new ArrayList<>();
                    if (selectContent.equals("其他")) {
                        memoryList.add("其他");
                        rlvData.get(2).setValue(memoryList);
                        rlvEvaluateAdapter.notifyDataSetChanged();
                        commitInfo.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(commitInfo, View.GONE);
                        if (position + 1 < rlvData.size() && !rlvData.get(position + 1).isVisible) {
                            rlvData.get(position + 1).isVisible = true;
                            rlvEvaluateAdapter.showingItem = position + 1;
                            scollToPosition(evaluateRvl, position + 1);
                        } else {
                            rlvEvaluateAdapter.showingItem = -1 ;
                        }
                        return;
                    }

                    for (int i = 0; i < data.getVersionsOptions().size(); i++) {
                        EvaluateBean.DataBean.VersionsOptionsBean v = data.getVersionsOptions().get(i);
                        if (!rlvData.get(0).getSelectContent().equals(v.getName())) {
                            continue;
                        }
                        for (int j = 0; j < v.getValue().size(); j++) {
                            EvaluateBean.DataBean.VersionsOptionsBean.ValueBeanX  vBeanX = v.getValue().get(j);
                            if (selectContent.equals(vBeanX.getName())) {
                                for (int k = 0; k < vBeanX.getValue().size(); k++) {
                                    memoryList.add(vBeanX.getValue().get(k).getName());
                                }
                                break;
                            }
                        }
                    }
                    rlvData.get(2).setValue(memoryList);

                    rlvEvaluateAdapter.notifyDataSetChanged();
                }

                // Commit is shown only when every row, including the memory, colour and extra
                // rows, has a non-empty choice. Because picks on rows 0 and 1 clear later rows,
                // changing them hides commit again until those rows are chosen again.
                boolean isFinish = true;
                for (int i = 0; i < rlvData.size(); i++) {
                    EvaluateListBean bean = rlvData.get(i);
                    if (TextUtils.isEmpty(bean.getSelectContent())) {
                        isFinish = false;
                        break;
                    }
                }
                if (isFinish) {
                    commitInfo.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(commitInfo, View.VISIBLE);
                } else {
                    commitInfo.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(commitInfo, View.GONE);
                }

                // Reveals the next row the first time a row is answered and scrolls it to the top.
                // For example, picking row 2 while row 3 is hidden makes row 3 visible with
                // showingItem 3. Picking row 0 again once row 1 is visible, or picking the last
                // row, sets showingItem to -1.
                if (position + 1 < rlvData.size() && !rlvData.get(position + 1).isVisible) {
                    rlvData.get(position + 1).isVisible = true;
                    rlvEvaluateAdapter.showingItem = position + 1;
                    scollToPosition(evaluateRvl, position + 1);
                } else {
                    rlvEvaluateAdapter.showingItem = -1 ;
                }
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();
        modelId = getIntent().getStringExtra("modelId");
        // The type extra defaults to 1 when absent and is sent with the model id in request 52.
        int type = getIntent().getIntExtra("type", 1);
        mPresenter.getData(52, 0, modelId , type);
    }

    @Override
    public void onSuccess(int method, int action, Object response) {
        if (method == 52) {
            EvaluateBean en = (EvaluateBean) response;
            // Rows are built only for code 200. Any other code leaves the list empty and data
            // null, so the select callback stays inert.
            if (en.getCode() == 200) {
                data = en.getData();

                modelName.setText(data.getSaleModelName());

                if (data.getVersionsOptions() != null) {
                    List<String> versionsList = new ArrayList<>();
                    for (int i = 0; i < data.getVersionsOptions().size(); i++) {
                        // An unnamed version option is shown as 其他, which the select callback
                        // treats as having only 其他 under it.
                        if (TextUtils.isEmpty(data.getVersionsOptions().get(i).getName()))
                            versionsList.add("其他");
                        else versionsList.add(data.getVersionsOptions().get(i).getName());
                    }
                    // Row order is fixed here: version first if present, then type and condition,
                    // then memory and colour when present, then each extra option. The select
                    // callback addresses rows 0, 1 and 2 by index, so it depends on this order.
                    rlvData.add(new EvaluateListBean("机器版本", "", versionsList));
                }
                rlvData.add(new EvaluateListBean("机器类型", "", new ArrayList<>()));
                rlvData.add(new EvaluateListBean("机器成色", "", new ArrayList<>()));
                if (data.getMemoryOptions() != null) {
                    rlvData.add(new EvaluateListBean("存储容量", "", data.getMemoryOptions()));
                }
                if (data.getColorOptions() != null) {
                    rlvData.add(new EvaluateListBean("机身颜色", "", data.getColorOptions()));
                }
                if (data.getOtherOptions() != null) {
                    for (int i = 0; i < data.getOtherOptions().size(); i++) {
                        EvaluateBean.DataBean.OtherOptionsBean otherOption = data.getOtherOptions().get(i);
                        EvaluateListBean evaluateListBean = new EvaluateListBean(otherOption.getName(), "", otherOption.getValue());
                        rlvData.add(evaluateListBean);
                    }
                }

                // Only the first row starts visible; the select callback reveals the rest one by
                // one.
                if (rlvData.size() > 0) {
                    rlvData.get(0).isVisible = true;
                }

                rlvEvaluateAdapter.notifyDataSetChanged();
            }
        }

        if (method == 54) {
            PhoneSellPriceBean response1 = (PhoneSellPriceBean) response;
            if (response1.getCode() == 200) {
                Intent intent = new Intent(this, AppleSellActivity.class);
                // infoMap was set by the commit click before request 54 was sent. The model id is
                // added here so the next screen receives it together with the choices.
                infoMap.put("modelId", modelId);
                intent.putExtra("data", ((PhoneSellPriceBean)response).getData());
                intent.putExtra("infoMap", infoMap);
                startActivity(intent);
            }
        }

    }

    /**
     * Collects the current choice of every row by row name. The five known names go to fixed keys,
     * and any other row becomes a name/value pair in a list that Gson serializes as otherJson. For
     * example, an extra row 屏幕 answered 完好 yields otherJson holding one object with that name and
     * value. With no extra rows, the key is absent.
     */
    public HashMap<String, String> getInfoMap() {
        HashMap<String, String> infoMap = new HashMap<>();
        List<HashMap<String, String>> infoList = new ArrayList<>();
        for (int i = 0; i < rlvData.size(); i++) {
            EvaluateListBean bean = rlvData.get(i);
            switch (bean.getName()) {
                case "机器版本":
                    infoMap.put("versions", bean.getSelectContent());
                    break;
                case "机器类型":
                    infoMap.put("info", bean.getSelectContent());
                    break;
                case "机器成色":
                    infoMap.put("infoItem", bean.getSelectContent());
                    break;
                case "存储容量":
                    infoMap.put("memory", bean.getSelectContent());
                    break;
                case "机身颜色":
                    infoMap.put("color", bean.getSelectContent());
                    break;
                default:
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", bean.getName());
                    map.put("value", bean.getSelectContent());
                    infoList.add(map);
                    break;
            }
        }
        if (infoList.size() != 0) infoMap.put("otherJson", new Gson().toJson(infoList));
        return infoMap;
    }

    /**
     * Scrolls to the row, then places its top at the list's top edge by using a zero offset; a
     * position of -1 is ignored. The cast assumes the LinearLayoutManager set in initView.
     */
    public void scollToPosition(RecyclerView mRecyclerView, int position) {
        if (position != -1) {
            mRecyclerView.scrollToPosition(position);
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_evaluate;
    }
}
