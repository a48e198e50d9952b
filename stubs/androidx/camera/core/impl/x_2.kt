/** Stand-in for CameraX's CameraThreadConfig, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

import android.os.Handler
import java.util.concurrent.Executor

abstract class x_2 {
    /** getCameraExecutor */
    abstract fun a(): Executor

    /** getSchedulerHandler */
    abstract fun b(): Handler
}
