package holder

import android.os.Bundle

/** Stand-in for a library's saved-state owner, which no registry serves here: only the members this app's code calls. */
class StateHolder(@JvmField val store: Store) {
    /** Writes the holder's state into a bundle. */
    fun interface Store {
        fun save(bundle: Bundle)
    }
}
