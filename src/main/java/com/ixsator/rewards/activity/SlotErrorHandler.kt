/*
 * Reports a failed slot lookup with a fixed toast, ignoring the received error text.
 */
package com.ixsator.rewards.activity

import app.listeners.AppUtils

class SlotErrorHandler(
    private val activity: ServiceRescheduleActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        AppUtils.showToast(activity, "Error: No Slot Found")
    }
}
