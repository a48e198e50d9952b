/*
 * Writes one string preference with apply, which saves in the background and returns no result.
 * run is the method Tasks.launch calls in its scope.
 */
package data

import app.listeners.AppPreferences

/** Stores the chosen profile picture's uri text under the profile preferences' PROFILE_PIC key. */
class SaveProfileImageTask(private val repository: AppPreferences, private val path: String) {
    fun run() {
        repository.profilePreferences.edit().putString(repository.profilePicKey, path).apply()
    }
}
