package app.vehicle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** How long the badge info tooltip stays up, during which the click's coroutine waits. */
const val BADGE_INFO_DELAY_MS = 3000L

/**
 * The coroutine the dashboard's badge info click launches in its lifecycle scope (R8 built it
 * from a suspend lambda with no captured values; [completion] is its unused continuation): it
 * waits while the tooltip is shown.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun DelayedClickCoroutine(completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    delay(BADGE_INFO_DELAY_MS)
}
