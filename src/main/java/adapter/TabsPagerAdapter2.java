/*
 * Gives a pager exactly three pages, each a new DashboardBannerFragment with no arguments; the
 * position is ignored, so all three are built alike.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import rewards.fragments.DashboardBannerFragment;

public final class TabsPagerAdapter2 extends FragmentPagerAdapter {
    public TabsPagerAdapter2(FragmentManager fm) {
        super(fm, 0);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        return new DashboardBannerFragment();
    }
}
