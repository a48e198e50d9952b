/*
 * Backs a tabbed pager with an ordered list of fragment and title pairs; the page at a position is
 * the fragment added at that position.
 */
package adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Locale
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the shown
 * page reaches the resumed state.
 */
class TabsPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, 1) {
    val tabs: ArrayList<Pair<Fragment, String>> = ArrayList()
    @SuppressLint("DefaultLocale")
    override fun getPageTitle(position: Int): CharSequence {
        // Titles are uppercased each time they are read, using the device's default locale.
        return tabs[position].second.uppercase(Locale.getDefault())
    }

    override fun getItem(position: Int): Fragment {
        return tabs[position].first
    }

    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * Adding a tab does not notify the pager, so add tabs before attaching the adapter or call
     * notifyDataSetChanged afterwards.
     */
    fun addTab(fragment: Fragment, title: String) {
        tabs.add(element = Pair(fragment, title))
    }
}
