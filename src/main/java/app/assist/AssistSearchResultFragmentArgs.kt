/*
 * Rebuilds the search result screen's arguments from a Bundle, reading the optional text under
 * "search_text" and leaving it null when bundleHasKey does not report that key.
 */
package app.assist

import android.os.Bundle
import androidx.camera.core.impl.bundleHasKey
import androidx.navigation.NavArgs

data class AssistSearchResultFragmentArgs(
    val searchText: String? = null,
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AssistSearchResultFragmentArgs(
                if (bundle.bundleHasKey("bundle", AssistSearchResultFragmentArgs::class.java, "search_text"))
                    bundle.getString("search_text")
                else null,
            )
    }
}
