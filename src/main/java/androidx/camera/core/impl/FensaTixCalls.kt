package androidx.camera.core.impl

import app.fensatix.FensaTix

/** Whether FensaTix has recorded [target] as crashing, so its guarded code is skipped (its isTracked, under the name this file uses). */
fun FensaTix.isDisabled(target: Any): Boolean = isTracked(target)

/** Reports [error] thrown by [target] to FensaTix (its reportCrash, under the name this file uses). */
fun FensaTix.handleThrowable(target: Any, error: Throwable?) = reportCrash(target, error)
