/*
 * Handles a dashboard tile tag as a function object. The "View Policy" tag logs an analytics click
 * and then either opens a policy-selection dialog or opens the policy PDF. Any other tag goes to
 * the fragment's onTileAction.
 */
package app.vehicle

import addcar.PolicySelectDialog
import app.listeners.AdobeAnalytics
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class ViewPolicyAction(
    private val fragment : DashBoardFragment,
    private val vehicleDetails: VehicleDetailsResultModel
) : (String) -> Unit
    {

        override fun invoke(tag : String)
        {
            // The tag is matched against the localized view_policy string, so callers must pass
            // that same resource text.
            if (tag == fragment.getString(R.string.view_policy))
            {
                AdobeAnalytics.trackOtherClick(
                    "button", "Tile", "Insurance",
                    "Rewards-App Dashboard", "View Policy"
                )
                // A null SACPA_FLAG counts as false. Any flag containing "yes" in any letter case
                // counts as true.
                val isSacmaPolicy =
                    vehicleDetails.SACPA_FLAG?.contains("YES", ignoreCase = true) == true
                if (isSacmaPolicy)
                {
                    // The child fragment manager ties the dialog to the dashboard fragment's
                    // lifetime.
                    val manager = fragment.childFragmentManager

                    val selectDialog =
                        PolicySelectDialog().apply {
                            onPolicySelected = PolicyPdfOpenerDuplicate(this, vehicleDetails)
                        }
                    AppUtils.showDialogSafely(
                        manager,
                        selectDialog,
                        "dialog"
                    )
                } else
                {
                    // The PDF opens only while the fragment is attached to an activity. Otherwise
                    // nothing happens.
                    fragment.activity?.let {
                        AppUtils.openPdf(
                            it,
                            "https://policy-callback.example/pdf?id=" + vehicleDetails.p_MI_Policy,
                            null
                        )
                    }
                }
            } else
            {
                // Other tags are handled by the dashboard fragment
                fragment.onTileAction.invoke(
                    tag
                )
            }
        }
    }
