package com.ixsator.rewards.fragment.insurance_feedback

import app.listeners.AppPreferences
import app.listeners.SuffixedBooleanSaver

/** Records that the policy feedback of the car with [regNo] was given (FEEDBACK_DONE_<regNo>). */
fun AppPreferences.savePolicyFeedback(regNo: String) {
    editPreferences(crmPreferences, SuffixedBooleanSaver(this, regNo))
}
