/*
 * Shows a non-cancelable consent dialog whose body text carries two tappable, teal, non-underlined
 * spans. Each span opens WebActivity with a title extra and a code extra. The cancel and agree
 * buttons both route through the dialog's own onClick, which forwards to a listener set with
 * setOnBtnListener. The dialog never dismisses itself, so closing it is left to that listener.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.WebActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public PrivacyDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_privacy);
        // The back button does not dismiss it. With no listener registered the buttons do nothing
        // and the dialog stays up.
        setCancelable(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvAgree = findViewById(R.id.tv_agree);
        // Fake bold thickens the glyphs through the paint rather than switching to a bold
        // typeface.
        tvTitle.getPaint().setFakeBoldText(true);
        tvCancel.getPaint().setFakeBoldText(true);
        tvAgree.getPaint().setFakeBoldText(true);

        tvContent.setText("欢迎使用示例应用，我们非常尊重并重视您的隐私安全和个人信息保护，在您使用示例应用服务前，请仔细阅读并充分理解《用户协议》和《隐私政策》。");
        tvCancel.setOnClickListener(this);
        tvAgree.setOnClickListener(this);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎使用示例应用，我们非常尊重并重视您的隐私安全和个人信息保护，在您使用示例应用服务前，请仔细阅读并充分理解《用户协议》和《隐私政策》。");
        ClickableSpan clickableSpanUser = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                go2Web("用户协议","FP_USER");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#38d7d5"));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 54 to 60 (end exclusive) are hard-coded character positions in the appended
        // text. Editing the text means recounting them for both spans.
        builder.setSpan(clickableSpanUser, 54, 60,0);
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                go2Web("隐私政策","FP_PRIVACY");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#38d7d5"));
                ds.setUnderlineText(false);
            }
        };

        // The second span uses the same coloring and covers positions 61 to 67, again counted
        // against the exact text above.
        builder.setSpan(clickableSpanPrivacy, 61, 67,0);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans. Without it the
        // spans render but do not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the plain text set earlier with the spanned copy.
        tvContent.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Clicks that arrive before setOnBtnListener is called are dropped.
        if (onBtnListener == null)return;
        // Only tv_cancel maps to onCancel. Any other view using this listener counts as agree.
        if (v.getId() == R.id.tv_cancel){
            onBtnListener.onCancel(this);
        }else{
            onBtnListener.onAgree(this);
        }
    }

    /**
     * Starts WebActivity from the dialog's context with the extras "title" and "code", as in
     * go2Web("隐私政策","FP_PRIVACY") from the second span. The dialog stays open underneath.
     */
    public void go2Web(String title,String code){
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        getContext().startActivity(intent);
    }

    private setOnBtnListener onBtnListener;

    public void setOnBtnListener(setOnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Both callbacks receive this dialog, so the caller can dismiss it.
     */
    public interface setOnBtnListener{
        void onCancel(Dialog dialog);
        void onAgree(Dialog dialog);
    }
}
