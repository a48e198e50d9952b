/*
 * Handles a click for kind 19 only, sending the fuel listing screen's activity back; a detached
 * fragment, or any other kind, ignores the click.
 */
package com.google.android.exoplayer2.ui

import android.view.View
import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment

/**
 * One of the app's merged click handlers (R8 placed it in this package); [kind] picks the branch
 * and [target] is the screen that branch acts on.
 */
class FragmentActionListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            19 -> {
                // The fuel locator's back button leaves the screen.
                (target as FuelListingFragment).activity?.onBackPressed()
            }
        }
    }
}
