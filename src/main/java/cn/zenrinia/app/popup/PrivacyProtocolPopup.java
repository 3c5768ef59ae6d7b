/*
 * Centered dialog, capped at 80% of screen width, that shows a consent text with three tappable
 * links and an agree and a cancel button. Each link opens WebActivity with its own title and code,
 * using TYPE_CODE. Both buttons are only forwarded to OnBtnClickListener; the popup never
 * dismisses itself, so the listener decides what happens next.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.activity.WebActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 类描述：隐私协议
 */

public class PrivacyProtocolPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Optional. While it is null, both button taps are ignored.
     */
    private OnBtnClickListener onBtnClickListener;

    public PrivacyProtocolPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy_protocol;
    }

    @Override
    protected int getMaxWidth() {
        // For example, a 1080 px wide screen allows at most 864 px.
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = findViewById(R.id.content);
        TextView btnCancel = findViewById(R.id.btn_cancel);
        TextView btnAgree = findViewById(R.id.btn_agree);
        // The whole text is appended as one piece, so the span offsets below index straight into
        // it. Editing the text before or inside the linked ranges moves which characters become
        // links.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎使用千循。千循主要为您提供商品浏览、在线购物、回收、" +
                "订单履约、客服沟通等服务。为实现上述功能，我们可能需要处理手机号、" +
                "收货人姓名、收货地址、联系电话、订单信息、支付信息、设备信息等" +
                "必要信息。点击“同意并继续”即表示您已阅读并同意《用户协议》《隐私政策》" +
                "《个人信息共享清单》。同意后，我们将根据您使用的具体功能初始化" +
                "必要 SDK；如您不同意，我们不会收集上述信息，您将无法继续进入 App 使用相关服务。");
        // The first link covers characters 116 to 122 and opens the page for code "FP_USER",
        // titled from a string resource. The following spans cover 122 to 128 and 128 to 138, so
        // the three links sit back to back.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                WebActivity.start(getContext(), getContext().getString(R.string.str_title_user_agreement),
                        "FP_USER", WebActivity.TYPE_CODE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The call to super runs first, so the default link paint is kept. Only the color
                // is overridden and the underline is removed.
                ds.setColor(getResources().getColor(R.color.color_38d7d5));
                ds.setUnderlineText(false);
            }
        }, 116, 122, 0);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                WebActivity.start(getContext(), getContext().getString(R.string.str_title_privacy),
                        "FP_PRIVACY", WebActivity.TYPE_CODE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_38d7d5));
                ds.setUnderlineText(false);
            }
        }, 122, 128 , 0);
        // Unlike the other two links, the title here is a literal string, not a resource.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                WebActivity.start(getContext(), "个人信息共享清单",
                        "PERSONAL_INFO_SHARE_LIST", WebActivity.TYPE_CODE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_38d7d5));
                ds.setUnderlineText(false);
            }
        }, 128, 138, 0);
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Set after the spans are attached; the SPANNABLE buffer type keeps them on the displayed
        // text.
        content.setText(builder, TextView.BufferType.SPANNABLE);
        btnCancel.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_agree:
                if (onBtnClickListener != null) {
                    onBtnClickListener.onAgree();
                }
                break;
            case R.id.btn_cancel:
                if (onBtnClickListener != null) {
                    onBtnClickListener.onCancel();
                }
                break;
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        void onAgree();

        void onCancel();
    }


}
