/*
 * Rebuilds the owner manual screen's arguments from a Bundle: url, title and key strings, each
 * null when absent. url is gated by bundleHasKey, while title and key use a plain containsKey
 * check.
 */
package app.assist

import android.os.Bundle
import androidx.camera.core.impl.bundleHasKey
import androidx.navigation.NavArgs

data class AssistOwnerManualFragmentArgs(
    val url: String? = null,
    val title: String? = null,
    val `key`: String? = null,
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AssistOwnerManualFragmentArgs(
                if (bundle.bundleHasKey("bundle", AssistOwnerManualFragmentArgs::class.java, "url"))
                    bundle.getString("url")
                else null,
                if (bundle.containsKey("title"))
                    bundle.getString("title")
                else null,
                if (bundle.containsKey("key"))
                    bundle.getString("key")
                else null,
            )
    }
}
