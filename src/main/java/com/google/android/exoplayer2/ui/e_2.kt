/*
 * Routes clicks by kind. Kind 6 finishes the reschedule activity, 18 sends the enquire-now form's
 * activity back, and 24 navigates the insurance dashboard's nav host to claim process. Other kinds
 * do nothing.
 */
package com.google.android.exoplayer2.ui

import android.view.View
import androidx.navigation.Navigation
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment

/**
 * One of the app's merged click handlers (R8 placed it in this package under this name); [kind]
 * picks the branch and [target] is the screen that branch acts on.
 */
class e_2(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * Each branch casts target to its own screen type, so a kind paired with the wrong target
     * throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                // The reschedule screen's cancel button leaves the screen without rescheduling.
                (target as com.ixsator.rewards.activity.ServiceRescheduleActivity).finish()
            }
            18 -> {
                // The enquire-now form's back button leaves the form.
                (target as BadgesEnquireNowFragment).activity?.onBackPressed()
            }
            24 -> {
                // The insurance dashboard's "claim process" card opens the claim process screen.
                (target as InsuranceDashBoardFragment).activity?.let {
                    // Navigation runs only while the fragment has an activity, and the action must
                    // be reachable from the current destination or navigate throws.
                    Navigation.findNavController(it, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_claim_process)
                }
            }
        }
    }
}
