/*
 * Shows one article. It reads an id from the launching intent and asks the presenter for request
 * 23 with that id. onSuccess then fills the header texts, shows a video cover when the item has a
 * video URL, and renders the description as HTML in the WebView. Both the toolbar arrow and the
 * back key first step back through the WebView's own history before closing the screen. Tapping
 * the play image opens PlayVideoActivity with the loaded item's video URL, image and name.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.WebModel;
import cn.zenrinia.beanlibrary.InfoDetailWebBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.WebUtil;

import org.json.JSONArray;

public class InfoDetailActivity extends BaseActivity<WebModel> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.auth)
    TextView auth;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.readNum)
    TextView readNum;
    @BindView(R.id.videoImage)
    ImageView videoImage;
    @BindView(R.id.startImage)
    ImageView startImage;
    @BindView(R.id.videoRela)
    RelativeLayout videoRela;
    /**
     * The latest reply to request 23. The play click reads the video URL, image and name from it.
     */
    private InfoDetailWebBean detailWebBean;
    private boolean isVideo;

    @Override
    protected WebModel setModel() {
        return new WebModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("详情");
        // Fake bold thickens the name through the paint, so no bold typeface is needed.
        name.getPaint().setFakeBoldText(true);
        WebUtil.setWeb(webView);
    }

    @Override
    protected void initData() {
        super.initData();
        String id = getIntent().getStringExtra("id");
        // Request code 23 routes the reply to the matching branch in onSuccess. The 0 is the load
        // type passed through to it.
        mPresenter.getData(23, 0, id);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Leaves the WebView's history before the activity, so a link followed inside the article
        // is undone first.
        back.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        ClickUtil.click(startImage, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InfoDetailActivity.this, PlayVideoActivity.class);
                intent.putExtra("videoUrl", detailWebBean.getData().getVideoUrl());
                intent.putExtra("image", detailWebBean.getData().getImage());
                intent.putExtra("name", detailWebBean.getData().getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, int loadType, Object data) {
        if (requestCode == 23) {
            detailWebBean = (InfoDetailWebBean) data;
            name.setText(detailWebBean.getData().getName());
            auth.setText(detailWebBean.getData().getAuth());
            tag.setText(detailWebBean.getData().getTag());
            createTime.setText(detailWebBean.getData().getCreateTime());
            // Concatenating with an empty string turns the count into text for setText.
            readNum.setText(detailWebBean.getData().getReadNum() + "");
            // A non-empty video URL loads the cover image and reveals the video block. A null or
            // empty URL hides the block with GONE, so it takes no space.
            if (!TextUtils.isEmpty(detailWebBean.getData().getVideoUrl())) {
                GlideUtil.loadImage(this, detailWebBean.getData().getImage(), videoImage);
                videoRela.setVisibility(View.VISIBLE);
            } else {
                videoRela.setVisibility(View.GONE);
            }
            String description = detailWebBean.getData().getDescription();
            String des = "";
            // The description is parsed as a JSON array whose first element is the HTML body. If
            // parsing fails or the array is empty, des stays empty and an empty body is wrapped
            // and loaded.
            try {
                JSONArray jsonArray = new JSONArray(
                        "" + description);
                des = jsonArray.getString(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String htmlData = WebUtil.getHtmlData(des);
            // A null base URL and a null history URL load the HTML as data, with UTF-8 declared as
            // its encoding.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the toolbar arrow. Stepping back in the WebView consumes the key; otherwise the
        // screen finishes and the key is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_info_detail;
    }


}
