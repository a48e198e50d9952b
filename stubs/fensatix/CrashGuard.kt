package fensatix

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** The Facebook SDK's CrashShieldHandler under the names the app gives its members. */
object CrashGuard {
    @JvmStatic
    fun isDisabled(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    @JvmStatic
    fun report(target: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, target)
}
