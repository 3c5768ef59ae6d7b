/*
 * Centered dialog with one text field for an occupation. A clear button shows only while the field
 * has text, cancel just closes, and confirm passes the trimmed text to the listener, if one is
 * set, before closing. setDefContent returns early until onCreate has found the views, so it must
 * be called after the popup is created.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.listener.BaseTextWatcher;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class InputOccupationPopup extends CenterPopupView implements View.OnClickListener,
        BaseTextWatcher {

    private EditText etOccupation;
    private View btnClear;
    private OnConfirmListener onConfirmListener;

    public InputOccupationPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        // Leaves a dp_27 margin on each side of the screen.
        return ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_27) * 2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etOccupation = findViewById(R.id.et_occupation);
        btnClear = findViewById(R.id.btn_clear);
        View btnCancel = findViewById(R.id.btn_cancel);
        View btnConfirm = findViewById(R.id.btn_confirm);
        etOccupation.addTextChangedListener(this);
        btnClear.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.btn_cancel){
            dismiss();
        } else if(id == R.id.btn_clear){
            etOccupation.setText("");
        } else if(id == R.id.btn_confirm){
            if(onConfirmListener != null){
                // The text is trimmed, so input made only of spaces arrives as an empty string.
                String trim = etOccupation.getText().toString().trim();
                onConfirmListener.onConfirm(trim);
            }
            // Closes whether or not a listener is set.
            dismiss();
        }
    }

    @Override
    public void onTextChanged() {
        String txt = etOccupation.getText().toString();
        // INVISIBLE keeps the clear button's space in the layout.
        btnClear.setVisibility(TextUtils.isEmpty(txt) ? View.INVISIBLE : View.VISIBLE);
    }

    public void setDefContent(String content){
        if(etOccupation == null) return;
        if(!TextUtils.isEmpty(content)){
            etOccupation.setText(content);
            btnClear.setVisibility(View.VISIBLE);
            // Puts the cursor after the preset text.
            etOccupation.setSelection(content.length());
        } else {
            btnClear.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener){
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input_occupation;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
