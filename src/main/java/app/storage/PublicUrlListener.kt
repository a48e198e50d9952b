/*
 * An S3 transfer listener that turns state changes into numeric callback codes. It sends 1 with a
 * public-style object URL on completion, 2 on failure, and 6 with the error message on error.
 * Progress updates and all other states send nothing.
 */
package app.storage

import app.assist.AssistSubmitCallback
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

 class PublicUrlListener(
    val bucket: String,
    val key: String,
    callback: AssistSubmitCallback
) : TransferListener {

    val callback: ((Int, String?) -> Unit)?

    init {
        this.callback = callback
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        if (TransferState.COMPLETED == state) {

            // The bucket becomes the subdomain and the key becomes the path, with no escaping of
            // either.
            val url = "https://${bucket}." + "s3.amazonaws.com/${key}"
            this.callback?.invoke(1, url)

        } else if (TransferState.FAILED == state) {
           this.callback?.invoke(2, null)
        }
    }

    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long
    ) {
    }

    override fun onError(id: Int, ex: java.lang.Exception) {
        ex.printStackTrace()
        ex.message
        callback?.invoke(6, ex.message)
    }
}
