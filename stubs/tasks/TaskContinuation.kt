package tasks

import com.google.android.gms.tasks.Continuation

/** Play services' Continuation from a task of Any, under the name the app's code gives it. */
interface TaskContinuation : Continuation<Any, Any?>
