/*
 * Sends a claim-details response to exactly one of two callbacks, depending on its error_cd.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ClaimDetails

class ClaimDetailsHandler(
    private val viewModel: InsuranceViewModel,
    private val onSuccess: (ClaimDetails?) -> Unit,
    private val onNoData: (String) -> Unit
) : (ClaimDetails) -> Unit {
    override fun invoke(res: ClaimDetails) {
        // Any error code other than "0" means no claim details came back
        if (res.error_cd != null && res.error_cd != "0") {
            onNoData(viewModel.getApplication<Application>().getString(R.string.no_data_found))
        } else {
            onSuccess(res)
        }
    }
}
