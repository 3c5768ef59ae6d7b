package cn.zenrinia.utils;

import android.app.Activity;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Shows and hides the soft keyboard.
 */
public class EditUtil {

    /**
     * Focuses editText and opens the keyboard for it.
     */
    public static void showInput(Activity activity, EditText editText) {
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }

    public static void hideInput(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
