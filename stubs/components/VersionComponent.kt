/** Stand-in for Firebase components' LibraryVersionComponent, which no registry serves here: only the members this app's code calls. */
package components

import android.content.Context

object VersionComponent {
    /** Works a library version out of the app context. */
    interface VersionExtractor {
        fun extract(context: Context): String
    }
}
