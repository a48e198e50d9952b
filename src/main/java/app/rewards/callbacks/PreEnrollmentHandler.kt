/*
 * Handles the pre-enrollment response. Success needs error code 0 and a non-empty pre-enrollment
 * number, and then the whole result goes to onSuccess; every other case falls through to onError.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PreEnrollmentResponse
import com.ixsator.rewards.data_model.PreEnrollmentResult

class PreEnrollmentHandler(
    val owner: LoyaltyViewModel,
    val onSuccess: ((PreEnrollmentResult) -> Unit)?,
    val onError: ((String) -> Unit)?
) : (PreEnrollmentResponse) -> Unit {
    override fun invoke(response: PreEnrollmentResponse) {
        if (response.error_cd == 0) {
            val preEnrollmentNo = response.result.p_pre_enrollment_no
            // The null check comes first, so isNotEmpty only sees a real string; the return keeps
            // onError from also running.
            if (preEnrollmentNo != null && AppUtils.isNotEmpty(preEnrollmentNo)) {
                onSuccess?.invoke(response.result)
                return
            }
        }
        // Example: code 0 with an empty number still lands here and reports error_msg, or the
        // generic error string if error_msg is null.
        onError?.invoke(response.error_msg ?: owner.getApplication<Application>().getString(R.string.error))
    }
}
