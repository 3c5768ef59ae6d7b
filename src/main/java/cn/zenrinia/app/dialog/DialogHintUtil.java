/*
 * Shows a two-button confirmation dialog with a title and message, sized to the app screen width.
 * getInstance builds a fresh Dialog and looks up its four text views every time, so each call gets
 * its own window. show then fills the texts, wires both buttons and displays the dialog.
 */
package cn.zenrinia.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zenrinia.app.R;

import com.blankj.utilcode.util.ScreenUtils;

public class DialogHintUtil {

    private Dialog dialog;
    private TextView hintTitle, hintContent, no, ok;

    private DialogHintUtil(Activity content) {
        if (dialog == null) {
            dialog = new Dialog(content, R.style.MyDialog);
            dialog.setContentView(R.layout.dialog_hint_layout);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ScreenUtils.getAppScreenWidth();
            dialog.getWindow().setAttributes(params);
            hintTitle = (TextView) dialog.findViewById(R.id.hintTitle);
            hintContent = (TextView) dialog.findViewById(R.id.hintContent);
            no = (TextView) dialog.findViewById(R.id.no);
            ok = (TextView) dialog.findViewById(R.id.ok);
        }
    }

    /**
     * Returns a new helper on each call and caches nothing, so keep the returned object if you
     * want to reuse the same dialog.
     */
    public static DialogHintUtil getInstance(Activity content) {
        return new DialogHintUtil(content);
    }

    public void show(String title, String conten, String okStr, String noStr, final OnClick click) {
        hintTitle.setText(title);
        hintContent.setText(conten);
        ok.setText(okStr);
        no.setText(noStr);
        // An empty or null label hides that button with INVISIBLE rather than GONE, so the button
        // still keeps its space in the layout.
        ok.setVisibility(TextUtils.isEmpty(okStr) ? View.INVISIBLE : View.VISIBLE);
        no.setVisibility(TextUtils.isEmpty(noStr) ? View.INVISIBLE : View.VISIBLE);
        // Each button dismisses the dialog before notifying the callback; when click is null, a
        // press only dismisses.
        no.setOnClickListener(view -> {
            dialog.dismiss();
            if (click == null) {
                return;
            }
            click.noClick();
        });
        ok.setOnClickListener(view -> {
            dialog.dismiss();
            if (click == null) {
                return;
            }
            click.okClick();
        });
        dialog.show();
    }

    public interface OnClick {
        void noClick();

        void okClick();
    }

}
