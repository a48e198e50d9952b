@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.NO_VALUE

/**
 * Internal "launcher" for a SharedFlow.
 */
internal suspend fun <T> launchSharing(
    strategy: SharingStarted,
    upstream: Flow<T>,
    channel: MutableSharedFlow<T>,
    initialValue: T
) {
    // Add specialization for common cases
    if (strategy === SharingStarted.Eagerly) {
        // Eagerly collects at once and never stops, so the subscription count is not watched.
        upstream.collect(channel) // No control needed
        return
    }
    if (strategy === SharingStarted.Lazily) {
        // wait for the 1st subscriber
        channel.subscriptionCount.first { it > 0 }
        // start collecting the upstream
        upstream.collect(channel)
        return
    }
    // Other strategy, collect the 'control' flow to decide when to start/stop
    strategy.command(channel.subscriptionCount)
        .distinctUntilChanged()
        .collectLatest { command ->
            when (command) {
                SharingCommand.START -> upstream.collect(channel)
                SharingCommand.STOP -> {}
                // Restores the initial value when one was given, otherwise empties the replay
                // cache.
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                    if (initialValue === NO_VALUE) channel.resetReplayCache() else channel.tryEmit(initialValue)
            }
        }
}
