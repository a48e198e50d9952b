/*
 * Runs one UI or camera follow-up, chosen by kind, on a target cast from Any; kind 0 and any kind
 * above 7 fall to the else branch, which updates a radial picker's AM/PM circles. Kind 5 only
 * casts its target and throws. The remaining branches notify camera use cases, signal a release
 * once, restart batch processing, deliver a Lottie task's result, refresh the parking list and
 * dismiss a popup.
 */
package app.callback

import android.widget.PopupWindow
import camera2.ReleaseNotifier
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Logger
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import com.ixsator.rewards.views.AmPmCirclesView
import com.ixsator.rewards.views.RadialPickerLayout
import session.SessionController
import work.BatchProcessor
import java.util.ArrayList
import java.util.Collections

class UiTaskRunnable(
    val kind: Int,
    val target: Any
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> {
                val useCases = target as List<CameraUseCase>

                for (item in useCases) {
                    val consumer = item.currentConfig.getUpdateListener()
                    // Every listener receives the same read-only view of the whole list, not only
                    // its own entry.
                    consumer?.accept(Collections.unmodifiableList(useCases))
                }
            }

            2 -> {
                val view = target as androidx.camera.view.o_2
                val callback = view.f_3

                if (callback != null) {
                    (callback as ReleaseNotifier).notifyReleased()
                    // The field is nulled after notifying, so a second run does not notify again.
                    view.f_3 = null
                }
            }

            3 -> {
                val processor = target as BatchProcessor
                // The flag is cleared before processing begins, not after it finishes.
                processor.pending.set(false)
                processor.processPending()
            }

            4 -> {
                val task = target as LottieTask<*>

                // If there is no result yet, nothing happens. A non-null value goes to the success
                // listeners; otherwise, the result's exception goes to the failure listeners.
                task.result?.let { result ->
                    result.value?.let { value -> task.notifySuccessListeners(value) }
                        ?: run {
                            val exception = result.exception
                            synchronized(task) {
                                // The loop runs over a copy, so a listener that changes
                                // failureListeners does not disturb the iteration.
                                val failureListenersCopy = ArrayList(task.failureListeners)
                                if (failureListenersCopy.isEmpty()) {
                                    Logger.warning("Lottie encountered an error but no failure listener was added:",
                                        exception
                                    )
                                    // let and run are inline, so this return exits run() itself,
                                    // leaving the error only logged.
                                    return
                                }
                                val iterator = failureListenersCopy.iterator()
                                while (iterator.hasNext()) {
                                    (iterator.next() as LottieListener<Throwable>).onResult(exception)
                                }
                            }
                        }
                }
            }

            5 -> {
                target as SessionController
                throw NullPointerException()
            }

            6 -> {
                val fragment = target as CarParkingFragment
                fragment.refreshParkingList()
            }

            7 -> {
                val popupWindow = target as PopupWindow
                popupWindow.dismiss()
            }

            else -> {
                val layout = target as RadialPickerLayout
                val pressed = layout.amOrPmPressed
                val circles: AmPmCirclesView = layout.amPmCirclesView
                // The pressed state is copied from the layout to the circles view, and
                // invalidate() then schedules a redraw so the change appears.
                circles.setAmOrPmPressed(pressed)
                circles.invalidate()
            }
        }
    }
}
