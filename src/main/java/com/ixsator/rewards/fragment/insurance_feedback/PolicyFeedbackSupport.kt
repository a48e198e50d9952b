/*
 * Marks feedback on a policy as given by handing a policy-suffixed boolean saver to the editor of
 * crmPreferences.
 */
package com.ixsator.rewards.fragment.insurance_feedback

import app.listeners.AppPreferences
import app.listeners.SuffixedBooleanSaver

/** Records that the feedback on the policy [policyNo] was given (FEEDBACK_DONE_<policyNo>). */
fun AppPreferences.savePolicyFeedback(policyNo: String) {
    editPreferences(crmPreferences, SuffixedBooleanSaver(this, policyNo))
}
