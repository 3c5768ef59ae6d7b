/*
 * Confirms a submitted recycle order using only data passed in the intent: the price, the delivery
 * type with either the pickup address and time or the recycling firm's contact details, optional
 * warm-prompt lines and an optional red-envelope offer. The delivery type picks which block is
 * visible, and for self-mailing the firm details can be copied. A red-envelope popup is shown when
 * an image is supplied, otherwise the notification prompt manager is invoked instead. Buttons lead
 * to the order detail, an invite-friend web page, or back.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.InviteFriendConfig;
import cn.zenrinia.app.data.InviteFriendConfigData;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.databinding.ActivityRecycleOrderSuccessBinding;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.module.my.activity.RecycleOrderDetailActivity;
import cn.zenrinia.app.module.my.adapter.RecycleOrderWarmPromptAdapter;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.bean.RecycleSubmitOrderBean;
import cn.zenrinia.app.module.recycle.model.RecycleOrderSuccessModel;
import cn.zenrinia.app.module.recycle.view.RecycleOrderSuccessView;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;

public class RecycleOrderSuccessActivity extends BaseActivity<ActivityRecycleOrderSuccessBinding, RecycleOrderSuccessModel>
        implements RecycleOrderSuccessView {
    /**
     * Kept from the intent so the look-order button can open this order's detail.
     */
    private String mOrderId;

    @Override
    protected RecycleOrderSuccessModel createModel() {
        return new RecycleOrderSuccessModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "回收提交成功页");
        mOrderId = getIntent().getStringExtra("orderId");
        String price = getIntent().getStringExtra("price");
        FontUtil.setLatoBoldTypeface(mViewBinding.recyclePrice);
        String deliveryType = getIntent().getStringExtra("deliveryType");
        ArrayList<String> warmPromptList = getIntent().getStringArrayListExtra("warmPromptList");

        mViewBinding.recyclePrice.setText(getString(R.string.evaluate_order_success_price, price));
        // collect and door both use the visit block, and door only swaps the title, contact and
        // address labels; any other type, a missing one included, is treated as self-mailing.
        if ("collect".equals(deliveryType) || "door".equals(deliveryType)) {
            //上门取件或上门回收
            mViewBinding.llSfVisit.setVisibility(View.VISIBLE);
            if ("door".equals(deliveryType)) {
                mViewBinding.tvVisitTitle.setText(R.string.evaluate_order_success_title_door);
                mViewBinding.tvContact.setText(R.string.evaluate_order_success_tv_contact_door);
                mViewBinding.tvAddress.setText(R.string.evaluate_order_success_door_address);
            }
            // The visit branch reads senderAddress and visitTime extras; the self-mail branch
            // reads a firmMap with name, phone and address keys.
            UserAddressData userAddressData = (UserAddressData) getIntent().getSerializableExtra("senderAddress");
            String visitTime = getIntent().getStringExtra("visitTime");
            mViewBinding.senderName.setText(userAddressData.getUsername());
            mViewBinding.senderPhone.setText(userAddressData.getPhone());
            mViewBinding.senderAddress.setText(userAddressData.getDetailAddress());
            mViewBinding.visitTime.setText(visitTime);
        } else {
            //自行邮寄
            mViewBinding.llSelfMail.setVisibility(View.VISIBLE);
            HashMap<String, String> map = (HashMap<String, String>) getIntent().getSerializableExtra("firmMap");
            mViewBinding.firmName.setText(map.get("name"));
            mViewBinding.firmPhone.setText(map.get("phone"));
            mViewBinding.firmAddress.setText(map.get("address"));
        }

        RecycleSubmitOrderBean.RecoveryOrderEnvelopeRespBean envelopeResp = (RecycleSubmitOrderBean.RecoveryOrderEnvelopeRespBean)
                getIntent().getSerializableExtra("recoveryOrderEnvelopeResp");
        // Exactly one of the red-envelope popup and the notification prompt is triggered, decided
        // by whether a popup image URL is present.
        if (envelopeResp != null && !TextUtils.isEmpty(envelopeResp.getPopupImage())) {
            //显示红包弹窗
            showSwellRedPackage(envelopeResp);
        } else {
            //无红包弹窗时提示开启通知
            OpenNotificationManager.getInstance().recycleSuccess(this);
        }
        // Warm prompts are shown only for collect orders, not for door or self-mail.
        if ("collect".equals(deliveryType)) {
            //上门取件显示温馨提示
            setWarmPromptList(warmPromptList);
        }
        // The invite-friend banner stays hidden unless the global config holds a recovery-order
        // image URL.
        InviteFriendConfigData inviteConfig = InviteFriendConfig.INSTANCE.getData();
        if (inviteConfig != null && !TextUtils.isEmpty(inviteConfig.getRecoveryOrderPageImageUrl())) {
            mViewBinding.imgInviteFriend.setVisibility(View.VISIBLE);
            GlideUtil.loadNoHolder(this, inviteConfig.getRecoveryOrderPageImageUrl(), mViewBinding.imgInviteFriend);
        }
    }

    private void setWarmPromptList(ArrayList<String> warmPromptList) {
        // A null or empty list leaves the prompt section hidden.
        if (CollectionUtils.isEmpty(warmPromptList)) return;
        mViewBinding.llWarmPrompt.setVisibility(View.VISIBLE);
        mViewBinding.rlvWarmPrompt.setLayoutManager(new LinearLayoutManager(this));
        RecycleOrderWarmPromptAdapter adapter = new RecycleOrderWarmPromptAdapter();
        mViewBinding.rlvWarmPrompt.setAdapter(adapter);
        adapter.setList(warmPromptList);
    }

    private void showSwellRedPackage(final RecycleSubmitOrderBean.RecoveryOrderEnvelopeRespBean envelopeResp) {
        // Destroyed on dismiss, so each call builds a new popup rather than reusing one.
        new CustomPopupBuilder(this, R.layout.popup_swell_red_package)
                .setIsDestroyOnDismiss(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        ImageView ivBg = popupView.findViewById(R.id.iv_bg);
                        TextView moneyView = popupView.findViewById(R.id.money);
                        View closeView = popupView.findViewById(R.id.btn_close);

                        GlideUtil.load(RecycleOrderSuccessActivity.this, envelopeResp.getPopupImage(), ivBg);
                        // The envelope price string is parsed to a double and shown without
                        // decimals.
                        moneyView.setText(NumberUtil.formatTo0decimal(Double.valueOf(envelopeResp.getPrice())));
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.iv_bg:
                                        go2Page();
                                        break;
                                    case R.id.btn_close:
                                        popupView.dismiss();
                                        break;
                                }
                            }

                            // Navigates by jumpType: out_url opens a web page, page_path an in-app
                            // route and mini_program a WeChat mini program. When either field is
                            // empty the tap does nothing and the popup stays open; an unrecognised
                            // type only dismisses it.
                            private void go2Page() {
                                String jumpType = envelopeResp.getJumpType();
                                String jumpInfo = envelopeResp.getJumpInfo();
                                if (!TextUtils.isEmpty(jumpType) && !TextUtils.isEmpty(jumpInfo)) {
                                    if ("out_url".equals(jumpType)) {
                                        WebActivity.start(RecycleOrderSuccessActivity.this, jumpInfo);
                                    } else if ("page_path".equals(jumpType)) {
                                        PagePathUtil.starPagePath(RecycleOrderSuccessActivity.this, jumpInfo);
                                    } else if ("mini_program".equals(jumpType)) {
                                        WeChatUtil.getInstance().startMini(jumpInfo);
                                    }
                                    popupView.dismiss();
                                }
                            }
                        };
                        ivBg.setOnClickListener(clickListener);
                        closeView.setOnClickListener(clickListener);
                    }
                }).show();
    }

    @Override
    protected void initData() {

    }

    @BindClick({R.id.look_order, R.id.img_invite_friend, R.id.btn_copy, R.id.btn_back})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.look_order:
                // Opening the detail also finishes this screen, so going back from the detail
                // skips the success page.
                RecycleOrderDetailActivity.start(this, mOrderId);
                finish();
                break;
            case R.id.btn_copy:
                //复制信息
                copyFirmInfo();
                break;
            case R.id.img_invite_friend:
                GIOUtil.track("submitSuccessCommission");
                // The invite page URL gets a platform=OTHER query parameter.
                WebActivity.start(this, Constant.H5_INVITE_FRIEND + "?platform=OTHER");
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void copyFirmInfo() {

        // Joins the firm name, phone and address shown in the self-mail block with newlines before
        // copying.
        String str = mViewBinding.firmName.getText().toString() + "\n" + mViewBinding.firmPhone.getText().toString() + "\n" + mViewBinding.firmAddress.getText().toString();
        copyText(str);
        showToast(R.string.str_toast_copy_success);
    }

}
