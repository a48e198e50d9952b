/*
 * When invoked, opens the app settings screen from the activity that hosts the given dialog
 * fragment.
 */
package com.ixsator.rewards.fragment.enroll

import app.listeners.AppUtils
import app.popup.AlertDialogFragment2

class HideKeyboardAction(private val fragment: AlertDialogFragment2) : () -> Unit {
    override fun invoke() {
        val appCompatActivity = fragment.requireActivity()
        AppUtils.openAppSettings(appCompatActivity)
    }
}
