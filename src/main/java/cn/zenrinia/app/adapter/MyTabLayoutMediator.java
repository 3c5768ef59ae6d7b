package cn.zenrinia.app.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Links a TabLayout (usually MyTabLayout) to a ViewPager2; the material TabLayoutMediator does the
 * work.
 */
public class MyTabLayoutMediator {

    private final TabLayoutMediator mMediator;

    /**
     * @param autoRefresh  rebuild the tabs when the pager's adapter data changes
     * @param smoothScroll animate the page change when a tab is tapped
     */
    public MyTabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, boolean autoRefresh,
                               boolean smoothScroll,
                               @NonNull TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy) {
        mMediator = new TabLayoutMediator(tabLayout, viewPager, autoRefresh, smoothScroll, tabConfigurationStrategy);
    }

    public void attach() {
        mMediator.attach();
    }
}
