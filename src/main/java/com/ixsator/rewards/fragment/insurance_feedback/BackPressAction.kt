/*
 * Invokes back press on the fragment's activity, if still attached.
 */
package com.ixsator.rewards.fragment.insurance_feedback

class BackPressAction(val fragment: PolicyFeedbackFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
