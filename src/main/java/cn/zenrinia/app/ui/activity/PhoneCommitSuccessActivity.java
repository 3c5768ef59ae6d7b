/*
 * Lets the user add extra fault text and up to nine photos to the valuation record named by the
 * "id" intent extra, then submit them. initData asks the presenter for the saved record (request
 * 61), which pre-fills the text box and the image grid. Each picked photo is Base64-encoded and
 * uploaded (request 60), and each returned URL is appended to the adapter's mList. Submitting
 * sends the text, the id and that list as JSON (request 56). The "isOrderCome" extra picks the
 * exit path: from an order, the screen just finishes; otherwise skip or a successful submit opens
 * MySellActivity and closes the earlier flow screens.
 */
package cn.zenrinia.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.GlideEngine;
import cn.zenrinia.app.dialog.ShowImagePop;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.app.ui.adapter.RlvPhoneCommitImageRlv;
import cn.zenrinia.beanlibrary.ReviewInfoBean;
import cn.zenrinia.beanlibrary.StringDataBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class PhoneCommitSuccessActivity extends BaseActivity<ServiceModel> {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.imageRlv)
    RecyclerView imageRlv;

    @BindView(R.id.tip)
    TextView tip;

    @BindView(R.id.commitInfo)
    TextView commitInfo;

    @BindView(R.id.otherInfo)
    EditText otherInfo;

    /**
     * How many more images the picker may return; set by the grid click handler just before
     * selectorImage opens the gallery.
     */
    private int maxSelectNum;
    private RlvPhoneCommitImageRlv rlvPhoneCommitImageRlv;

    private PopupWindow popupWindow;

    private View popView;

    @BindView(R.id.skip)
    TextView skip;

    @BindView(R.id.commitSuccess)
    TextView commitSuccess;

    @BindView(R.id.otherTv)
    TextView otherTv;

    @BindView(R.id.modelImageTv)
    TextView modelImageTv;

    /**
     * Record id from the intent; sent with both the load request (61) and the submit request (56).
     */
    private String id;

    /**
     * True when opened from an order; decides button visibility, the result after a successful
     * submit, and whether back works.
     */
    private boolean isOrderCome;

    @Override
    protected ServiceModel setModel() {
        return new ServiceModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_commit_success;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("手机估价");
        commitSuccess.getPaint().setFakeBoldText(true);
        otherTv.getPaint().setFakeBoldText(true);
        modelImageTv.getPaint().setFakeBoldText(true);
        id = getIntent().getStringExtra("id");
        isOrderCome = getIntent().getBooleanExtra("isOrderCome",false);
        // Three-column grid with vertical scrolling turned off, so the grid never scrolls on its
        // own.
        imageRlv.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts empty; its mList of uploaded URLs is both what the grid shows and
        // what gets submitted.
        rlvPhoneCommitImageRlv = new RlvPhoneCommitImageRlv(new ArrayList<>());
        imageRlv.setAdapter(rlvPhoneCommitImageRlv);
        // From an order, the user leaves with back; otherwise skip is shown and back stays
        // invisible but still takes up its space.
        if(isOrderCome){
            skip.setVisibility(View.GONE);
            back.setVisibility(View.VISIBLE);
        }else{
            skip.setVisibility(View.VISIBLE);
            back.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlvPhoneCommitImageRlv.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                // Only a tap at a position equal to the list size, one past the last image, opens
                // the picker; with 4 images that is position 4, so 9 - 4 = 5 more may be picked.
                if(position == rlvPhoneCommitImageRlv.mList.size()){
                    maxSelectNum = 9 - position;
                    selectorImage();
                }
            }
        };
        ClickUtil.click(tip, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                showPop();
            }
        });
        ClickUtil.click(commitInfo, new ClickUtil.OnClick() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                // Submitting needs either non-empty text or at least one uploaded image.
                if(TextUtils.isEmpty(getEditContent(otherInfo)) && rlvPhoneCommitImageRlv.mList.size() == 0){
                    showToast("图片和文字至少上传一项");
                }else {
                    Map<String,String> map = new HashMap<>();
                    map.put("otherFault",getEditContent(otherInfo));
                    map.put("id",id);
                    // Gson writes the URL list as a JSON array, e.g. ["a","b"], or "[]" when it is
                    // empty; request 61 reads otherImg back in the same form.
                    map.put("otherImg",new Gson().toJson(rlvPhoneCommitImageRlv.mList));
                    mPresenter.getData(56,0,map);
                }
            }
        });
        ClickUtil.click(skip, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                go2MySellOrder();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads any previously saved text and images for this id; the reply arrives in onSuccess
        // case 61.
        mPresenter.getData(61,0,id);
    }

    @SuppressLint("InflateParams")
    private void showPop() {
        // The popup and its view are built once and reused; the lookups and adapter below run
        // again on every call.
        if (popupWindow == null) {
            popView = LayoutInflater.from(PhoneCommitSuccessActivity.this).inflate(R.layout.pop_commit_phone_image_tip, null);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.PopBottomAnim);
        }
        ImageView close = popView.findViewById(R.id.close);
        TextView modelImageTv = popView.findViewById(R.id.modelImageTv);
        RecyclerView rv = popView.findViewById(R.id.modelImageRlv);
        rv.setLayoutManager(new GridLayoutManager(this,3));
        // Seven fixed sample images; their order is also the order the full-screen viewer pages
        // through.
        ArrayList<Integer> images = new ArrayList<>();
        images.add(R.mipmap.ic_image_tip1);
        images.add(R.mipmap.ic_image_tip2);
        images.add(R.mipmap.ic_image_tip3);
        images.add(R.mipmap.ic_image_tip4);
        images.add(R.mipmap.ic_image_tip5);
        images.add(R.mipmap.ic_image_tip6);
        images.add(R.mipmap.ic_image_tip7);
        rv.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each sample image gets 4dp side margins and an 8dp bottom margin.
                layoutParams.setMargins(DisplayUtil.dip2px(context,4),0,DisplayUtil.dip2px(context,4),DisplayUtil.dip2px(context,8));
                imageView.setLayoutParams(layoutParams);
                return new ViewHolder(imageView);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.imageView.setImageResource(images.get(position));
                ClickUtil.click(viewHolder.imageView, new ClickUtil.OnClick() {
                    @Override
                    public void onClick(View view) {
                        // Opens the viewer on the whole list, starting at the tapped index.
                        ShowImagePop.showResourceImage(PhoneCommitSuccessActivity.this,images,position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder{
                ImageView imageView;
                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    imageView = (ImageView) itemView;
                }
            }
        });
        modelImageTv.getPaint().setFakeBoldText(true);

        // These settings run on every show, so focus, background and the outside-touch setting of
        // false override what was set when the popup was built.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        // Guards against showing twice; the 0.4 shadow set here is undone by setShadow(1F) in the
        // dismiss listener.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            setShadow(0.4F);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setShadow(1F);
            }
        });

    }

    @Override
    public void onSuccess(int requestCode, int requestTag, Object object) {
        // Results are routed by the same request codes passed to mPresenter.getData.
        switch (requestCode){
            case 56:
                StringDataBean dataBean = (StringDataBean) object;
                // Code 200 means the submit succeeded; any other code shows the server message and
                // leaves the screen open.
                if(dataBean.getCode() == 200){
                    if(isOrderCome){
                        finishOtherActivity();
                        finish();
                    }else {
                        go2MySellOrder();
                    }
                }else{
                    showToast(dataBean.getMessage());
                }
                break;
            case 60:
                // One upload result arrives per picked image, so URLs are appended in the order
                // the replies come back; an empty URL is ignored.
                String url = (String) object;
                if(!TextUtils.isEmpty(url)){
                    rlvPhoneCommitImageRlv.mList.add(rlvPhoneCommitImageRlv.mList.size(),url);
                    rlvPhoneCommitImageRlv.notifyDataSetChanged();
                }
                break;
            case 61:
                // A code other than 200 leaves the form unchanged.
                ReviewInfoBean reviewInfoBean = (ReviewInfoBean) object;
                if(reviewInfoBean.getCode() == 200){
                    ReviewInfoBean.DataBean dataBeans = reviewInfoBean.getData();
                    if(!TextUtils.isEmpty(dataBeans.getOtherFault())){
                        otherInfo.setText(dataBeans.getOtherFault());
                    }
                    if(!TextUtils.isEmpty(dataBeans.getOtherImg())){
                        // otherImg is a JSON array string; it is appended to any images already in
                        // the list. If the string is malformed, the exception is logged and no
                        // images are added.
                        try {
                            List<String> list = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(dataBeans.getOtherImg());
                            for(int i = 0; i < jsonArray.length();i++){
                                list.add(jsonArray.optString(i));
                            }
                            rlvPhoneCommitImageRlv.mList.addAll(list);
                            rlvPhoneCommitImageRlv.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;
        }
    }

    @SuppressLint("CheckResult")
    private void selectorImage() {
        // Opens the gallery for images only, with compression on, capped at maxSelectNum picks.
        PictureSelector.create(PhoneCommitSuccessActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .selectionMode(-1)
                .isCompress(true)
                .maxSelectNum(maxSelectNum)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for(int i = 0; i < result.size();i++){
                            String path;
                            // Uses the compressed file when the picker produced one, otherwise the
                            // original path.
                            if(!TextUtils.isEmpty(result.get(i).getCompressPath())){
                                path = result.get(i).getCompressPath();
                            }else{
                                path = result.get(i).getPath();
                            }
                            // Each image is uploaded as its own request, so several may be in
                            // flight at once.
                            mPresenter.getData(60,0, BitmapUtil.fileToBase64(path));
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Closes the earlier screens of the selling flow so back cannot return into them.
     */
    public void finishOtherActivity(){
        ActivityUtils.finishActivity(CommodityClassIfActivity.class,true);
        ActivityUtils.finishActivity(PhoneEvaluateActivity.class,true);
        ActivityUtils.finishActivity(AppleSellActivity.class,true);

    }
    public void go2MySellOrder(){
        // The sell-order list is started before this screen and the earlier ones are closed.
        startActivity(new Intent(PhoneCommitSuccessActivity.this, MySellActivity.class));
        finishOtherActivity();
        finish();
    }

    /**
     * super is never called, so when not opened from an order the back key does nothing and the
     * user must skip or submit.
     */
    @Override
    public void onBackPressed() {
        if(isOrderCome){
            finish();
        }
    }
}
