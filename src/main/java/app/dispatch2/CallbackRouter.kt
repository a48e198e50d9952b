/*
 * Implements eight callback interfaces in one class, so one instance built from a numeric type and
 * a target object can serve as a cursor mapper, a permission-result handler, a player listener
 * invocation, a future resolver, an observer or an action. Each override casts target to the class
 * it expects. Where several behaviours share a method, it switches on type. A type that does not
 * match its target fails with a ClassCastException when the callback fires. Apart from the two
 * constructor values, nothing is kept between calls.
 */
package app.dispatch2

import io.reactivex.functions.Action
import android.database.Cursor
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CameraRepository
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import callbacks.NotificationDialogListener
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import player.PlayerBase as BasePlayer
import player.PlayerImpl as ExoPlayerImpl
import player.PlayerBase as Player
import com.ixsator.rewards.fragment.assist.AssistOwnerManualFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.fuelLocator.IoclPartnerRegistrationFragment
import dialogs.AlertSheet
import dialogs.ChoiceDialog
import dialogs.ConsentDialog
import dialogs.MessageDialog
import dialogs.NoticeDialog
import dialogs.PromptDialog
import dialogs.ResultDialog
import dialogs.StatusDialog
import app.popup.AlertDialogFragment2
import app.listeners.AppUtils

/**
 * Routes several callback types to one implementation, choosing the behaviour by [type].
 *
 * @param type The integer mapping to the specific callback behavior.
 * @param target The object the callback acts on, often the owning fragment or component.
 */
