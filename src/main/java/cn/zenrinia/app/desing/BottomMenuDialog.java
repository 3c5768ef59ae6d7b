/*
 * Shows a list of text rows at the bottom of the screen. The builder fills two parallel lists on
 * one dialog instance, and onCreateDialog turns each title and listener pair into a full-width
 * row, with thin grey lines between rows. The rows sit in a white column pinned to the bottom of a
 * transparent window. Row i always takes title i and listener i, so the two lists must stay the
 * same length and in step.
 */
package cn.zenrinia.app.desing;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of text rows at the bottom of the screen. A tapped row runs its listener (if any) and
 * closes the menu. Built with BottomMenuBuilder.
 */
public class BottomMenuDialog extends DialogFragment {

    /**
     * Filled only through the builder, in step with mListeners by index.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<View.OnClickListener> mListeners = new ArrayList<>();

    public void show(FragmentManager manager) {
        show(manager, "BottomMenuDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // A line goes before every row but the first, so 3 rows get 2 lines, each 1 pixel high.
        for (int i = 0; i < mTitles.size(); i++) {
            if (i > 0) {
                View line = new View(requireContext());
                line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                content.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            }
            // Read once per row and captured by that row's click handler.
            final View.OnClickListener listener = mListeners.get(i);
            TextView item = new TextView(requireContext());
            item.setText(mTitles.get(i));
            item.setTextSize(16);
            item.setTextColor(Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    // Runs after the listener, so the listener acts while the menu is still
                    // showing.
                    dismiss();
                }
            });
            // Each row is 50 dp high, converted to pixels for the current screen.
            content.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50));
        }
        dialog.setContentView(content);
        // The window can be null, and then the default placement and background stay as they are.
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the white rows visible, without the
            // usual dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView, this makes the menu span the screen width, with a height
            // that wraps the rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public static class BottomMenuBuilder {
        /**
         * Each builder makes one dialog up front, and build returns that same instance on every
         * call, so items added after build still reach it.
         */
        private final BottomMenuDialog mDialog = new BottomMenuDialog();

        /**
         * A null listener only closes the menu.
         */
        public BottomMenuBuilder addItem(String title, View.OnClickListener listener) {
            mDialog.mTitles.add(title);
            mDialog.mListeners.add(listener);
            return this;
        }

        public BottomMenuDialog build() {
            return mDialog;
        }
    }
}
