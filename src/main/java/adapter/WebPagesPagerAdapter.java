/*
 * Builds one AssistOwnerManualFragment2 page per URL string, passing the URL and the page position
 * as arguments; a null list gives zero pages.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.assist.AssistOwnerManualFragment2;

import java.util.List;

public final class WebPagesPagerAdapter extends FragmentPagerAdapter {
    public final List<String> urls;

    public WebPagesPagerAdapter(FragmentManager fm, List<String> urls) {
        super(fm, 0);
        this.urls = urls;
    }

    @Override
    public final int getCount() {
        return urls != null ? urls.size() : 0;
    }

    @Override
    public final Fragment getItem(int position) {
        // A null entry is sent as an empty string rather than null, so the fragment always
        // receives a non-null url.
        String url = "";
        if (urls != null && urls.get(position) != null) {
            url = urls.get(position);
        }
        Fragment fragment = new AssistOwnerManualFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
