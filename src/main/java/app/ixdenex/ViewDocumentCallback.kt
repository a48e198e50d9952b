/*
 * Opens a tapped vault document. A URL containing "pdf" goes to the app's PDF opener, and any
 * other URL navigates to the in-app view screen with the document and both ids.
 */
package app.ixdenex

import app.listeners.AppUtils
import androidx.navigation.fragment.findNavController
import com.ixsator.rewards.data_model.ImagesVault
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain

internal class ViewDocumentCallback(val fragment: IxdeNexFragmentMain) : (ImagesVault, String, String) -> Unit {

    override fun invoke(image: ImagesVault, svocId: String, vinNo: String) {
        val url = image.url
        // This is a substring match anywhere in the URL, so a path or query that merely contains
        // "pdf" also takes the PDF branch.
        val contains = url.contains("pdf")
        if (contains) {
            try {
                fragment.activity?.let { AppUtils.openPdf(it, url, "") }
            } catch (e: Exception) {
                e.stackTrace
            }
        } else {
            fragment.findNavController().navigate(ActionNavViewDocument(image, svocId, vinNo))
        }
    }
}
