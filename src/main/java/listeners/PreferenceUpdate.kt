/*
 * Runs as a suspending function of a coroutine scope, but the scope itself is not used. All of the
 * work is one editPreferences call on crmPreferences with a ClearFlagAction built on the same
 * preferences.
 */
package listeners

import app.listeners.AppPreferences
import app.listeners.ClearFlagAction
import kotlinx.coroutines.CoroutineScope

/**
 * Background task the intro pager starts when it is shown: marks the first run as done (see
 * [ClearFlagAction]) so the intro is not offered again.
 */
class PreferenceUpdate(private val preferences: AppPreferences) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.editPreferences(preferences.crmPreferences, ClearFlagAction(preferences))
    }
}
