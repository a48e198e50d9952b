/*
 * Blocks the calling thread while it reads everything at url into a byte array.
 */
package app.rewards.callbacks

import java.net.URL
import java.util.concurrent.Callable
import kotlin.io.readBytes

class UrlFetchCallable(val url: String) : Callable<Any?> {
    override fun call(): Any? {
        return URL(url).readBytes()
    }
}