class CallbackRouter(
    val type: Int,
    val target: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    ImageCapture.ImageCaptureRequestProcessor.RequestProcessCallback,
    Function<Any?, Any?>,
    SQLiteEventStore.Function<Any?, Any?>,
    BasePlayer.ListenerInvocation,
    ActivityResultCallback<Any?>,
    Action,
    Observer<Any?> {

    /**
     * Groups the cursor rows (event id, key, value) into the map held by [target].
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // The caller's map is filled in place and the method returns null, so results are read
        // from target, not from the return value.
        val metadataIndex = target as MutableMap<Long, MutableSet<SQLiteEventStore.Metadata>>
        val cursor = input as Cursor
        // Reads from the cursor's current position onward and leaves the cursor open; an empty
        // cursor leaves the map unchanged.
        while (cursor.moveToNext()) {
            val eventId = cursor.getLong(0)
            // The set is created the first time an event id appears, so rows (5, a, 1) and (5, b,
            // 2) end up under the single key 5 with two Metadata entries.
            var set = metadataIndex[eventId]
            if (set == null) {
                set = HashSet()
                metadataIndex[eventId] = set
            }
            set.add(SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    /**
     * Handles a permission request result: proceeds when granted, otherwise
     * shows a prompt to the user.
     */
    override fun onActivityResult(result: Any?) {
        // Type 7 expects a map of permission to grant flag; every other type expects a single
        // Boolean for the dashboard fragment.
        when (type) {
            7 -> {
                val fragment = target as AssistOwnerManualFragment
                val permissions = result as Map<*, *>
                // An empty map counts as granted. A map like {READ=true, WRITE=false} does not.
                val allGranted = permissions.isEmpty() || permissions.entries.all { it.value == true }
                if (allGranted) {
                    fragment.onPermissionsGranted()
                } else {
                    // The check runs over every entry, granted ones included. The dialog is shown
                    // only when no permission would get a system rationale, which usually means
                    // the user has asked not to be asked again.
                    val showsRationale = permissions.entries.any {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            fragment.requireActivity(),
                            it.key as String
                        )
                    }
                    if (!showsRationale) {
                        val childFragmentManager = fragment.childFragmentManager
                        val bundle = Bundle()
                        bundle.putString("msg", "Storage permission is required to continue.")
                        bundle.putString("title", "Storage")
                        bundle.putBoolean("left alignment", false)
                        val dialog = AlertDialogFragment2()
                        dialog.arguments = bundle
                        // The OK callback is a static field on the dialog class, so it must be set
                        // before showing, and it replaces any listener a previous dialog
                        // installed.
                        AlertDialogFragment2.onOkCallback = AssistOwnerManualFragment.StorageDialogListener(dialog)
                        AppUtils.showDialogSafely(childFragmentManager, dialog, "dialog")
                    }
                }
            }

            else -> {
                val fragment = target as DashBoardFragment
                val granted = result as Boolean
                // A granted result does nothing.
                if (!granted) {
                    val preferenceStore = fragment.appPreferences
                    // The counter is read with a default of 0, so a missing value still prompts;
                    // this method only reads it and never increments it.
                    val key = preferenceStore.notificationCountKey
                    // Only prompt while the stored count is below three
                    if (preferenceStore.crmPreferences.getInt(key, 0) < 3) {
                        val childFragmentManager = fragment.childFragmentManager
                        val bundle = Bundle()
                        bundle.putString(
                            "msg",
                            "Allow notification permission \nto get updates for Contoso \nPerks and Benefits. You can grant \nNotification from App Settings"
                        )
                        bundle.putString("title", "Notification")
                        bundle.putBoolean("left alignment", false)
                        val dialog = AlertDialogFragment2()
                        dialog.arguments = bundle
                        // Same static callback hand-off as the storage dialog, here with the
                        // notification listener.
                        AlertDialogFragment2.onOkCallback = NotificationDialogListener(dialog)
                        AppUtils.showDialogSafely(childFragmentManager, dialog, "dialog")
                    }
                }
            }
        }
    }

    /**
     * Notifies a player listener with the playback update held by [target].
     */
    override fun invokeListener(listener: Player.EventListener) {
        // The loading flag comes from the playback info inside the update object held by target.
        val isLoading = (target as ExoPlayerImpl.PlaybackInfoUpdate).playbackInfo.isLoading
        listener.onLoadingChanged(isLoading)
    }

    /**
     * Attaches the completer to the camera component selected by [type] and returns its tag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Type 0 hands the completer to a task on the controller's executor; any other type stores
        // it on the camera repository.
        when (type) {
            0 -> {
                val controller = target as PrecaptureController
                // The completer and controller are wrapped in a DispatchTask of kind 0 and queued
                // on the controller's executor, so resolution happens there and not inside this
                // call.
                val task = DispatchTask(0, controller, completer)
                controller.executor.execute(task)
                // The returned string becomes the future's debug tag.
                return "triggerAePrecapture"
            }

            else -> {
                val repository = target as CameraRepository
                // The completer is written while holding mCamerasLock; the unchecked cast narrows
                // the Any? completer to a Void completer.
                synchronized(repository.mCamerasLock) {
                    repository.mDeinitCompleter = completer as CallbackToFutureAdapter.Completer<Void>
                    return "CameraRepository-deinit"
                }
            }
        }
    }

    /**
     * Invoked when an observed source emits new data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // Type 0 forwards the emitted value unchanged to the function in target and
                // ignores what it returns.
                val observer = target as (Any?) -> Any?
                observer.invoke(t)
            }

            else -> {
                target as IoclPartnerRegistrationFragment
                t as List<*>
            }
        }
    }

    /**
     * Reports a negative result to the callback of the dialog held by [target].
     */
    override fun run() {
        // Types 9 to 15 each pick a dialog class, and any other type is treated as an AlertSheet.
        // Every branch calls the optional onResult with false and does nothing when no callback is
        // set.
        when (type) {
            9 -> {
                val dialog = target as ResultDialog
                dialog.onResult?.invoke(false)
            }

            10 -> {
                val dialog = target as StatusDialog
                dialog.onResult?.invoke(false)
            }

            11 -> {
                val dialog = target as NoticeDialog
                dialog.onResult?.invoke(false)
            }

            12 -> {
                val dialog = target as PromptDialog
                dialog.onResult?.invoke(false)
            }

            13 -> {
                val dialog = target as ConsentDialog
                dialog.onResult?.invoke(false)
            }

            14 -> {
                val dialog = target as ChoiceDialog
                dialog.onResult?.invoke(false)
            }

            15 -> {
                val dialog = target as MessageDialog
                dialog.onResult?.invoke(false)
            }

            else -> {
                val sheet = target as AlertSheet
                sheet.onResult?.invoke(false)
            }
        }
    }
}
