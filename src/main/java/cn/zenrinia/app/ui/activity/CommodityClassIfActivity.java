/*
 * Hosts the category fragment in one of two modes taken from the intent: select mode shows a plain
 * title bar, while browse mode shows a search bar whose hint text cycles through recommended
 * keywords. The fragment is created once with the intent extras and reused when it is already
 * attached. In browse mode, initData requests the keywords, onSuccess feeds them to the looping
 * banner, and tapping a keyword opens the search screen with that word.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.fragment.CommodityClassIfFragment;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.view.custom.AutoLoopText;

import com.blankj.utilcode.util.CollectionUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class CommodityClassIfActivity extends BaseActivity<ServiceModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.seek)
    View seek;
    @BindView(R.id.seekBanner)
    AutoLoopText seekBanner;
    @BindView(R.id.seekLayout)
    LinearLayout seekLayout;

    private FragmentManager manager;
    private CommodityClassIfFragment fragment;
    /**
     * Defaults to true when the extra is missing, so opening the screen without it gives select
     * mode.
     */
    private boolean isSelectModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_classif;
    }

    @Override
    protected ServiceModel setModel() {
        return new ServiceModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "商城分类页");
        isSelectModel = getIntent().getBooleanExtra("isSelectModel", true);
        String filterType = getIntent().getStringExtra("filterType");
        String classIfId = getIntent().getStringExtra("classIfId");
        String keyword = getIntent().getStringExtra("keyword");
        String rmdClassifyId = getIntent().getStringExtra("rmdClassifyId");
        // Select mode shows the title bar and hides the search bar; browse mode does the opposite,
        // so exactly one of the two is visible.
        if (isSelectModel) {
            title.setText("请选择");
        }
        if (!isSelectModel) {
            seekLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
        } else {
            seekLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
        }
        manager = getSupportFragmentManager();
        // If a category fragment is already attached to the frame, for example after the activity
        // is recreated, it is reused so that a second copy is not added on top.
        if (manager.findFragmentById(R.id.frame) instanceof CommodityClassIfFragment) {
            fragment = (CommodityClassIfFragment) manager.findFragmentById(R.id.frame);
        } else {
            fragment = CommodityClassIfFragment.getInstance(isSelectModel, filterType, keyword, rmdClassifyId, classIfId);
            manager.beginTransaction().add(R.id.frame, fragment).commit();
        }

        // Ties the looping banner to this activity's lifecycle.
        seekBanner.addBannerLifecycleObserver(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The keyword request is made only in browse mode, since select mode hides the search bar.
        if (!isSelectModel) {
            // 190: recommended search keywords for the shop
            mPresenter.getData(190, 0, "shop");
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
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        seekBanner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                // Opens the search screen with the tapped keyword already filled in.
                Intent intent = new Intent(CommodityClassIfActivity.this, SeekActivity.class);
                intent.putExtra("type", "SPEED");
                intent.putExtra("keyword", data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(int key, int type, Object object) {
        switch (key) {
            case 190:
                List<String> items = (List<String>) object;
                // When the response has no keywords, a single fixed hint is shown instead, so the
                // banner is never empty.
                if (CollectionUtils.isNotEmpty(items)) {
                    seekBanner.setData(items);
                } else {
                    seekBanner.setData("搜索您感兴趣的商品");
                }
                break;
        }
    }
}
