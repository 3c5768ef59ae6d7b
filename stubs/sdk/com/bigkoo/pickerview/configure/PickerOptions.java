/*
 * Small working replacement for the Android-PickerView library, written from this app's calls: the settings the builders
 * collect. Settings the platform NumberPicker cannot show (visible item count, line spacing, typeface,
 * divider and outside colours, centre labels) are not kept.
 */
package com.bigkoo.pickerview.configure;

import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean outSideCancelable = true;
    public boolean isDialog;
    public int contentTextSize = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int option1, option2, option3;
    public boolean restoreItem;
    public String titleText = "";
    public int titleColor = Color.BLACK;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日"};
}
