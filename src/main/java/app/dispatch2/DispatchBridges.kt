package app.dispatch2

import app.fensatix.FensaTix
import com.google.android.exoplayer2.ui.DefaultTimeBar

/*
 * Names the shrunk dispatchers use for members of served libraries and of the app's own classes,
 * mapped onto the members that exist under their real names.
 */

/** The time bar's delayed stop-scrubbing action (its private stopScrubbing(canceled)). */
internal fun DefaultTimeBar.stopScrubbing(canceled: Boolean) {
    val method = DefaultTimeBar::class.java.getDeclaredMethod("stopScrubbing", Boolean::class.javaPrimitiveType)
    method.isAccessible = true
    method.invoke(this, canceled)
}

/** Whether FensaTix has flagged [target] after a crash. */
internal fun FensaTix.isObjectCrashing(target: Any): Boolean = isTracked(target)

/** The capture session runs the AE precapture trigger too; the dispatchers name it both ways. */
typealias PrecaptureController = CameraSession

/** The reschedule screens' view model reports loading through onResult. */
internal val app.rewards.callbacks.ServiceViewModel.loadingListener: ((Boolean) -> Unit)?
    get() = onResult

/** The dashboard's settings are its app preferences. */
internal fun com.ixsator.rewards.fragment.dashboard.DashBoardFragment.settings(): app.listeners.AppPreferences = appPreferences

/** The date the dashboard prompt was last shown ("" when never). */
internal fun app.listeners.AppPreferences.lastPromptDate(): String = dashboardPopupDate
