/*
 * Chains a still capture's futures: convergence is checked only after a trigger or when enabled,
 * the issue step sends no request and yields null, and the callback always resets capture state.
 * Images the completer refuses are closed.
 */
package app.callback

import androidx.arch.core.util.Function
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.q0_2
import async.ResultFuture
import completer.FutureCompleter
import futures.AsyncTransform
import futures.FutureUtils
import futures.ResultCallback

/*
 * Stand-ins for CameraX ImageCapture's take-picture lambdas, which no registry serves here: only
 * the members this app's code calls.
 */

/** Accepts any capture result (CameraX's CaptureResultChecker returning the result itself). */
class CaptureResultCondition {
    fun check(result: CameraCaptureResult?): CameraCaptureResult? = result
}

/** Hands the newest image of the reader to the completer. */
class ImageAvailableListener(val completer: FutureCompleter.Completer) : q0_2.a_2 {
    override fun a(reader: q0_2) {
        try {
            val image = reader.o()
            if (image != null && !completer.set(image)) {
                image.close()
            }
        } catch (e: IllegalStateException) {
            completer.setException(e)
        }
    }
}

/** Waits for 3A convergence when it was asked for or a trigger ran; otherwise goes on at once. */
class ConvergenceWaitStep(val capture: PhotoCapture, val state: PhotoCapture.CaptureState) : AsyncTransform {
    override fun apply(result: Any?): ResultFuture<*> =
        if (capture.checkConvergence || state.isAfTriggered || state.isAePrecaptureTriggered) {
            capture.captureChecker.checkCaptureResult(CaptureResultCondition(), 1000L, null)
        } else {
            FutureUtils.immediate(false)
        }
}

/** Maps any value to null. */
class NullResultFunction(val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = null
}

/** Issues the still capture; without a device it completes at once. */
class IssueCaptureStep(val capture: PhotoCapture, val request: PhotoCapture.CaptureRequest) : AsyncTransform {
    override fun apply(result: Any?): ResultFuture<*> = FutureUtils.immediate(null)
}

/** Ends the capture either way; a failure also fails the completer. */
class CaptureResultCallback(
    val capture: PhotoCapture,
    val state: PhotoCapture.CaptureState,
    val completer: FutureCompleter.Completer,
) : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        capture.postTakePicture(state)
    }

    override fun onFailure(throwable: Throwable) {
        capture.postTakePicture(state)
        completer.setException(throwable)
    }
}
