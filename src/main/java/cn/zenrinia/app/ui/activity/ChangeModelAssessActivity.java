/*
 * Two-list picker in which a brand list drives a model list, and tapping a model opens
 * ChangeModelSelSpecActivity with that model's modelId. initData requests brands (217). The result
 * fills the brand adapter and at once requests models (218) for the adapter's selected brand, and
 * each brand tap changes the selection and repeats that request. brandList is shared between
 * onSuccess and getModelData and is null until the first brand result. A share button captures the
 * screen and sends it to WeChat as a mini-program card.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.adapter.ChangeModelBrandAdapter;
import cn.zenrinia.app.ui.adapter.ChangeModelModelAdapter;
import cn.zenrinia.beanlibrary.ChangeModelBrandBean;
import cn.zenrinia.beanlibrary.ChangeModelModelBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.WeChatUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ChangeModelAssessActivity extends BaseActivity<MarketModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.brandRlv)
    RecyclerView brandRlv;
    @BindView(R.id.modelRlv)
    RecyclerView modelRlv;
    @BindView(R.id.btnShare)
    View btnShare;

    private ChangeModelBrandAdapter brandAdapter;
    private ChangeModelModelAdapter modelAdapter;

    /**
     * Last brand list received. getModelData indexes it with the brand adapter's selected
     * position, so the list and the adapter must hold the same data.
     */
    private List<ChangeModelBrandBean> brandList;

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected void initView() {
        super.initView();

        title.setText("换机小评估");

        brandRlv.setLayoutManager(new LinearLayoutManager(this));
        brandAdapter = new ChangeModelBrandAdapter();
        brandRlv.setAdapter(brandAdapter);

        modelRlv.setLayoutManager(new LinearLayoutManager(this));
        modelAdapter = new ChangeModelModelAdapter();
        modelRlv.setAdapter(modelAdapter);
        // Shown while the model list is empty, that is, before any model result arrives or when a
        // brand has no models.
        modelAdapter.setEmptyView(R.layout.empty_change_model_sel);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData(217,0);
    }

    private void getModelData(){
        // Returns without a request while no brands have loaded or the list is empty, so a tap can
        // never index an empty list.
        if (CollectionUtils.isEmpty(brandList)){
            return;
        }
        // The brand is chosen by the adapter's selected position, not by a click argument, so
        // setSelectPosition must run before this call, as the item click listener does.
        ChangeModelBrandBean bean = brandList.get(brandAdapter.getSelectPosition());
        mPresenter.getData(218,0,bean.getClassifyId());
    }

    @Override
    public void onSuccess(int whichApi, int whichPresenter, Object result) {
        switch (whichApi){
            case 217:
                // This unchecked cast requires the presenter to deliver a list of
                // ChangeModelBrandBean for this code.
                brandList = (List<ChangeModelBrandBean>) result;
                brandAdapter.setList(brandList);
                // Loads models right away for the currently selected brand, so the model list does
                // not stay on its empty view after brands arrive.
                getModelData();
                break;
            case 218:
                List<ChangeModelModelBean> list = (List<ChangeModelModelBean>) result;
                modelAdapter.setList(list);
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        ClickUtil.click(btnShare, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareToWeChat();
            }
        });
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is updated first because getModelData reads it back from the
                // adapter.
                brandAdapter.setSelectPosition(position);
                getModelData();
            }
        });
        modelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is the model at the tapped position in the current list, and its
                // modelId is the only extra passed on.
                ChangeModelModelBean item = modelAdapter.getItem(position);
                Intent intent = new Intent(ChangeModelAssessActivity.this,ChangeModelSelSpecActivity.class);
                intent.putExtra("modelId",item.getModelId());
                startActivity(intent);
            }
        });
    }

    private void shareToWeChat(){
        String userId = BaseApplication.getUserId_2();
        // Renders the whole window into a bitmap, then keeps the top-left square whose side equals
        // the app screen width. For example, a 1080-pixel-wide screen gives the 1080x1080 region
        // starting at (0,0).
        Bitmap bitmap = BitmapUtil.view2Bitmap(getWindow().getDecorView());
        int screenWidth = ScreenUtils.getAppScreenWidth();
        Bitmap clipBitmap = ImageUtils.clip(bitmap, 0, 0, screenWidth, screenWidth);
        // The page path carries the user id and a target page. The thumbnail is the square capture
        // re-encoded as bytes at quality 60 by ImageUtils.compressByQuality.
        WeChatUtil.getInstance().shareMini("YOUR_MINI_PROGRAM_ID",
                "/pages/_dispatcher/index/index?id="+userId+"&gotoPage=/pages/packageA/toolEvaluate/index/index",
                "测一测，批发价换机多少钱","",ImageUtils.compressByQuality(clipBitmap,60));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_model_assess;
    }
}
