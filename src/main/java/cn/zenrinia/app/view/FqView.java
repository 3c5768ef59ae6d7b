/*
 * Shows a count and a price derived from a total, both formatted into string resources, and hides
 * itself entirely when the count is zero. setCountPrice takes the count from a static field on
 * MainActivity, while setData takes it as an argument.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class FqView extends FrameLayout {
    private TextView mFqNumber;
    private TextView mFqPrice;

    public FqView(Context context) {
        this(context, null);
    }

    public FqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot false and then calling addView makes the layout root the
        // only child of this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.fq_view, this, false);
        mFqNumber = view.findViewById(R.id.fq_number);
        mFqPrice = view.findViewById(R.id.fq_price);
        addView(view);
    }

    public void setCountPrice(double countPrice) {
        setData(MainActivity.sFqNumber, countPrice);
    }

    public void setData(int num, double countPrice) {
        int visibility = num == 0 ? View.GONE : View.VISIBLE;
        setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) this, visibility);
        // Returning at zero skips the text updates and never computes a price with zero as the
        // divisor.
        if (num == 0) {
            return;
        }
        mFqNumber.setText(getResources().getString(R.string.str_fq_tv_number, num));
        Double price = CalcUtil.divide(countPrice,num * 1.0);
        mFqPrice.setText(getResources().getString(R.string.str_fq_tv_price, NumberUtil.formatToInteger(price)));
    }
}
