/** Stand-in for CameraX's AutoValue CameraThreadConfig, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

import android.os.Handler
import java.util.concurrent.Executor

class a_2(@JvmField val a: Executor, @JvmField val b: Handler) : x_2() {
    override fun a(): Executor = a

    override fun b(): Handler = b
}
