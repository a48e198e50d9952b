/*
 * Receives an upload outcome as a code and an optional URL. Only code 1 with a URL goes on. It
 * builds an assistant request from the view model, the device and the last location, and sends it
 * with a lambda that navigates on success and one that reports on error. Every other outcome
 * dismisses the progress dialog and shows the same server error.
 */
package app.assist

import androidx.navigation.Navigation
import app.listeners.ActionAssistSearch
import app.listeners.AppUtils
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AssistDataRequest
import com.ixsator.rewards.fragment.assist.AssistCameraFragment

/**
 * Hears the S3 upload of a photo taken on the assistant's camera screen (through
 * PublicUrlListener: 1 with the photo's public URL, 2 on a failed transfer, 6 with the error
 * message). Once the photo is up it starts an assistant interaction of content type IMAGE with that
 * URL and the Xane session key, the same request the talk sheet sends for typed text, and opens the
 * search screen when it succeeds; any failure closes the progress dialog and shows the server error.
 */
class AssistSubmitCallback(
    private val fragment: AssistCameraFragment,
    private val sessionKey: String,
) : (Int, String?) -> Unit {

    override fun invoke(code: Int, url: String?) {
        // Code 1 without a URL is treated as a failure too.
        if (code == 1 && url != null) {
            val viewModel = fragment.cameraViewModel
            // The location may be null. String templates then send latitude and longitude as the
            // text "null", as they do for a missing SVOC_ID.
            val location = AppUtils.getLastKnownLocation(CRMApplication.instance)
            // The URL fills two argument slots, and missing vehicle fields become empty strings.
            viewModel.fetchAssistData(
                AssistDataRequest(
                    viewModel.vehicleListProvider()?.MOBILE ?: "",
                    sessionKey,
                    AppUtils.getDeviceId(fragment.context),
                    "3",
                    "1",
                    viewModel.selectedVehicle?.p_Var_cd ?: "",
                    "",
                    url,
                    "${viewModel.vehicleListProvider()?.SVOC_ID}",
                    viewModel.selectedVehicle?.vin ?: "",
                    viewModel.selectedVehicle?.p_RegOUT ?: "",
                    "IMAGE",
                    url,
                    "MSR_APP",
                    "Android",
                    "${location?.latitude}",
                    "${location?.longitude}"
                ),
                {
                    fragment.progressDialog?.dismiss()
                    // If the fragment has lost its activity, the navigation is skipped after the
                    // dialog closes.
                    fragment.activity?.let {
                        Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                            .navigate(ActionAssistSearch(""))
                    }
                },
                { _ ->
                    fragment.progressDialog?.dismiss()
                    // Without a context no message appears, but the dialog is still dismissed.
                    fragment.context?.let { fragment.showError(it.getString(R.string.error_server_s_assist)) }
                }
            )
        } else {
            fragment.progressDialog?.dismiss()
            fragment.context?.let { fragment.showError(it.getString(R.string.error_server_s_assist)) }
        }
    }
}
