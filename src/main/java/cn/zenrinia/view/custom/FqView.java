/*
 * Inflates a small layout that shows an interest-free instalment count and the price per
 * instalment, derived from a total and a count passed to setData.
 */
package cn.zenrinia.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.view.roundview.RoundTextView;

import com.weiweimiaolai.commonframe.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FqView extends FrameLayout {

    private final RoundTextView fqNumTv;
    private final RoundTextView priceTv;

    public FqView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without attaching so it can be added explicitly as this frame's child.
        View root = LayoutInflater.from(context).inflate(R.layout.fq_view_layout, this,false);

        fqNumTv = root.findViewById(R.id.fqNumTv);
        priceTv = root.findViewById(R.id.priceTv);

        addView(root);
    }

    public void setData(int sum, double totalPrice) {
        // A zero count returns early, which avoids dividing by zero and leaves the previous text
        // unchanged.
        if (sum == 0) return;

        fqNumTv.setText(sum + "期免息");

        Double aDouble = totalPrice;
        double v = sum * 1.0;
        // Rounds to 0 decimals, half up, e.g. 1000 over 3 gives 333.33, so 333 is shown.
        Double v1 = CalcUtils.divide(aDouble, Double.valueOf(v), 0, RoundingMode.HALF_UP);
        String format = new DecimalFormat("#").format(v1);
        priceTv.setText("¥" + format + "每期");
    }
}
