/*
 * Leaves onTabSelected as the only abstract method, so this works as a lambda; unselect and
 * reselect are ignored.
 */
package cn.zenrinia.app.listener;

import com.google.android.material.tabs.TabLayout;

public interface BaseOnTabSelectedListener extends TabLayout.OnTabSelectedListener {

    @Override
    void onTabSelected(TabLayout.Tab tab);

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {

    }
}
