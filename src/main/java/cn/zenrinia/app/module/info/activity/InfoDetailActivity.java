/*
 * Shows one info article passed in by the caller: header fields go straight into text views and
 * the body is rendered as HTML in a WebView. start packs the InfoHomeDetailBean into the intent,
 * and initView reads it back. InfoDetailModel is used here only to parse the description, and
 * setData does nothing.
 */
package cn.zenrinia.app.module.info.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityInfoDetailBinding;
import cn.zenrinia.app.module.info.bean.InfoDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.model.InfoDetailModel;
import cn.zenrinia.app.module.info.view.InfoDetailView;

import com.blankj.utilcode.util.CollectionUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class InfoDetailActivity extends BaseActivity<ActivityInfoDetailBinding, InfoDetailModel> implements InfoDetailView {

    public static final String DETAIL_DATA = "detail_data";

    public static void start(Context context, InfoHomeDetailBean infoHomeBean) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(DETAIL_DATA, infoHomeBean);
        context.startActivity(intent);
    }

    @Override
    protected InfoDetailModel createModel() {
        return new InfoDetailModel(this);
    }


    @Override
    protected void initView() {
        InfoHomeDetailBean infoHomeBean = (InfoHomeDetailBean) getIntent().getSerializableExtra(DETAIL_DATA);
        // Without the extra, the screen stays blank.
        if (null == infoHomeBean) return;
        mViewBinding.tvInfoName.setText(infoHomeBean.getTitle());
        mViewBinding.tvAuth.setText(infoHomeBean.getAuth());
        mViewBinding.tvCreateTime.setText(infoHomeBean.getCreateTime());
        mViewBinding.tvReadNum.setText(String.valueOf(infoHomeBean.getReadNum()));
        mViewBinding.tvTag.setText(infoHomeBean.getTag());
        // The description is a JSON array of strings, and only its first element is rendered. An
        // empty or absent list leaves the WebView unloaded.
        List<String> result = mModel.fromJsonList(infoHomeBean.getDescription(), String[].class);
        if (CollectionUtils.isNotEmpty(result)) {
            String htmlData = getHtmlData(result.get(0));
            WebView webView = mViewBinding.web;
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
            // The same arguments given to the WebView are also passed to GrowingIO's VdsAgent.
            VdsAgent.loadDataWithBaseURL(webView, null, htmlData, "text/html", "utf-8", null);
        }
    }

    /**
     * Wraps the fragment in a full document. Its viewport fits the device width with zoom
     * disabled, and its style caps images at the page width with proportional height.
     */
    public String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto%; height:auto!important;}</style></head>"; // 添加样式定义
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickListener(View view) {

    }

    @Override
    public void setData(InfoDetailBean data) {

    }
}
