/*
 * Handles the media upload response. Nothing happens when error_cd is null; otherwise, a present
 * result's P_ERR_CD chooses between the success callback and an error toast, and a missing result
 * toasts the view model's uploadFailedMessage.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.InsertMediaResponseModel
import com.ixsator.rewards.view_model.DocumentUploadViewModel

class InsertMediaResponseCallback(
    private val viewModel: DocumentUploadViewModel,
    private val successCallback: (() -> Unit)?,
) : (InsertMediaResponseModel) -> Unit {
    override fun invoke(response: InsertMediaResponseModel) {
        var handled = false
        response.error_cd?.let {
            response.result?.let { result ->
                handled = true
                if (result.P_ERR_CD == 0) successCallback?.invoke()
                else AppUtils.showToast(
                    viewModel.getApplication<Application>(), result.P_ERR_MSG ?: viewModel.getApplication<Application>().getString(R.string.error)
                )
            }
            // handled stays false only when result was null.
            if (!handled) {
                AppUtils.showToast(viewModel.getApplication<Application>(), viewModel.uploadFailedMessage)
            }
        }
    }
}
