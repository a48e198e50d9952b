package async

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Stand-in for Guava's ListenableFuture (as CameraX uses it), which no registry serves here: only the members this app's code calls. */
open class ResultFuture<V> : Future<V>, com.google.common.util.concurrent.ListenableFuture<V> {
    private val lock = Object()
    private var done = false
    private var cancelled = false
    private var value: V? = null
    private var error: Throwable? = null
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    fun set(result: V?): Boolean = complete(result, null, false)

    fun setException(throwable: Throwable): Boolean = complete(null, throwable, false)

    private fun complete(result: V?, throwable: Throwable?, cancel: Boolean): Boolean {
        val toRun: List<Pair<Runnable, Executor>>
        synchronized(lock) {
            if (done) return false
            done = true
            cancelled = cancel
            value = result
            error = throwable
            lock.notifyAll()
            toRun = ArrayList(listeners)
            listeners.clear()
        }
        // An executor that throws here stops the later listeners and escapes from set,
        // setException or cancel after the outcome is stored; Guava logs each such exception and
        // goes on.
        for ((runnable, executor) in toRun) executor.execute(runnable)
        return true
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(lock) {
            if (!done) {
                listeners.add(listener to executor)
                return
            }
        }
        // A throwing executor escapes from addListener here; Guava logs the exception instead.
        executor.execute(listener)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = complete(null, null, true)

    override fun isCancelled(): Boolean = synchronized(lock) { cancelled }

    override fun isDone(): Boolean = synchronized(lock) { done }

    override fun get(): V {
        synchronized(lock) {
            while (!done) lock.wait()
            return result()
        }
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        val end = System.nanoTime() + unit.toNanos(timeout)
        synchronized(lock) {
            while (!done) {
                val left = end - System.nanoTime()
                if (left <= 0) throw TimeoutException()
                TimeUnit.NANOSECONDS.timedWait(lock, left)
            }
            return result()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun result(): V {
        if (cancelled) throw CancellationException()
        error?.let { throw ExecutionException(it) }
        return value as V
    }

    companion object {
        @JvmStatic
        fun <V> immediate(value: V?): ResultFuture<V> = ResultFuture<V>().also { it.set(value) }
    }
}
