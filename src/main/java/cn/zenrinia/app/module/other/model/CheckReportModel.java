/*
 * Turns a goods check report into one display list. handlerCheckResult passes each of the bean's
 * six section strings through resolveReportJson and concatenates the parsed entries in a fixed
 * order: facade, screen, function, fix, exception, then pack. It stores the result back on the
 * same bean with setReportList and does not call the view. resolveReportJson chooses a parser by
 * looking for a closing-bracket pattern in the text, so its output depends on how deeply the JSON
 * is nested.
 */
package cn.zenrinia.app.module.other.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.GoodsCheckReportBean;
import cn.zenrinia.app.module.my.bean.CheckReportListBean;
import cn.zenrinia.app.module.other.view.CheckReportView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测报告
 */
public class CheckReportModel extends BaseModel<CheckReportView> {

    public CheckReportModel(CheckReportView view) {
        super(view);
    }

    /**
     * A null bean is ignored and nothing is set. Sections that are empty or unparseable add
     * nothing, so the list can end up empty but is never null.
     */
    public void handlerCheckResult(final GoodsCheckReportBean bean) {
        if (bean == null) {
            return;
        }
        List<CheckReportListBean> list = new ArrayList<>();
        List<CheckReportListBean> facadeList = resolveReportJson(bean.getFacadeInfo());
        if (CollectionUtils.isNotEmpty(facadeList)) {
            list.addAll(facadeList);
        }
        List<CheckReportListBean> screenList = resolveReportJson(bean.getScreenInfo());
        if (CollectionUtils.isNotEmpty(screenList)) {
            list.addAll(screenList);
        }

        List<CheckReportListBean> functionList = resolveReportJson(bean.getFunctionInfo());
        if (CollectionUtils.isNotEmpty(functionList)) {
            list.addAll(functionList);
        }

        List<CheckReportListBean> fixList = resolveReportJson(bean.getFixInfo());
        if (CollectionUtils.isNotEmpty(fixList)) {
            list.addAll(fixList);
        }

        List<CheckReportListBean> exceptionList = resolveReportJson(bean.getExceptionInfo());
        if (CollectionUtils.isNotEmpty(exceptionList)) {
            list.addAll(exceptionList);
        }

        List<CheckReportListBean> packList = resolveReportJson(bean.getPackInfo());
        if (CollectionUtils.isNotEmpty(packList)) {
            list.addAll(packList);
        }

        bean.setReportList(list);
    }

    /**
     * Returns a new list for every input, so callers may add to it. Empty input, or text that has
     * neither bracket pattern, gives an empty list.
     */
    private List<CheckReportListBean> resolveReportJson(String value) {
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        // This check must come before the "}]}]" check, because any triple-nested string also
        // contains the shorter pattern and would otherwise take the manual path. This branch hands
        // the whole text to the inherited fromJsonList as an array of CheckReportListBean.
        if (value.contains("}]}]}]")) {
            return fromJsonList(value, CheckReportListBean[].class);
        }
        // For example, [{"name":"A","value":[{"name":"x","value":"ok"}]}] ends in "}]}]" but lacks
        // "}]}]}]", so it is parsed here into report A holding item x=ok.
        if (value.contains("}]}]")) {
            //单层嵌套格式：每项的 value 字段是一个 JSON 数组字符串，手动解析
            List<CheckReportListBean> bean = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(value);
                for (int i = 0; i < array.length(); i++) {
                    CheckReportListBean reportBean = new CheckReportListBean();
                    JSONObject object = array.optJSONObject(i);
                    reportBean.setName(object.optString("name"));
                    reportBean.setDesc(object.optString("desc"));
                    // optString also returns a nested array as its JSON text, so the value field
                    // parses whether it arrives as a string or as an embedded array.
                    String s = object.optString("value");
                    JSONArray valueArray = new JSONArray(s);
                    List<CheckReportListBean.ValueBean> valueBeanList = new ArrayList<>();
                    // Every item of the inner array goes into one ValueBean, so each report entry
                    // here has a value list of exactly one element.
                    CheckReportListBean.ValueBean valueBean = new CheckReportListBean.ValueBean();
                    List<CheckReportListBean.ValueBean.ItemValueBean> itemValueBeanList = new ArrayList<>();
                    for (int j = 0; j < valueArray.length(); j++) {
                        CheckReportListBean.ValueBean.ItemValueBean itemValueBean = new CheckReportListBean.ValueBean.ItemValueBean();
                        JSONObject itemObject = valueArray.optJSONObject(j);
                        itemValueBean.setName(itemObject.optString("name"));
                        itemValueBean.setValue(itemObject.optString("value"));
                        itemValueBeanList.add(itemValueBean);
                    }
                    valueBean.setValue(itemValueBeanList);
                    valueBeanList.add(valueBean);
                    reportBean.setValue(valueBeanList);
                    bean.add(reportBean);
                }

            } catch (JSONException e) {
                // A parse failure ends the loop, and the entries built before it are still
                // returned; missing "value" text, for example, makes the JSONArray constructor
                // throw.
                e.printStackTrace();
            }
            return bean;
        }
        return new ArrayList<>();
    }
}
