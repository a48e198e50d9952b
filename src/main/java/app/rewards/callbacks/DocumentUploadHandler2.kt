/*
 * Handles the result of a document upload. On code 200 it asks the view model to fetch the vault
 * document, shows a success toast and calls onSuccess. Otherwise it shows the upload-failed toast
 * and passes the server message to onError. In both cases it then switches the dashboard loading
 * indicator off.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.GetIxdeNexModel
import com.ixsator.rewards.data_model.UploadResponse
import com.ixsator.rewards.view_model.DocumentUploadViewModel

class DocumentUploadHandler2(
    private val viewModel: DocumentUploadViewModel,
    private val accountViewModel: DashboardViewModel,
    private val fileName: String,
    private val onSuccess: (() -> Unit)?,
    private val onError: ((String) -> Unit)?
) : (UploadResponse) -> Unit {

    override fun invoke(response: UploadResponse) {
        if (response.code == 200) {

            // This fetch is given empty callbacks, so its outcome never reaches this handler's
            // callers.
            viewModel.fetchVaultDocument(
                accountViewModel,
                GetIxdeNexModel("", fileName),
                onSuccess = { },
                onError = { }
            )

            AppUtils.showToast(
                viewModel.getApplication<Application>(),
                R.string.document_success_added
            )
            onSuccess?.invoke()
        } else {
            AppUtils.showToast(
                viewModel.getApplication<Application>(),
                viewModel.uploadFailedMessage
            )
            onError?.invoke(response.message)
        }

        accountViewModel.onLoadingChanged?.invoke(false)
    }
}
