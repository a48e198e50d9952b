/*
 * Maps the index picked in the policy selection dialog to a PDF. Index 1 opens the motor policy
 * from p_MI_Policy, and any other index opens the SACPA policy from SACPA_POLICYNO. Each choice
 * sends its analytics event before the PDF service address is built and opened.
 */
package app.vehicle

import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import addcar.PolicySelectDialog
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class PolicyPdfOpenerDuplicate(
        private val fragment: PolicySelectDialog,
        private val vehicleDetails: VehicleDetailsResultModel
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        // For example, 0 or 2 both take the SACPA branch, since only 1 is tested.
        if (which == 1) {
            AnalyticsTracker.trackEvent(
                    "App Dashboard-MI Section-Policy PDF Pop up",
                    "App Dashboard-MI Section-Policy PDF Pop up-Motor Policy",
                    "Click"
            )
            // Without an activity the event is still tracked, but openPdf is skipped.
            fragment.activity?.let {
                AppUtils.openPdf(
                        it,
                        "https://pdf-service.example/pdf?id=${vehicleDetails.p_MI_Policy}",
                        null
                )
            }
        } else {
            AnalyticsTracker.trackEvent(
                    "App Dashboard-MI Section-Policy PDF Pop up",
                    "App Dashboard-MI Section-Policy PDF Pop up-SACPA Policy",
                    "Click"
            )
            fragment.activity?.let {
                AppUtils.openPdf(
                        it,
                        "https://pdf-service.example/pdf?id=${vehicleDetails.SACPA_POLICYNO}",
                        null
                )
            }
        }
    }
}
