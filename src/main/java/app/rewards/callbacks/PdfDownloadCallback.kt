/*
 * Hands non-null downloaded PDF bytes to pdfCallback, then saves them under a fixed file name
 * through DocumentViewModel.
 */
package app.rewards.callbacks

import android.app.Application


class PdfDownloadCallback(private val pdfViewModel: DocumentViewModel, private val pdfCallback: (ByteArray) -> Unit) : (ByteArray?) -> Unit {
    override fun invoke(pdfBytes: ByteArray?) {
        pdfBytes?.let { pdfCallback.invoke(it) }
        // Saving runs even when pdfBytes is null.
        DocumentViewModel.saveDocument(pdfViewModel.getApplication<Application>(), "loyalty_reward_catalogue.pdf", pdfBytes)
    }
}
