/** Stand-in for CameraX's surface-list future callback (DeferrableSurfaces.surfaceListWithTimeout), which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

import futures.FutureAdapter
import futures.ResultCallback
import java.util.Collections
import java.util.concurrent.ScheduledFuture

/** Hands the surfaces (without nulls when [removeNullSurfaces]) to [completer] and cancels [timeoutFuture]; on failure an empty list. */
class i0(
    @JvmField val removeNullSurfaces: Boolean,
    @JvmField val completer: FutureAdapter.Completer,
    @JvmField val timeoutFuture: ScheduledFuture<*>
) : ResultCallback<List<Any?>> {
    override fun onSuccess(result: List<Any?>) {
        val surfaces = ArrayList(result)
        if (removeNullSurfaces) surfaces.removeAll(Collections.singleton(null))
        completer.set(surfaces)
        timeoutFuture.cancel(true)
    }

    override fun onFailure(throwable: Throwable) {
        completer.set(Collections.unmodifiableList(Collections.emptyList<Any?>()))
        timeoutFuture.cancel(true)
    }
}
