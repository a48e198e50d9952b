/*
 * Resolves a FutureAdapter completer from a ListFuture built over a copy of the surfaces list,
 * with timeoutMs given to both f0_2 and the scheduled timeout. attachCompleter schedules f0_2 on
 * scheduler after timeoutMs, registers DispatchRunnable(3, future) on the completer's own future,
 * and attaches an i0 callback holding cancelOnFail, the completer and the scheduled timeout
 * future, all on executor. cancelOnFail is always false here.
 */
package androidx.camera.core.impl

import app.dispatch2.DispatchRunnable
import concurrent.FutureUtils
import concurrent.ListFuture
import futures.FutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class h0_2(
    surfaces: ArrayList<*>,
    @JvmField val scheduler: ScheduledExecutorService,
    @JvmField val executor: Executor,
    @JvmField val timeoutMs: Long
) : FutureAdapter.Resolver {

    @JvmField
    val surfaces: List<*> = surfaces

    @JvmField
    val cancelOnFail: Boolean = false

    override fun attachCompleter(completer: FutureAdapter.Completer): Any {
        // The surfaces are copied, so later changes to the caller's list do not reach the
        // ListFuture.
        val future = ListFuture(ArrayList(surfaces), false, kotlin.jvm.internal.i.f())
        val r = f0_2(executor, future, completer, timeoutMs)
        val timeoutFuture = scheduler.schedule(r, timeoutMs, TimeUnit.MILLISECONDS)

        val afterRunnable = DispatchRunnable(3, future)

        // If the completer has no future yet, no listener is registered.
        completer.future?.addListener(afterRunnable, executor)

        FutureUtils.addCallback(future,
            i0(
                cancelOnFail,
                completer,
                timeoutFuture
            ), executor)

        // Returns the label string "surfaceList".
        return "surfaceList"
    }
}
