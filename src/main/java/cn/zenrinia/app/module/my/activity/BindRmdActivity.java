/*
 * Runs the screen for binding a referrer and for creating and sharing one's own referrer code. The
 * model loads the page detail in initData and again in onRestart, then calls back through the
 * BindRmdView methods. setData stores the result in mData, and most click actions do nothing while
 * mData is still null. Binding takes three steps: getUserInfo sends the typed code to the model,
 * showRmdInfoPopup shows the referrer for that code, and confirming calls bindRmd. Saving the
 * invite image takes two: getWxQrCode, then showShareImgPopup, which writes a snapshot of the
 * popup to the media store.
 */
package cn.zenrinia.app.module.my.activity;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.databinding.ActivityBindRmdBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.adapter.RmdHistoryAdapter;
import cn.zenrinia.app.module.my.bean.BindRmdDetailBean;
import cn.zenrinia.app.module.my.model.BindRmdModel;
import cn.zenrinia.app.module.my.view.BindRmdView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.CommonImagePopup;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.MediaStoreUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import org.json.JSONObject;

/**
 * 绑定推荐人页面
 */
public class BindRmdActivity extends BaseActivity<ActivityBindRmdBinding, BindRmdModel> implements BindRmdView, NestedScrollView.OnScrollChangeListener {
    /**
     * Created once in initView; setData replaces its items on every refresh.
     */
    private RmdHistoryAdapter mHistoryAdapter;
    /**
     * Latest page detail from the model, set only in setData; it stays null until the first load
     * finishes.
     */
    private BindRmdDetailBean mData;

    @Override
    protected BindRmdModel createModel() {
        return new BindRmdModel(this);
    }

    @Override
    protected void initView() {
        // Vertical scrolling is disabled so the history list does not scroll on its own inside the
        // NestedScrollView; the whole page scrolls as one.
        mViewBinding.rlvHistory.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mHistoryAdapter = new RmdHistoryAdapter();
        mViewBinding.rlvHistory.setAdapter(mHistoryAdapter);
        // Shown in place of the rows when the recommend record list is empty.
        mHistoryAdapter.setEmptyView(R.layout.empty_bind_rmd_history);
        mViewBinding.historyDesc.setText(Html.fromHtml("<font color='#000000'>仅展示最近新增铁粉，详情请在</font>" +
                "<font color='#00C3CE'>铁粉</font><font color='#000000'>页查看</font>"));
        mViewBinding.tips.setText(Html.fromHtml("<font color='#FF0000'>*</font><font color='#000000'> 温馨提示：每位用户仅可绑定一位推荐人，" +
                "每位推荐人可绑定多位铁粉</font>"));
        // Lets onScrollChange move the rule button as the page scrolls.
        mViewBinding.scroll.setOnScrollChangeListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back to the foreground, for example after
        // returning from WalletSafetyActivity. Fetching again here lets a new certification,
        // binding or code show without reopening the page.
        mModel.getDetailData();
    }

    @Override
    protected void initData() {
        mModel.getDetailData();
    }

    @BindClick({R.id.btn_invite, R.id.btn_copy_code, R.id.btn_rule, R.id.btn_create_rmd_code, R.id.btn_bind_rmd,
            R.id.history_desc, R.id.img_bind_header})
    @Override
    protected void onClickListener(View v) {
        // The ids handled here are the ones listed in @BindClick; any new clickable id must be
        // added to both.
        switch (v.getId()) {
            case R.id.btn_invite:
                showInvitePopup();
                break;
            case R.id.btn_copy_code:
                copyRmdCode();
                break;
            case R.id.btn_rule:
                showRulePopup();
                break;
            case R.id.btn_create_rmd_code:
                checkCertification();
                break;
            case R.id.btn_bind_rmd:
                getUserInfo();
                break;
            case R.id.history_desc:
                IronFansActivity.start(this);
                break;
            case R.id.img_bind_header:
                UserHomePageActivity.start(this, mData.getReferrerUserId());
                break;
        }
    }

    private void showInvitePopup() {
        // The popup text and the share path both need the referrer code from mData.
        if (mData == null) {
            return;
        }
        new CustomPopupBuilder(this, R.layout.popup_rmd_invite)
                .setGravity(Gravity.BOTTOM)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView basePopupView) {
                        ImageView close = basePopupView.findViewById(R.id.close);
                        TextView save = basePopupView.findViewById(R.id.save);
                        TextView share = basePopupView.findViewById(R.id.share);
                        View.OnClickListener click = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int id = v.getId();
                                if (id == R.id.close) {
                                    basePopupView.dismiss();
                                } else if (id == R.id.save) {
                                    basePopupView.dismiss();
                                    // Only starts the request; the QR bitmap comes back later
                                    // through showShareImgPopup.
                                    mModel.getWxQrCode();
                                } else if (id == R.id.share) {
                                    basePopupView.dismiss();
                                    shareMiniToWechat();
                                }
                            }

