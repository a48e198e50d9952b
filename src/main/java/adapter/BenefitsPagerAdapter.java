/*
 * Turns a list of BadgesDetails into pager pages, one BenefitsBannerFragment per item, passing the
 * item and its position as arguments.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.rewards.enroll.BenefitsBannerFragment;

import com.ixsator.rewards.data_model.BadgesDetails;

import java.util.List;

public final class BenefitsPagerAdapter extends FragmentPagerAdapter {
    public final List<BadgesDetails> benefits;

    public BenefitsPagerAdapter(FragmentManager fm, List<BadgesDetails> benefits) {
        super(fm, 0);
        this.benefits = benefits;
    }

    @Override
    public final int getCount() {
        // The list must be non-null; its size is the page count.
        return benefits.size();
    }

    @Override
    public final Fragment getItem(int position) {
        BadgesDetails item = benefits.get(position);
        Fragment fragment = new BenefitsBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("benefits_data_key", item);
        // position is the index into benefits, starting at 0.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

}
