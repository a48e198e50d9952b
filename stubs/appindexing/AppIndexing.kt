package appindexing

import app.indexing.TreeHasher
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for the Facebook SDK's CodelessManager, which facebook-core 16.2.0 does not expose: only the members this app's code calls. */
object AppIndexing {
    @JvmField val isAppIndexingEnabled = AtomicBoolean(false)
    @JvmField var deviceSessionId: String? = null
    @JvmField var treeHasher: TreeHasher? = null
    @JvmField var isCheckingSession = false

    @JvmStatic
    fun getCurrentDeviceSessionId(): String {
        return deviceSessionId ?: UUID.randomUUID().toString().also { deviceSessionId = it }
    }
}
