/*
 * Shows text followed by a tag drawn as an image. setContentAndTag appends the tag characters to
 * the content, inflates a tag layout and snapshots it to a bitmap, then lays an ImageSpan over
 * those characters. A ClickableSpan covers the same range. The link movement method routes touches
 * on that range to the optional listener, which receives the tag string.
 */
package cn.zenrinia.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import cn.zenrinia.app.R;

import com.blankj.utilcode.util.ImageUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class EndTagTextView extends AppCompatTextView {
    public EndTagTextView(Context context) {
        super(context);
    }

    public EndTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentAndTag(
            final CharSequence content,
            final String tagStr,
            final OnTagClickListener onTagClickListener) {
        // A null or empty tag yields plain content with no spans and leaves the movement method
        // and gravity unchanged.
        if (TextUtils.isEmpty(tagStr)) {
            setText(content);
            return;
        }
        // The tag text is appended so the spans have characters to cover; the ImageSpan then draws
        // the picture in place of them.
        SpannableString spannableString = new SpannableString(content + tagStr);
        @SuppressLint("InflateParams")
        TextView tagView = (TextView) View.inflate(getContext(), R.layout.tag_end_textview, null);
        tagView.setText(tagStr);
        Bitmap bitmap = ImageUtils.view2Bitmap(tagView);
        Drawable drawable = ImageUtils.bitmap2Drawable(bitmap);
        drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());
        // alignment 2: centered
        ImageSpan imageSpan = new ImageSpan(drawable, 2);

        // Example: content "Sale" and tag "New" give start 4 and end 7, which is exactly the
        // appended tag.
        int start = content.length();
        int end = start + tagStr.length();

        // With exclusive-exclusive, text inserted at either boundary does not join the tag spans.
        spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagStr);
                }
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpan would never receive clicks.
        setMovementMethod(LinkMovementMethod.getInstance());
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
