package app.assist

import app.rewards.callbacks.DocumentViewModel

/**
 * Downloads the document at [url], keeps a copy under [key] (read back later with readDocument)
 * and hands its bytes to [onLoaded]; the view model's statusListener reports the download as usual.
 */
fun DocumentViewModel.getRemoteDocument(url: String, key: String, onLoaded: (ByteArray) -> Unit) {
    downloadDocument(url) { stream ->
        val bytes = stream.readBytes()
        DocumentViewModel.saveDocument(getApplication(), key, bytes)
        onLoaded(bytes)
    }
}
