package app.dispatch2

import android.hardware.camera2.TotalCaptureResult
import java.util.concurrent.Executor

/** Stand-in for CameraX's Camera2CapturePipeline / Camera2CameraControl internals, which no registry serves here: only the members this app's code calls. */
class CaptureHandling(@JvmField val executor: Executor) {
    /** Submits capture requests to the camera; there is none here, so they are only recorded. */
    class RequestSubmitter {
        @JvmField val submitted: MutableList<Any?> = ArrayList()

        fun submitCaptureRequests(requests: List<Any?>) {
            submitted.addAll(requests)
        }
    }

    /** The focus/metering control: whether the camera is active, and its camera control. */
    class FocusControl {
        @JvmField var isActive = false
        @JvmField val cameraControl = RequestSubmitter()
    }

    @JvmField val focusControl = FocusControl()

    /** Receives capture results; returns true once it has seen the result it waited for. */
    interface CaptureResultListener {
        fun onCaptureResult(result: TotalCaptureResult): Boolean
    }

    /** Holds the listeners waiting for capture results. */
    class CaptureRequestTracker {
        /**
         * No code here delivers results to these listeners; CameraX calls each on every result,
         * dropping those that return true.
         */
        @JvmField val listeners: MutableSet<CaptureResultListener> = HashSet()
    }
}
