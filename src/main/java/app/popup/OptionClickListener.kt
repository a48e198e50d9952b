/*
 * One listener class serves three screens, chosen by type. Type 0 closes a CustomerSupportDialog.
 * Type 1 logs an event and, from a consent dialog fragment, shows a form dialog with a fixed
 * message. Any other type selects "Periodic Service" on a ServiceTypePopup. ctx must match the
 * class its type expects, or the cast fails when the view is clicked.
 */
package app.popup

import android.os.Bundle
import android.view.View
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils

class OptionClickListener(private val type: Int, private val ctx: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> (this.ctx as CustomerSupportDialog).dialog?.dismiss()
            1 -> {
                AnalyticsTracker.trackEvent(
                    "Acme Rewards - XTradewards Registration - Please Confirm the Details",
                    "No, I Confirm -Pass from the selected option",
                    "Click"
                )
                (this.ctx as IoclConsentDialogFragment).apply {

                    IoclFormDialog().apply {
                        arguments =
                            Bundle().apply {
                                putString(
                                    "msg",
                                    "Active profile already exists with IndianOil, Kindly update your profile via IndianOil ONE App"
                                )
                            }
                        // The form's dismissal also dismisses the consent dialog, so closing the
                        // form closes both.
                        onDismiss = { dismiss() }
                    }
                        .let {
                            // The form is shown through the consent dialog's childFragmentManager,
                            // so its fragment manager is the consent dialog's child manager.
                            AppUtils.showDialogSafely(
                                childFragmentManager,
                                it,
                                "dialog"
                            )
                        }
                }
            }
            else -> (this.ctx as ServiceTypePopup).onSelect("Periodic Service", false)

        }
    }
}
