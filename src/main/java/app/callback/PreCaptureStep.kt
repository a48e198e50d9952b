/*
 * Acts as the first asynchronous step of the capture chain. It stores the incoming result in the
 * state shared with later steps, then returns a future that completes when any needed AE
 * precapture finishes. When no precapture is needed, it returns an immediate null future.
 */
package app.callback

import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.CameraCaptureResult
import concurrent.PendingResult
import futures.AsyncTransform
import futures.FutureUtils
import steps.EmptyTask

/**
 * Stores the latest capture result in the capture state, then triggers autofocus
 * and AE precapture when they are needed.
 */
class PreCaptureStep(val eventData: PhotoCapture, val dataMap: PhotoCapture.CaptureState) : AsyncTransform {

    override fun apply(result: Any?): PendingResult {
        val getString2: CameraCaptureResult = result as CameraCaptureResult
        val successfully: PhotoCapture = eventData
        val eventData2: PhotoCapture.CaptureState = dataMap

        eventData2.captureResult = getString2

        // Trigger autofocus when the camera is in manual auto mode and AF is idle.
        if (successfully.checkConvergence && getString2.afMode == CameraCaptureMetaData.AfMode.ON_MANUAL_AUTO
            && eventData2.captureResult.afState == CameraCaptureMetaData.AfState.INACTIVE
        ) {
            CameraLog.debug("ImageCapture", "triggerAf", null)
            eventData2.isAfTriggered = true
            // The autofocus future is not returned, so the chain does not wait for it here;
            // isAfTriggered records that autofocus was started.
            successfully.cameraControl().triggerAf().addListener(EmptyTask(1), kotlin.jvm.internal.i.f())
        }

        val flashMode = successfully.flashMode()
        // Flash mode 0 needs precapture only when AE reports FLASH_REQUIRED, mode 1 always needs
        // it and mode 2 never does; any other value throws AssertionError.
        val needsPrecapture: Boolean = when (flashMode) {
            0 -> eventData2.captureResult.aeState == CameraCaptureMetaData.AeState.FLASH_REQUIRED
            1 -> true
            2 -> false
            else -> throw AssertionError(successfully.flashMode())
        }

        if (needsPrecapture) {
            CameraLog.debug("ImageCapture", "triggerAePrecapture", null)
            eventData2.isAePrecaptureTriggered = true
            // Returning this future makes the next transform wait until precapture completes.
            return successfully.cameraControl().triggerAePrecapture()
        }

        return FutureUtils.immediate(null)
    }
}
