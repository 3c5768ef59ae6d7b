/*
 * Gives ViewPager2 the fragments already built in the list, one per position, and takes the page
 * count from the list size.
 */
package cn.zenrinia.app.ui.price_page;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the price screen: one fragment a page, in list order.
 */
public class PricePagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public PricePagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than making a new one, so the list decides which
        // fragment each page shows.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
