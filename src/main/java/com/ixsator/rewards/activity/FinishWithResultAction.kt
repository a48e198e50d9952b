/*
 * Ends the reschedule screen with RESULT_OK, returning the appointment number under
 * "appoint_number", or an empty string when none is loaded.
 */
package com.ixsator.rewards.activity

import android.app.Activity
import android.content.Intent

class FinishWithResultAction (private val    activity: ServiceRescheduleActivity) : () -> Unit {
    override fun invoke() {

        val intent = Intent().apply {
            putExtra("appoint_number", activity.appointment?.APPNT_NUM ?: "")
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
