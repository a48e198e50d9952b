/*
 * Handles an upload response. Code 200 refetches the vault entry for the uploaded document, shows
 * a success toast and calls onSuccess. Any other code shows the view model's failure message and
 * passes the server message to onError.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.GetIxdeNexModel
import com.ixsator.rewards.data_model.UploadResponse
import com.ixsator.rewards.view_model.DocumentUploadViewModel

class DocumentUploadHandler(
    val viewModel: DocumentUploadViewModel,
    val owner: DashboardViewModel,
    val documentName: String,
    val onSuccess: (() -> Unit)?,
    val onError: ((String) -> Unit)?
) : (UploadResponse) -> Unit {
    override fun invoke(response: UploadResponse) {
        if (response.code == 200) {
            // The refetch is keyed by documentName with an empty first field, and its handlers
            // return nothing to this class.
            viewModel.fetchVaultDocument(owner, GetIxdeNexModel("", documentName), IxdeNexNoOpHandler, EmptyStringCallback)
            AppUtils.showToast(viewModel.getApplication<Application>(), R.string.document_success_added)
            onSuccess?.invoke()
        } else {
            AppUtils.showToast(viewModel.getApplication<Application>(), viewModel.uploadFailedMessage)
            onError?.invoke(response.message)
        }
        // This runs after both branches, so the loading indicator turns off whatever the response
        // code.
        owner.onLoadingChanged?.invoke(false)
    }
}
