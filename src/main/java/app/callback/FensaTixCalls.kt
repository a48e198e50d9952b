package app.callback

import app.fensatix.FensaTix

/** Whether FensaTix has recorded [target] as crashing (its isTracked, under the name these callbacks use). */
fun FensaTix.isCrashing(target: Any): Boolean = isTracked(target)

/** Reports [error] thrown by [target] to FensaTix (its reportCrash, under the name these callbacks use). */
fun FensaTix.handleThrowable(target: Any, error: Throwable?) = reportCrash(target, error)
