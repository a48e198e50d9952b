/** Stand-in for the Kotlin standard library's internal PlatformImplementations, which no public API offers: only the members this app's code calls. */
package platform

import app.random.Random2
import app.random.ThreadLocalRandomImpl

/**
 * Open, so a subclass can supply another generator through defaultPlatformRandom.
 */
open class PlatformImplementations {

    /** The random generator behind Random2.Default: one java.util.Random per thread. */
    open fun defaultPlatformRandom(): Random2 = ThreadLocalRandomImpl()

    companion object {
        // @JvmField exposes IMPLEMENTATIONS as a static field that Java reads without the
        // Companion accessor.
        @JvmField
        val IMPLEMENTATIONS = PlatformImplementations()
    }
}
