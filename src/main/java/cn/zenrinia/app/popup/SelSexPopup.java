/*
 * Shows a centered popup with a single option wheel holding two fixed strings. Confirm passes the
 * wheel's current string to the OnSexSelectedListener and closes the popup. Cancel only closes it.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import cn.zenrinia.app.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

public class SelSexPopup extends CenterPopupView implements View.OnClickListener {

    private OptionWheelLayout wheelPicker;
    private OnSexSelectedListener onSexSelectedListener;

    public SelSexPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sel_sex;
    }

    @Override
    protected int getMaxWidth() {
        // Same width rule as the birthday popup: screen width minus twice the dimension.
        return ScreenUtils.getScreenWidth() -
                getResources().getDimensionPixelOffset(R.dimen.dp_27) * 2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelPicker = findViewById(R.id.wheel_picker);
        View btnCancel = findViewById(R.id.btn_cancel);
        View btnConfirm = findViewById(R.id.btn_confirm);
        // The wheel shows these two strings in this order, and confirm hands back exactly the
        // chosen one.
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        wheelPicker.setData(list);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (onSexSelectedListener != null) {
                // The cast holds because setData above supplied only Strings.
                String sex = (String) wheelPicker.getWheelView().getCurrentItem();
                onSexSelectedListener.onSelected(sex);
            }
            // The popup closes on confirm whether or not a listener was set.
            dismiss();
        }
    }

    public void setOnSexSelectedListener(OnSexSelectedListener onSexSelectedListener) {
        this.onSexSelectedListener = onSexSelectedListener;
    }

    public interface OnSexSelectedListener {
        void onSelected(String sex);
    }

    public void setDefValue(String def) {
        // wheelPicker exists only after onCreate. Before that the default value is dropped without
        // effect.
        if (wheelPicker != null) {
            wheelPicker.setDefaultValue(def);
        }
    }
}
