/*
 * Builds navigation arguments holding one optional flag string from a Bundle; the flag is read
 * only when bundleHasKey reports the "flag" key, and otherwise stays null.
 */
package app.assist

import android.os.Bundle
import androidx.camera.core.impl.bundleHasKey
import androidx.navigation.NavArgs

data class AssistOfflineWebViewArgs(
    val flag: String? = null,
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AssistOfflineWebViewArgs(
                if (bundle.bundleHasKey("bundle", AssistOfflineWebViewArgs::class.java, "flag"))
                    bundle.getString("flag")
                else null,
            )
    }
}
