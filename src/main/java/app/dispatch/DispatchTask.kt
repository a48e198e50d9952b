/*
 * Adapts one object to several callback interfaces, including cursor and event mapping, permission
 * results, deferred component arrival, player parameter updates, Rx actions and task
 * continuations. Every override casts `target` to the type it serves. `apply`, `onActivityResult`
 * and `run` use `branch` to pick a case, and the other overrides ignore it. Instances must
 * therefore be built with a `target` and `branch` that match the interface the instance is
 * registered as, or the cast fails.
 */
package app.dispatch

import io.reactivex.functions.Action
import android.database.Cursor
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.popup.AlertDialogFragment2
import app.rewards.callbacks.DealerParkingViewModel
import app.rewards.callbacks.DocumentViewModel
import app.rewards.callbacks.InsuranceViewModel
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.ScanQrViewModel
import com.ixsator.rewards.HelpFragment
import com.ixsator.rewards.HelpFragment.FragmentActivityAction
import com.ixsator.rewards.fragment.profile.EditProfileFragment
import crash.NativeComponent
import crash.NativeCrashHandler
import deferred.ComponentProvider
import deferred.DeferredValue
import eventlog.DroppedEvent
import executors.ExecutorHolder
import java.util.concurrent.ExecutorService
import media.FrameRequest
import media.PlaybackEvents
import media.PlayerCore
import sessions.EventGDTLogger
import sessions.SessionEvent
import sessions.SessionEvents
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import transform.ResultListener
import app.listeners.AppUtils

class DispatchTask(
    private val branch: Int,
    private val target: Any?
) : ContentQuery.QueryCallback,
    ActivityResultCallback<Any?>,
    FrameRequest.PlayerListener,
    DeferredValue.DeferredListener,
    ResultListener,
    Action,
    Continuation<Any, Any?> {

    /**
     * Branch 0 reads a cursor for its side effects and returns null. Any other branch maps a
     * session event to bytes.
     */
    override fun apply(cursor: Any): Any? {
        when (branch) {
            0 -> {
                val holder = target as ContentQuery
                val cur = cursor as Cursor
                val _this = holder
                // Every row is treated as one dropped-event record: column 0 is read as an int and
                // column 1 as a string, and each row is recorded with reason MESSAGE_TOO_OLD.
                while (cur.moveToNext()) {
                    _this.recordDroppedEvent(cur.getInt(0), DroppedEvent.ReasonCode.MESSAGE_TOO_OLD, cur.getString(1))
                }
                return null
            }
            else -> {
                target as EventGDTLogger
                val event = cursor as SessionEvent
                // The encoded event is logged at debug level and then returned as UTF-8 bytes. For
                // example, an encoded string "{}" becomes the two bytes for '{' and '}'.
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event: " + encoded)
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (branch) {
            // In branch 5, the result is the Boolean grant from a permission request: `true` opens
            // the file picker, and anything else shows an explanation dialog.
            5 -> {
                val fragment = target as HelpFragment
                val granted = result as Boolean
                if (granted) {
                    fragment.openFilePicker()
                } else {
                    val dialog = AlertDialogFragment2.Factory.newInstance(
                        "Storage permission is required to continue.",
                        "Storage",
                        false
                    )
                    // The OK callback is assigned on the dialog class rather than on this
                    // instance, so it is in place before the dialog is shown under the tag
                    // "dialog".
                    AlertDialogFragment2.onOkCallback = FragmentActivityAction(dialog)
                    AppUtils.showDialogSafely(
                        fragment.supportFragmentManager,
                        dialog,
                        "dialog"
                    )
                }
            }
            else -> {
                val fragment = target as EditProfileFragment
                (result as ActivityResult).resultCode
            }
        }
    }

    /**
     * Called once the deferred native component exists. It logs at debug level (3 is `Log.DEBUG`)
     * only when that level is enabled for the tag, and then publishes the component.
     */
    override fun onDeferredAvailable(deferred: ComponentProvider) {
        val componentRegistrarProposal = target as NativeCrashHandler
        val componentRegistrarProposal2 = componentRegistrarProposal
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null as Throwable?)
        }
        // Storing the component in the handler's reference makes it visible to any code that later
        // reads `nativeComponentRef`.
        componentRegistrarProposal2.nativeComponentRef
            .set(deferred.get() as NativeComponent)
    }

    /**
     * Gives a newly attached listener the player's current parameters straight away, instead of
     * waiting for the next change.
     */
    override fun attach(listener: PlaybackEvents.PlayerEventListener) {
        val holder = target as PlayerCore.PlayerHolder
        listener.onParametersChanged(holder.player.parameters)
    }

    /**
     * Each case ends a loading indicator by passing `false` to the view model's callback, and
     * skips this when the callback is unset.
     */
    override fun run() {
        when (branch) {
            7 -> {
                val vm = target as DealerParkingViewModel
                vm.loadingCallback?.invoke(false)
            }
            8 -> {
                val vm = target as InsuranceViewModel
                vm.loadingListener?.invoke(false)
            }
            9 -> {
                val vm = target as LoginViewModel
                vm.onLoadingChanged?.invoke(false)
            }
            10 -> {
                val vm = target as LoyaltyViewModel
                vm.onLoadingChanged?.invoke(false)
            }
            11 -> {
                val vm = target as DocumentViewModel
                vm.statusListener?.invoke(false)
            }
            else -> {
                val vm = target as ScanQrViewModel
                vm.onLoadingChanged?.invoke(false)
            }
        }
    }

    /**
     * Forwards the task's result or exception into the completion source and always returns null.
     */
    override fun then(task: Task<Any>): Any? {
        val holder = target as TaskCompletionSource<Any>
        val executor: ExecutorService = ExecutorHolder.executor
        if (task.isSuccessful) {
            val result = task.result
            holder.setResult(result)
        } else {
            val exception = task.exception
            // When a task fails without an exception, the completion source is left incomplete.
            if (exception != null) {
                holder.setException(exception)
            }
        }
        return null
    }
}
