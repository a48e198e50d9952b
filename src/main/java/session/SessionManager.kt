/*
 * @Volatile lets reads on any thread see the latest update. The private setter means every change
 * goes through update.
 */
package session

/**
 * Tracks whether the user's session is active; app.callback.SwitchRunnable kind 6 posts
 * update(false) to mark it ended.
 */
class SessionManager {
    /** Whether the session is currently active. */
    @Volatile
    var isActive: Boolean = false
        private set

    /** Records the session as active or ended. */
    fun update(active: Boolean) {
        isActive = active
    }
}
