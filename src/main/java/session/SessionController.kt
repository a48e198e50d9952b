package session

/**
 * Controls the user's session; app.callback.UiTaskRunnable kind 5 runs against it.
 */
class SessionController
