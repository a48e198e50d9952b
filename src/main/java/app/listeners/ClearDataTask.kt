package app.listeners

import kotlinx.coroutines.CoroutineScope

/** Clears what the app keeps about the user: the CRM and profile preference files. */
class ClearDataTask(private val preferences: AppPreferences) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.editPreferences(preferences.crmPreferences, PreferencesClearer)
        preferences.editPreferences(preferences.profilePreferences, PreferencesClearer)
    }
}
