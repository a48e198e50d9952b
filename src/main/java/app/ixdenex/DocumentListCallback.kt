/*
 * Handles a fetched document list. It first passes the list to the main fragment's static handler.
 * Then, only while the view binding exists, it clears the icon resource and selects the first
 * document.
 */
package app.ixdenex

import com.ixsator.rewards.data_model.IxdeNexResponseModel
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain

internal class DocumentListCallback(val fragment: IxdeNexFragmentMain) : (IxdeNexResponseModel) -> Unit {

    override fun invoke(documentList: IxdeNexResponseModel) {
        IxdeNexFragmentMain.handleDocumentsResponse(fragment, documentList)
        fragment.binding?.apply {
            setIconRes(0)
            // This runs after the handler, so index 0 refers to the newly loaded list.
            fragment.selectDocumentIndex(0)
        }
    }
}
