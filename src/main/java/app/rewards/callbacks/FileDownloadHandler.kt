/*
 * Receives downloaded bytes, hands them to onBytes and, when a file name is given, also saves them
 * through DocumentViewModel; a null array does nothing.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils

internal class FileDownloadHandler(
    private val onBytes: (ByteArray) -> Unit,
    private val fileName: String?,
    private val filePath: String,
    private val owner: DocumentViewModel
) : (ByteArray?) -> Unit {

    override fun invoke(file: ByteArray?) {
        file?.let {
            onBytes(it)
            if (fileName != null && AppUtils.isNotEmpty(fileName)) {
                // fileName only decides whether to save; the stored name is the last segment of
                // filePath, so "docs/7/report.pdf" becomes "report.pdf", and a path without "/" is
                // used whole.
                DocumentViewModel.saveDocument(
                    owner.getApplication<Application>(),
                    filePath.split("/").last(),
                    it
                )
            }
        }
    }
}
