package app.ixdenex

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.GetIxdeNexModel
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain

/**
 * After a delete succeeds, shows confirmation and refetches the vault so the list drops the
 * removed document.
 */
internal class DeleteSuccessCallback(val fragment: IxdeNexFragmentMain) : () -> Unit {

    override fun invoke() {
        AppUtils.showToast(fragment.requireActivity(), R.string.document_success_deleted)
        // The first query field is passed empty; the user's svoc id scopes the refetch, as in the
        // fragment's own first load.
        val query = GetIxdeNexModel("", fragment.userViewModel.svocId.toString())
        fragment.vaultViewModel.fetchVaultDocument(fragment.userViewModel, query, DocumentListCallback(fragment), IxdeNexToastCallback(fragment))
    }
}
