package com.google.common.util.concurrent

import java.util.concurrent.Executor
import java.util.concurrent.Future

/** Stand-in for Guava's ListenableFuture, which no registry serves here: only the members this app's code calls. */
interface ListenableFuture<V> : Future<V> {
    /** Runs [listener] on [executor] once the future completes. */
    fun addListener(listener: Runnable, executor: Executor)
}
