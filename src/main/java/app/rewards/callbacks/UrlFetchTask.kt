package app.rewards.callbacks

import java.io.IOException
import java.net.URL
import java.util.concurrent.Callable
import kotlin.io.readBytes

/**
 * Fetches the URL through readBytes off the caller's thread; a malformed url throws when call runs.
 */
class UrlFetchTask(private val url: String) : Callable<Any?> {
    @Throws(IOException::class)
    override fun call(): Any? {
        return URL(url).readBytes()
    }

}
