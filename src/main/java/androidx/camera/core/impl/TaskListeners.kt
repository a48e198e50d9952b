package androidx.camera.core.impl

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** Calls [listener] on [executor] once this task completes, whether it succeeded or failed (addOnCompleteListener under the name this file uses). */
fun <T> Task<T>.addListener(executor: Executor, listener: OnCompleteListener<in T>): Task<T> =
    addOnCompleteListener(executor, listener as OnCompleteListener<T>)
