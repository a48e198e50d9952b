/*
 * Holds repository.a while updating; kind is ignored.
 */
package app.dispatch2

import androidx.camera.core.impl.t_2

/** Stand-in for CameraX's CameraRepository release listener (an R8-merged lambda, picked by kind), which no registry serves here: the released camera leaves the releasing set, and the last one ends the pending release. */
class CameraReleaseRunnable(@JvmField val kind: Int, @JvmField val repository: cameracore.CameraTask.Repository, @JvmField val camera: t_2) : Runnable {
    override fun run() {
        synchronized(repository.a) {
            repository.c.remove(camera)
            if (repository.c.isEmpty()) {
                repository.completer?.set(null)
                repository.completer = null
                repository.d = null
            }
        }
    }
}
