/*
 * Handles the keyboard action on the registration number field: a valid entry starts a vehicle
 * lookup when the network is up, and otherwise a toast explains the problem.
 */
package addcar

import android.view.KeyEvent
import android.widget.TextView

import app.listeners.AppUtils
import app.databinding.AddCarRegNoBinding
import com.ixsator.rewards.R

class RegNoEditorActionListener(
    val binding: AddCarRegNoBinding,
    val fragment: AddCarRegNoFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Fires for actionId 6 without a key event, or for a key event with action 0 and either
        // actionId 6 or keyCode 66; anything else returns false and keeps default handling.
        if ((keyEvent == null && actionId == 6) || (keyEvent != null && keyEvent.action == 0 && (actionId == 6 || keyEvent.keyCode == 66))) {
            val regNoInput = binding.regNoInput
            val regNo = regNoInput.text.toString()
            if (AppUtils.isValidText(regNo)) {
                var executed = false
                fragment.context?.let { context ->
                    if (AppUtils.isNetworkAvailable(context)) {
                        // Validation sees the raw text, but the lookup sends it trimmed.
                        fragment.viewModel.fetchVehicleDetails(
                            regNoInput.text.toString().trim(),
                            AddCarRegNoFragment.VehicleDetailsSuccessListener(fragment),
                            AddCarRegNoFragment.ErrorMessageListener(fragment)
                        )
                        executed = true
                    }
                }
                // executed also stays false when the fragment has no context.
                if (!executed) {
                    fragment.context?.let { context ->
                        AppUtils.showToast(context, R.string.no_internet)
                    }
                }
            } else {
                fragment.activity?.let { activity ->
                    AppUtils.showToast(activity, "Please enter a valid Registration No.")
                }
            }
            return true
        }
        return false
    }
}
