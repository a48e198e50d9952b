/*
 * Rebuilds the screen's arguments from a navigation Bundle.
 */
package app.assist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the warnings / cautions screen, as [app.listeners.AssistWarningsAction]
 * stores them: the text under "warning_details" and the kind ("Caution" or a warning) under
 * "type"; each is null when its key is missing.
 */
data class AssistWarningsFragmentArgs(
    val warningDetails: String? = null,
    val type: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AssistWarningsFragmentArgs(
                if (bundle.containsKey("warning_details")) bundle.getString("warning_details") else null,
                if (bundle.containsKey("type")) bundle.getString("type") else null,
            )
    }
}
