/*
 * Lets the user rate and review an order with four star ratings, a comment, an optional anonymous
 * flag and photos. initView reads the order id, model image and title from the launching intent
 * and sets up a three-column photo grid. initListener wires the clicks and depends on the adapter
 * created in initView. initData asks the presenter for the text shown in awardFenbei. Picked
 * photos go to the presenter one by one as Base64 under request code 60; each string returned is
 * appended to the adapter list, which submit serialises to JSON and sends with the ratings under
 * code 84.
 */
package cn.zenrinia.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.GlideEngine;
import cn.zenrinia.app.desing.SelectStar;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.app.ui.adapter.RlvPhoneCommitImageRlv;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderEvaluateActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.imageRlv)
    RecyclerView imageRlv;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.modelTitle)
    TextView modelTitle;
    @BindView(R.id.entiretyStar)
    SelectStar entiretyStar;
    @BindView(R.id.editComment)
    EditText editComment;
    @BindView(R.id.qualityStar)
    SelectStar qualityStar;
    @BindView(R.id.speedStar)
    SelectStar speedStar;
    @BindView(R.id.detectionStar)
    SelectStar detectionStar;
    @BindView(R.id.evaluateBtn)
    TextView evaluateBtn;
    @BindView(R.id.awardFenbei)
    TextView awardFenbei;
    @BindView(R.id.anonymity)
    ImageView anonymity;
    /**
     * Its mList holds the strings returned by upload request 60 and is the only source of the
     * images sent on submit.
     */
    private RlvPhoneCommitImageRlv rlvImageAdapter;
    /**
     * Recomputed on each add-slot click and read by selectorImage. With 4 photos the add slot is
     * position 4, so the gallery allows 9 - 4 = 5 more.
     */
    private int maxSelectNum;
    /**
     * Taken from the intent in initView and sent unchanged with the submission; it is null if the
     * extra is missing.
     */
    private String orderId;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("待评价");
        // Any of these extras may be absent; the image and title are passed on as they are to
        // GlideUtil and setText.
        String modelImg = getIntent().getStringExtra("modelImage");
        String modelTitleStr = getIntent().getStringExtra("modelTitle");
        orderId = getIntent().getStringExtra("orderId");
        GlideUtil.loadImage(this, modelImg, modelImage);
        modelTitle.setText(modelTitleStr);
        // Three columns with vertical scrolling switched off, so the grid never scrolls by itself.
        imageRlv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts empty; photos enter the list only through upload responses handled in onSuccess.
        rlvImageAdapter = new RlvPhoneCommitImageRlv(new ArrayList());
        imageRlv.setAdapter(rlvImageAdapter);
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
        // Needs rlvImageAdapter from initView, so initView must have run first or this line throws
        // NullPointerException.
        rlvImageAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                // Clicks on existing photos have a position below the list size and are ignored
                // here.
                int add = rlvImageAdapter.mList.size();
                // the slot after the last image is the "add" button
                if (position == add) {
                    maxSelectNum = 9 - position;
                    selectorImage();
                }
            }
        };
        ClickUtil.click(evaluateBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Empty text is rejected first, then any text longer than 250, counted as Java
                // String length. Only text that passes both checks builds a request.
                String content = getEditContent(editComment);
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入评价内容");
                } else if (content.length() > 250) {
                    showToast("评价内容最多输入250个字");
                } else {
                    HashMap<Object, Object> map = new HashMap<>();
                    map.put("allStar", entiretyStar.getSelectCount());
                    map.put("buyStar", speedStar.getSelectCount());
                    map.put("phoneStar", qualityStar.getSelectCount());
                    map.put("qcStar", detectionStar.getSelectCount());
                    map.put("content", content);
                    // The anonymous choice is the ImageView's selected state, toggled by its click
                    // handler below: selected sends type 1, otherwise 0.
                    if (anonymity.isSelected()) {
                        map.put("type", 1);
                    } else {
                        map.put("type", 0);
                    }
                    map.put("orderId", orderId);
                    // All uploaded strings go out as one JSON array string, e.g. two photos give
                    // ["a","b"]; with no photos the value is [].
                    map.put("images", new Gson().toJson(rlvImageAdapter.mList));
                    // The reply arrives in onSuccess under the same code 84.
                    mPresenter.getData(84, 0, map);
                }
            }
        });
        anonymity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The icon is swapped to match the new state, so what the user sees always agrees
                // with what submit will read.
                anonymity.setSelected(!anonymity.isSelected());
                if (anonymity.isSelected()) {
                    anonymity.setImageResource(R.mipmap.ck_selected);
                } else {
                    anonymity.setImageResource(R.mipmap.ck_unselected);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The reply string is written directly into awardFenbei by onSuccess under code 83.
        mPresenter.getData(83, 0, "COMMENT_INTEGRAL");
    }

    @Override
    public void onSuccess(int requestCode, int showType, Object object) {
        switch (requestCode) {
            case 83:
                awardFenbei.setText((String) object);
                break;
            case 84:
                showToast("评价成功");
                // The bus event is posted before finish, while this screen is still active.
                BusUtil.post(7);
                finish();
                break;
            case 60:
                String image = (String) object;
                // Empty or null replies are dropped, and each non-empty reply is appended at the
                // end, so the list grows by one per successful upload.
                if (!TextUtils.isEmpty(image)) {
                    rlvImageAdapter.mList.add(rlvImageAdapter.mList.size(), image);
                    rlvImageAdapter.notifyDataSetChanged();
                }
                break;

        }
    }

    /**
     * Opens the gallery for images with compression enabled, capped at the maxSelectNum computed
     * by the last add-slot click.
     */
    private void selectorImage() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .selectionMode(-1)
                .isCompress(true)
                .maxSelectNum(maxSelectNum)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each picked image becomes its own request 60, so n picks lead to n
                        // separate appends in onSuccess.
                        for (int i = 0; i < result.size(); ++i) {
                            String url = "";
                            // Prefers the compressed file and falls back to the original path when
                            // no compressed path was produced.
                            if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                url = result.get(i).getCompressPath();
                            } else {
                                url = result.get(i).getPath();
                            }
                            mPresenter.getData(60, 0, BitmapUtil.fileToBase64(url));
                        }
                    }

                    // Cancelling leaves the photo list unchanged.
                    @Override
                    public void onCancel() {
                    }
                });
    }

}
