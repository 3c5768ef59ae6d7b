/*
 * Collapses TextWatcher to a no-argument onTextChanged so it can be a lambda.
 */
package cn.zenrinia.app.listener;

import android.text.Editable;
import android.text.TextWatcher;

public interface BaseTextWatcher extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 转发到无参的 onTextChanged()
     */
    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit; the text, positions and counts are dropped.
        onTextChanged();
    }

    void onTextChanged();

    @Override
    default void afterTextChanged(Editable s) {

    }
}
