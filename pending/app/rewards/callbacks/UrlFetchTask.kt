package app.rewards.callbacks

import androidx.appcompat.widget.g_2
import java.io.IOException
import java.net.URL
import java.util.concurrent.Callable

/**
 * Fetches the URL through g_2.H off the caller's thread; a malformed url throws when call runs.
 */
class UrlFetchTask(private val url: String) : Callable<Any?> {
    @Throws(IOException::class)
    override fun call(): Any? {
        return g_2.H(URL(url))
    }

}
