/*
 * Forwards a non-null InputStream to onStream; a null stream is dropped without calling it.
 */
package app.rewards.callbacks

import java.io.InputStream

internal class PdfStreamHandler(
    private val onStream: (InputStream) -> Unit
) : (InputStream?) -> Unit{
    override fun invoke(p1: InputStream?) {
        p1?.let { stream -> onStream(stream) }
    }
}
