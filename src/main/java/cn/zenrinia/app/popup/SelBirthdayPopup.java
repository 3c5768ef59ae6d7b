/*
 * Shows a centered popup with a date wheel limited to dates from 2 January 1970 up to the moment
 * onCreate runs. Confirm reports the selected year, month and day to the OnTimeSelectListener and
 * closes the popup. Cancel only closes it.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import cn.zenrinia.app.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Calendar;

public class SelBirthdayPopup extends CenterPopupView implements View.OnClickListener {

    private DateWheelLayout wheelPicker;
    private OnTimeSelectListener onTimeSelectListener;

    public SelBirthdayPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sel_birthday;
    }

    @Override
    protected int getMaxWidth() {
        // Screen width minus the dimension on both sides. For example, a 1080 px screen with the
        // dimension at 81 px gives 1080 - 162 = 918 px.
        return ScreenUtils.getScreenWidth() -
                getResources().getDimensionPixelOffset(R.dimen.dp_27) * 2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelPicker = findViewById(R.id.wheel_picker);
        View btnCancel = findViewById(R.id.btn_cancel);
        View btnConfirm = findViewById(R.id.btn_confirm);
        wheelPicker.setDateMode(0);
        Calendar start = Calendar.getInstance();
        // Calendar months count from 0, so this is 2 January 1970. The time-of-day fields keep the
        // current time from getInstance.
        start.set(1970, 0, 2);
        // Left at the current instant, so no future date can be picked.
        Calendar end = Calendar.getInstance();
        wheelPicker.setRange(DateEntity.target(start), DateEntity.target(end));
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
            // Without a listener the wheel is not read, but the popup still closes.
            if (onTimeSelectListener != null) {
                int year = wheelPicker.getSelectedYear();
                int month = wheelPicker.getSelectedMonth();
                int day = wheelPicker.getSelectedDay();
                onTimeSelectListener.onSelected(year, month, day);
            }
            dismiss();
        }
    }

    public void setDefDate(Calendar calendar) {
        // wheelPicker is only assigned in onCreate. Calling this earlier silently does nothing, so
        // it must come after the popup is created.
        if (wheelPicker == null) {
            return;
        }
        wheelPicker.setDefaultValue(DateEntity.target(calendar));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onSelected(int year, int month, int day);
    }
}
