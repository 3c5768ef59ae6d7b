/*
 * Leaves onPageSelected as the only abstract method, so this works as a lambda; scroll callbacks
 * default to no-ops.
 */
package cn.zenrinia.app.listener;

import androidx.viewpager.widget.ViewPager;

public interface BaseOnPageChangeListener extends ViewPager.OnPageChangeListener {
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    void onPageSelected(int position);

    @Override
    default void onPageScrollStateChanged(int state) {

    }
}
