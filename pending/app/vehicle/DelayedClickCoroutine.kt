package app.vehicle

import kotlinx.coroutines.delay

/**
 * Suspends the caller for two seconds and does nothing else.
 */
suspend fun delayedClickCoroutine() {
    delay(2000)
}
