/*
 * Opens one of two policy PDFs for a vehicle, based on the index chosen in the policy selection
 * dialog. Each choice logs its own analytics event first, then builds the PDF service address from
 * the matching policy number in the vehicle details.
 */
package app.vehicle

import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import addcar.PolicySelectDialog
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class PolicyPdfOpener(
        private val fragment: PolicySelectDialog,
        private val vehicleDetails: VehicleDetailsResultModel
) : (Int) -> Unit {
    override fun invoke(which: Int) {
       // Only index 1 selects the motor policy from p_MI_Policy; every other value, such as 0 or
       // 2, falls through to SACPA_POLICYNO.
       if (which == 1) {
            AnalyticsTracker.trackEvent(
                    "App Dashboard-MI Section-Policy PDF Pop up",
                    "App Dashboard-MI Section-Policy PDF Pop up-Motor Policy",
                    "Click"
            )
            // The event is still logged when the dialog has no activity, even though no PDF opens
            // then.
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
