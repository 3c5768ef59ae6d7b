/*
 * Small working replacement for the Android-PickerView library, written from this app's calls: a Dialog holding a header
 * (the app's layout, or cancel/title/submit) above a row of NumberPicker wheels; at the bottom of the
 * screen, or centred with isDialog(true).
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mOptions;
    protected final LinearLayout mWheels;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions options, Context context) {
        this.context = context;
        mOptions = options;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColor);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            content.addView(createHeader());
        }
        mWheels = new LinearLayout(context);
        content.addView(mWheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both modes use this Dialog. The library uses a Dialog only with isDialog(true);
        // otherwise it adds the picker to the activity's decor view.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        mDialog.setCancelable(options.outSideCancelable);
        mDialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null && !options.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View createHeader() {
        LinearLayout header = new LinearLayout(context);
        header.setBackgroundColor(mOptions.titleBgColor);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText("取消", mOptions.cancelColor);
        TextView title = headerText(mOptions.titleText, mOptions.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = headerText("确定", mOptions.submitColor);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(submit);
        return header;
    }

    private TextView headerText(String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    /** Adds a wheel with equal share of the row. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker has text colour and size setters only from Android 10 (API 29), so earlier
        // versions ignore textColorCenter and contentTextSize. The library's own wheel applies
        // them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mOptions.textColorCenter);
            wheel.setTextSize(mOptions.contentTextSize * context.getResources().getDisplayMetrics().density);
        }
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The text shown after each item of wheel index. */
    protected String label(int index) {
        return index < mOptions.labels.length && mOptions.labels[index] != null ? mOptions.labels[index] : "";
    }

    /** Shows the items (their text, with the suffix) on the wheel and selects position, kept in range. */
    protected static void fill(NumberPicker wheel, List<?> items, String suffix, int position) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, size)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = (item == null ? "" : item.toString()) + suffix;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(texts.length - 1, position)));
        wheel.setWrapSelectorWheel(false);
    }

    protected abstract void returnData(View clickView);

    public void returnData() {
        returnData(null);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * This is never null here. In the library it is null unless isDialog(true) was set.
     */
    public Dialog getDialog() {
        return mDialog;
    }
}
