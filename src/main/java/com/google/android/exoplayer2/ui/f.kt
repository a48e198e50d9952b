/*
 * For kind 21 only, opens the insurance dealer locator through the dashboard nav host of the
 * insurance screen's activity; any other kind ignores the click.
 */
package com.google.android.exoplayer2.ui

import android.view.View
import androidx.navigation.Navigation
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment

/**
 * One of the app's merged click handlers (R8 placed it in this package under this name); [kind]
 * picks the branch and [target] is the screen that branch acts on.
 */
class f(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            21 -> {
                // The insurance dashboard's dealer locator card opens the insurance dealer
                // locator.
                (target as InsuranceDashBoardFragment).activity?.let {
                    // Skipped when the fragment has no activity; the cast above throws if target
                    // is of another type.
                    Navigation.findNavController(it, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_mi_dealer_locator)
                }
            }
        }
    }
}
