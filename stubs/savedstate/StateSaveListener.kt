package savedstate

import android.os.Bundle

/** Stand-in for a library's saved-state provider, which no registry serves here: only the members this app's code calls. */
interface StateSaveListener {
    fun saveState(bundle: Bundle)
}
