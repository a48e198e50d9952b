/*
 * Builds a new WelcomeFragment for each intro page and passes it the list entry at that position
 * as its "uri" argument. The page count is the list size, and the state-pager base class keeps
 * only saved state for pages out of view.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import addcar.WelcomeFragment

class IntroPagerAdapter(fragmentManager: FragmentManager, val introList: ArrayList<String>) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
    override fun getItem(position: Int): Fragment {
        val fragment = WelcomeFragment()
        val bundle = Bundle()
        bundle.putString("uri", introList[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return introList.size
    }


}
