package app.insurance.dashboard

import app.listeners.AppPreferences

/** Whether the policy feedback for [name] was given (FEEDBACK_DONE_<name>, written by SuffixedBooleanSaver). */
fun AppPreferences.getFeedbackDoneKey(name: String): Boolean =
    crmPreferences.getBoolean(feedbackDoneKey + "_" + name, false)

/** When the policy feedback for [name] was last offered (TODAY_FEEDBACK_STATUS_<name>, written by PrefsPutLongKeyedAction), 0 if never. */
fun AppPreferences.getFeedbackLastPromptKey(name: String): Long =
    crmPreferences.getLong(todayFeedbackStatusKey + "_" + name, 0L)
