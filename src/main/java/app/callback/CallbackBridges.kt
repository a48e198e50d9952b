/*
 * Exposes members of the dashboard, the player control views, the device-auth dialog, Lottie tasks
 * and AppUtils under short names. Private library members are reached by reflection: each call
 * looks the member up by name on the given class, makes it accessible, and invokes or reads it. A
 * library without that name fails only at runtime.
 */
package app.callback

import com.facebook.login.DeviceAuthDialog
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

/*
 * Names the shrunk runnables of this package use for members of served libraries and of the
 * app's own classes, mapped onto the members that exist under their real names (private library
 * members through reflection, as no public member does the same).
 */

/** The dashboard's app preferences (the assist tooltip counter lives there). */
internal val DashBoardFragment.prefs: app.listeners.AppPreferences
    get() = appPreferences

/** Calls the private no-argument method [name] of [owner] declared on [type]. */
private fun callPrivate(type: Class<*>, owner: Any, name: String) {
    // getDeclaredMethod finds only methods declared on that exact class, not inherited ones, so
    // the class is passed apart from the receiver. A missing name throws NoSuchMethodException.
    val method = type.getDeclaredMethod(name)
    method.isAccessible = true
    // An exception thrown by the target arrives wrapped in InvocationTargetException.
    method.invoke(owner)
}

/** The control view's update-progress action (its private updateProgress()). */
internal fun PlayerControlView.updateProgress() = callPrivate(PlayerControlView::class.java, this, "updateProgress")

/** The styled control view's update-progress action (its private updateProgress()). */
internal fun StyledPlayerControlView.updateProgress() = callPrivate(StyledPlayerControlView::class.java, this, "updateProgress")

/** The device-auth dialog's scheduled poll (its private poll()). */
internal fun DeviceAuthDialog.poll() = callPrivate(DeviceAuthDialog::class.java, this, "poll")

/** A Lottie task's result (its private result field). */
@Suppress("UNCHECKED_CAST")
internal val com.airbnb.lottie.LottieTask<*>.result: com.airbnb.lottie.LottieResult<Any?>?
    get() {
        // The lookup repeats on every read; nothing is cached.
        val field = com.airbnb.lottie.LottieTask::class.java.getDeclaredField("result")
        field.isAccessible = true
        // The cast is unchecked, so a wrong element type shows up only when the value is used.
        return field.get(this) as com.airbnb.lottie.LottieResult<Any?>?
    }

/** A Lottie task's failure listeners (its private failureListeners field). */
@Suppress("UNCHECKED_CAST")
internal val com.airbnb.lottie.LottieTask<*>.failureListeners: Set<com.airbnb.lottie.LottieListener<Throwable>>
    get() {
        val field = com.airbnb.lottie.LottieTask::class.java.getDeclaredField("failureListeners")
        field.isAccessible = true
        return field.get(this) as Set<com.airbnb.lottie.LottieListener<Throwable>>
    }

/** Tells a Lottie task's success listeners (its private notifySuccessListeners). */
internal fun com.airbnb.lottie.LottieTask<*>.notifySuccessListeners(value: Any?) {
    // The parameter is looked up as Object, because the generic parameter erases to Object on the
    // JVM.
    val method = com.airbnb.lottie.LottieTask::class.java.getDeclaredMethod("notifySuccessListeners", Any::class.java)
    method.isAccessible = true
    method.invoke(this, value)
}

/** Shows [dialog] through [manager] under [tag] (AppUtils.showDialogSafely). */
internal fun app.listeners.AppUtils.showDialog(
    manager: androidx.fragment.app.FragmentManager,
    dialog: androidx.fragment.app.DialogFragment,
    tag: String
) {
    // Only renames the call; any checks are those of showDialogSafely.
    showDialogSafely(manager, dialog, tag)
}
