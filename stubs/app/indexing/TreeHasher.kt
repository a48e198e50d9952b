package app.indexing

import java.util.Timer

/** Stand-in for the Facebook SDK's codeless ViewIndexer, which facebook-core 16.2.0 does not expose: only the members this app's code calls. */
class TreeHasher {
    /** The running indexing schedule, if any. */
    @JvmField var timer: Timer? = null
    /** Hash of the last indexed view tree. */
    @JvmField var previousHash: String? = null

    /** Starts indexing the current screen; no view tree is indexed here. */
    fun schedule() {}

    companion object {
        @JvmField val TAG: String = "TreeHasher"
    }
}
