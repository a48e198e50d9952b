/*
 * Handles a road-side assistance booking response. When the success list has entries, it saves the
 * first reference id with customerId and vehicleId and passes a confirmation text containing that
 * id to onResult. Otherwise it passes the first failure reason to onResult, or, when both lists
 * are empty, passes R.string.error to showStringResourceToast.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BookSupportFailureBody
import com.ixsator.rewards.data_model.BookSupportResponseBody
import com.ixsator.rewards.data_model.MOSReferenceIDModel
import app.listeners.AppUtils
import app.listeners.SaveReferenceIdJson

class BookSupportResponseHandler(
    private val owner: RoadSupportViewModel,
    private val customerId: String,
    private val vehicleId: String,
    private val onResult: ((String) -> Unit)?
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        // The cast throws if p0 is null or is not a BookSupportResponseBody.
        val response = p0 as BookSupportResponseBody
        if (response.successList.isNotEmpty()) {
            val preferences = owner.service.value
            val referenceId = response.successList[0]
            val moReferenceIDModel = MOSReferenceIDModel(customerId, vehicleId, referenceId)
            // Store the returned reference id in the preferences
            AppUtils.editPreferences(preferences.crmPreferences, SaveReferenceIdJson(preferences, moReferenceIDModel))
            onResult?.invoke("Your request for Road Side Assistance has been successfully registered.Your complaint reference no is " + response.successList[0] + ". We will update on your request shortly.")
            // Returning here stops a response that has both successes and failures from also
            // reporting a failure.
            return
        }
        if (response.failureList.isNotEmpty()) {
            // Only the first failure is reported, and the cast throws if that element is not a
            // BookSupportFailureBody.
            onResult?.invoke((response.failureList[0] as BookSupportFailureBody).failReason)
        } else {
            ImageCaptureHelper.showStringResourceToast(owner.getApplication<Application>(), R.string.error, owner.getApplication<Application>())
        }
    }
}
