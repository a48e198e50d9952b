/*
 * Invoking it asks the fragment's enrollViewModel to enroll again, passing navigation and
 * clear-stack actions built on that same fragment.
 */
package com.ixsator.rewards.fragment.enroll

import app.rewards.enroll.DashboardClearStackAction
import app.rewards.enroll.DashboardNavigationAction

class EnrollRetryAction(private val fragment: EnrollFragment) : () -> Unit {
    override fun invoke() {
        fragment.enrollViewModel.enroll(
            DashboardNavigationAction(fragment),
            DashboardClearStackAction(fragment)
        )
    }
}
