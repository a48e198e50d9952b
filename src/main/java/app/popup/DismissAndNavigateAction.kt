/*
 * Function that closes the IOCL consent fragment's dialog and navigates from partner registration
 * to the fuel listing screen with no arguments.
 */
package app.popup

import androidx.navigation.fragment.findNavController
import com.ixsator.rewards.R

class DismissAndNavigateAction(private val fragment: IoclConsentDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialog?.dismiss()
        fragment.findNavController()
            .navigate(R.id.action_ioclPartnerRegistrationFragment_to_fuelListingFragment, null)
    }
}
