/*
 * Compound view that inflates view_coupon_use as its only child when it is constructed.
 */
package cn.zenrinia.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.zenrinia.app.R

class CouponUseText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Passing this as root with attach false lets the layout's root params apply before the
        // explicit addView.
        addView(LayoutInflater.from(context).inflate(R.layout.view_coupon_use, this, false))
    }
}
