/*
 * Works without a camera: triggers and result checks complete at once, the check yielding its
 * default or a result with unknown AF mode, and flash stays off. postTakePicture clears both
 * trigger flags and the flash lock for the next capture.
 */
package app.callback

import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.CameraCaptureResult
import async.ResultFuture
import futures.FutureUtils
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/** Stand-in for CameraX's ImageCapture (its take-picture internals), which no registry serves here: only the members this app's code calls. */
open class PhotoCapture(
    @JvmField val imageReader: ImageReaderWrapper,
    @JvmField val sequentialExecutor: Executor,
) {
    /** The flash mode locked for the capture in progress (null when none is). */
    @JvmField
    val lockedFlashMode = AtomicReference<Int?>(null)

    /** Whether 3A convergence is checked before each capture. */
    @JvmField
    var checkConvergence: Boolean = false

    @JvmField
    val captureChecker = CaptureChecker()

    private var flash: Int = 2
    private val control = CameraControl()

    /** 0 auto, 1 on, 2 off. */
    fun flashMode(): Int = flash

    fun cameraControl(): CameraControl = control

    /** After a capture: clears the trigger flags and unlocks the flash mode. */
    fun postTakePicture(state: CaptureState) {
        state.isAfTriggered = false
        state.isAePrecaptureTriggered = false
        lockedFlashMode.set(null)
    }

    /** One capture's request. */
    class CaptureRequest

    /** What one capture's steps share. */
    class CaptureState {
        lateinit var captureResult: CameraCaptureResult
        var isAfTriggered: Boolean = false
        var isAePrecaptureTriggered: Boolean = false
    }

    /** The camera's focus/exposure triggers; without a device they complete at once. */
    class CameraControl {
        fun triggerAf(): ResultFuture<CameraCaptureResult?> = FutureUtils.immediate(null)

        fun triggerAePrecapture(): ResultFuture<CameraCaptureResult?> = FutureUtils.immediate(null)
    }

    /** Waits for a capture result the condition accepts; without a device the default (or an empty result) comes at once. */
    class CaptureChecker {
        fun checkCaptureResult(condition: CaptureResultCondition, timeoutMs: Long, defaultResult: CameraCaptureResult?): ResultFuture<CameraCaptureResult?> =
            FutureUtils.immediate(condition.check(defaultResult ?: EmptyResult))
    }

    private object EmptyResult : CameraCaptureResult {
        override val afMode: CameraCaptureMetaData.AfMode get() = CameraCaptureMetaData.AfMode.UNKNOWN
    }
}