                            private void shareMiniToWechat() {
                                //小程序路径
                                String path = "/pages/_dispatcher/index/index?id=" + UserManager.getInstance().getUserId() +
                                        "&gotoPage=/pages/packageA/me/bindingReferrer/index&gotoParam='referrerCode:" +
                                        mData.getReferrerCode() + "'";
                                // The share thumbnail is taken from a bundled drawable and
                                // converted to bytes for shareMini.
                                byte[] bytes = ImageUtils.drawable2Bytes(AppCompatResources.getDrawable(BindRmdActivity.this, R.drawable.img_bind_rmd_share_mini));
                                WeChatUtil.getInstance().shareMini(path, "绑定推荐人", bytes);
                            }
                        };
                        close.setOnClickListener(click);
                        save.setOnClickListener(click);
                        share.setOnClickListener(click);
                    }
                })
                .show();
    }

    private void getUserInfo() {
        // The input is trimmed, so a code made only of spaces is ignored and no request is sent.
        String referrerCode = mViewBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(referrerCode)) {
            return;
        }
        // showRmdInfoPopup takes a referrerCode argument and passes it unchanged to bindRmd on
        // confirm.
        mModel.getUserInfo(referrerCode);
    }

    private void copyRmdCode() {
        // Without a loaded code there is nothing to copy, so no success toast is shown either.
        if (mData == null || TextUtils.isEmpty(mData.getReferrerCode())) {
            return;
        }
        copyText(mData.getReferrerCode());
        showToast(R.string.str_toast_copy_success);
    }

    private void checkCertification() {
        if (mData == null) {
            return;
        }
        // Certified users create the code at once. Others are sent to WalletSafetyActivity, and
        // onRestart reloads the detail when they return.
        if (mData.isIdentityCertificationFlag()) {
            //已认证
            mModel.createRmdCode();
            return;
        }
        //未认证
        new ConfirmPopup.Builder(this)
                .setContent("需实名认证后才可生成推荐码哦")
                .setConfirmBtnText("去实名")
                .setIsHideCancel(true)
                .setDismissOnTouchOutside(true)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        popupView.dismiss();
                        startActivity(WalletSafetyActivity.class);
                    }
                })
                .build()
                .show();
    }

    private void showRulePopup() {
        // The rule is a JSON string parsed by the model. optString yields an empty string for a
        // missing title or content key, so the popup still opens with blank text.
        if (mData == null || TextUtils.isEmpty(mData.getRule())) {
            return;
        }
        new CustomPopupBuilder(this, R.layout.popup_bind_rmd_rule)
                .setGravity(Gravity.BOTTOM)
                .setIsDestroyOnDismiss(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView basePopupView) {
                        TextView title = basePopupView.findViewById(R.id.title);
                        ImageView close = basePopupView.findViewById(R.id.close);
                        TextView content = basePopupView.findViewById(R.id.content);
                        TextView btnKnow = basePopupView.findViewById(R.id.btn_know);
                        JSONObject json = mModel.getJSONObject(mData.getRule());
                        title.setText(json.optString("title"));
                        content.setText(json.optString("content"));
                        View.OnClickListener click = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                basePopupView.dismiss();
                            }
                        };
                        close.setOnClickListener(click);
                        btnKnow.setOnClickListener(click);
                    }
                })
                .show();
    }

    @Override
    public void setData(BindRmdDetailBean data) {
        mData = data;
        // The bind form and the already-bound panel are mutually exclusive, both driven by the
        // same flag.
        mViewBinding.flBindRmd.setVisibility(data.isBindingReferrerFlag() ? View.GONE : View.VISIBLE);
        mViewBinding.llAlreadyBound.setVisibility(data.isBindingReferrerFlag() ? View.VISIBLE : View.GONE);
        if (data.isBindingReferrerFlag()) {
            GlideUtil.loadHeader(this, data.getReferrerAvatar(), mViewBinding.imgBindHeader);
            mViewBinding.bindName.setText(data.getReferrerNickname());
            // With bindingDays 5 this reads "您已成为Ta的铁粉第 5 天啦！".
            mViewBinding.bindDay.setText("您已成为Ta的铁粉第 " + data.getBindingDays() + " 天啦！");
        }
        boolean isShowCode = data.isReferrerCodeFlag();
        // INVISIBLE keeps the hidden views' space in the layout, so the create-code group and the
        // show-code group swap in place instead of reflowing.
        mViewBinding.btnCreateRmdCode.setVisibility(isShowCode ? View.INVISIBLE : View.VISIBLE);
        mViewBinding.rmdDesc.setVisibility(isShowCode ? View.INVISIBLE : View.VISIBLE);
        mViewBinding.tvMyRmdCode.setVisibility(isShowCode ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.llInviteCode.setVisibility(isShowCode ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.btnInvite.setVisibility(isShowCode ? View.VISIBLE : View.INVISIBLE);
        if (isShowCode) {
            mViewBinding.rmdCode.setText(data.getReferrerCode());
        }
        // Replaces the whole list on each load rather than appending to it.
        mHistoryAdapter.setList(data.getRecommendRecordList());
    }

    @Override
    public void showPopup(CommonPopupBean data) {
        // A missing popup or empty id closes the page at once. Otherwise the page closes when the
        // popup is dismissed, so either way this call ends the activity.
        if (data == null || TextUtils.isEmpty(data.getId())) {
            finish();
            return;
        }
        CommonImagePopup popup = new CommonImagePopup(this, data.getContent());
        popup.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 returns before dismiss, so tapping the image leaves the popup open. Type
                // 1 records an analytics variable and opens info as a web page. Type 2 routes info
                // as an in-app page path. Any other type only dismisses.
                int type = data.getType();
                String info = data.getInfo();
                switch (type) {
                    case 0:
                        return;
                    case 1:
                        GIOUtil.setEvar("invite_evar", "绑定推荐人页面");
                        WebActivity.start(BindRmdActivity.this, info);
                        break;
                    case 2:
                        PagePathUtil.starPagePath(BindRmdActivity.this, info);
                        break;
                }
                popup.dismiss();
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        finish();
                    }
                })
                .asCustom(popup)
                .show();
    }

    @Override
    public void showRmdInfoPopup(JSONObject json, String referrerCode) {
        new CustomPopupBuilder(this, R.layout.popup_rmd_info)
                .setGravity(Gravity.CENTER)
                .setMaxWidth(ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_27) * 2)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView basePopupView) {
                        ImageView header = basePopupView.findViewById(R.id.img_header);
                        TextView name = basePopupView.findViewById(R.id.name);
                        TextView confirm = basePopupView.findViewById(R.id.tv_confirm);
                        TextView cancel = basePopupView.findViewById(R.id.tv_cancel);
                        // The referrer's avatar and nickname come from the lookup JSON; optString
                        // gives empty strings when a key is absent.
                        GlideUtil.loadHeader(BindRmdActivity.this, json.optString("referrerAvatar"), header);
                        name.setText(json.optString("referrerNickname"));
                        View.OnClickListener click = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int id = v.getId();
                                if (id == R.id.tv_confirm) {
                                    basePopupView.dismiss();
                                    // Binds the same code that was looked up; cancel only closes
                                    // the popup.
                                    mModel.bindRmd(referrerCode);
                                } else if (id == R.id.tv_cancel) {
                                    basePopupView.dismiss();
                                }
                            }
                        };
                        confirm.setOnClickListener(click);
                        cancel.setOnClickListener(click);
                    }
                })
                .show();
    }

    @Override
    public void showShareImgPopup(Bitmap bitmap) {
        new CustomPopupBuilder(this, R.layout.popup_bind_rmd_share_image)
                .setGravity(Gravity.CENTER)
                .setDismissOnTouchOutside(true)
                .setMaxWidth(ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_35) * 2)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView basePopupView) {
                        View rootView = basePopupView.findViewById(R.id.cl_root);
                        TextView code = basePopupView.findViewById(R.id.code);
                        ImageView qr = basePopupView.findViewById(R.id.img_qr);
                        // mData is set here because the save button that leads to this popup is
                        // reachable only after showInvitePopup passed its null check.
                        code.setText(mData.getReferrerCode());
                        qr.setImageBitmap(bitmap);
                        // Posting queues the capture behind the pending layout, so view2Bitmap
                        // renders the code text and QR bitmap just set. Every time this popup
                        // opens, one image is saved.
                        qr.post(new Runnable() {
                            @Override
                            public void run() {
                                MediaStoreUtil.insertImage(ImageUtils.view2Bitmap(rootView));
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Translating by the negative scroll offset moves the button with the content. At scrollY
        // 120, translationY is −120, so the button moves up by the same 120 px as the page.
        mViewBinding.btnRule.setTranslationY(-scrollY);
    }
}
