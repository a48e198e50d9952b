/*
 * Creates one WhyChooseUsBannerFragment page per WhyChooseUsData item, handing each fragment its
 * item as a parcelable under whyChooseUsData.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.rewards.enroll.WhyChooseUsBannerFragment;

import com.ixsator.rewards.data_model.WhyChooseUsData;

import java.util.ArrayList;

public final class WhyChooseUsPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<WhyChooseUsData> items;

    public WhyChooseUsPagerAdapter(FragmentManager fm, ArrayList<WhyChooseUsData> items) {
        super(fm, 0);
        this.items = items;
    }

    @Override
    public final int getCount() {
        // items must be non-null; an empty list gives a pager with no pages.
        return items.size();
    }

    @Override
    public final Fragment getItem(int position) {
        WhyChooseUsData item = items.get(position);
        Fragment fragment = new WhyChooseUsBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("whyChooseUsData", item);
        fragment.setArguments(bundle);
        return fragment;
    }

}
