/*
 * Supplies a pager with one PrivilegesBannerFragment per BadgesDetails in the list, each receiving
 * its item as a parcelable under PrivilegesDataKey.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.rewards.enroll.PrivilegesBannerFragment;

import com.ixsator.rewards.data_model.BadgesDetails;

import java.util.List;

public final class PrivilegesPagerAdapter extends FragmentPagerAdapter {
    public final List<BadgesDetails> privileges;

    public PrivilegesPagerAdapter(FragmentManager fm, List<BadgesDetails> privileges) {
        super(fm, 0);
        this.privileges = privileges;
    }

    @Override
    public final int getCount() {
        // The list must be non-null; its current size is read on each call and becomes the page
        // count.
        return privileges.size();
    }

    @Override
    public final Fragment getItem(int position) {
        BadgesDetails item = privileges.get(position);
        Fragment fragment = new PrivilegesBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PrivilegesDataKey", item);
        fragment.setArguments(bundle);
        return fragment;
    }

}
