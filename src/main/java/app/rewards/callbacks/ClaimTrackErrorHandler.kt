/*
 * Error callback for claim tracking: any throwable gives onResult a null result, prints the stack
 * trace and shows the error string as a toast.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MIClaimTrackModel

class ClaimTrackErrorHandler(
    private val viewModel: InsuranceViewModel,
    private val onResult: (MIClaimTrackModel?) -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // Null is how the caller learns that the request failed.
        onResult(null)
        p1.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(
            viewModel.getApplication<Application>(),
            R.string.error,
            viewModel.getApplication<Application>()
        )
    }
}
