package crash

import java.util.concurrent.atomic.AtomicReference

/** Stand-in for Crashlytics' native component deferred proxy, which no registry serves here: only the members this app's code calls. */
class NativeCrashHandler {
    @JvmField
    val nativeComponentRef = AtomicReference<NativeComponent>()
}
