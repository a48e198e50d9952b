/*
 * Feeds a pager one BannerHomeFragment per ResultY, copying the banner image, label, link and
 * title strings into that fragment's arguments; a null list gives zero pages.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.vehicle.BannerHomeFragment;

import com.ixsator.rewards.data_model.ResultY;

import java.util.List;

public final class BannerPagerAdapter extends FragmentPagerAdapter {
    public final List<ResultY> banners;

    public BannerPagerAdapter(FragmentManager fm, List<ResultY> banners) {
        super(fm, 0);
        this.banners = banners;
    }

    @Override
    public final int getCount() {
        return banners != null ? banners.size() : 0;
    }

    @Override
    public final Fragment getItem(int position) {

        // resultY stays null only when banners is null, and each of the four keys is then stored
        // with a null value rather than left out.
        ResultY resultY = null;
        if (banners != null) {
            resultY = banners.get(position);
        }

        Fragment fragment = new BannerHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BannnerHomeUrlKey", resultY != null ? resultY.getBanner() : null);
        bundle.putString("BannnerHomeLebelKey", resultY != null ? resultY.getLabel() : null);
        bundle.putString("BannnerHomeLinkUrl", resultY != null ? resultY.getLinkUrl() : null);
        bundle.putString("BannnerHomeTitle", resultY != null ? resultY.getTitle() : null);
        fragment.setArguments(bundle);
        return fragment;
    }

}
