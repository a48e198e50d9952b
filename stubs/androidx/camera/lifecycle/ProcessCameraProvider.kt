package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** Stand-in for CameraX's ProcessCameraProvider, which no registry serves here: only the members this app's code calls. */
class ProcessCameraProvider private constructor() {
    private val bound = ArrayList<Any>()

    /** Binds the use cases to [owner]'s lifecycle; no camera hardware here, so the camera only records torch requests. */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: Any): Camera {
        // Owner and selector are ignored here; CameraX binds a camera matching the selector to the
        // owner's lifecycle and throws if none matches.
        bound.addAll(useCases)
        return object : Camera {
            override val cameraControl: CameraControl = object : CameraControl {
                // Torch requests are dropped here.
                override fun enableTorch(torch: Boolean) {
                }
            }
        }
    }

    fun unbindAll() {
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        /** The process-wide provider, already available. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            object : ListenableFuture<ProcessCameraProvider> {
                override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
                override fun cancel(mayInterruptIfRunning: Boolean) = false
                override fun isCancelled() = false
                override fun isDone() = true
                override fun get() = instance
                override fun get(timeout: Long, unit: TimeUnit) = instance
            }
    }
}
