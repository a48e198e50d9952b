package safety

import java.util.Collections
import java.util.WeakHashMap

/** Stand-in for the Facebook SDK's CrashShieldHandler, which no registry serves here: only the members this app's code calls. */
object CrashGuard {
    private val disabled: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun isDisabled(owner: Any): Boolean = disabled.contains(owner)

    /** Disables [owner] after it threw. */
    @JvmStatic
    fun handleThrowable(owner: Any, error: Throwable) {
        disabled.add(owner)
    }
}
