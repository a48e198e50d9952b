/*
 * Forwards a non-null input stream to the callback; a null stream is dropped without any call.
 */
package app.rewards.callbacks

import java.io.InputStream

class StreamCallbackAdapter(private val callback: (InputStream) -> Unit) : (InputStream?) -> Unit {

    override fun invoke(stream: InputStream?) {
        stream?.let { callback.invoke(it) }
    }
}
