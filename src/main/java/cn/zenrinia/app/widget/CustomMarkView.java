package cn.zenrinia.app.widget;

import android.content.Context;

import cn.zenrinia.app.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Chart marker: the selection circle of sel_circle_marker_layout, centred on the picked point.
 */
public class CustomMarkView extends MarkerView {

    public CustomMarkView(Context context) {
        super(context, R.layout.sel_circle_marker_layout);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -(getHeight() / 2f));
    }
}
