package camerautil

import adapter.FutureAdapter
import java.util.concurrent.atomic.AtomicReference

/** Stand-in for CameraX SurfaceRequest's termination-future resolver lambda, which no registry serves here: only the members this app's code calls. */
class TerminationResolver(
    private val reference: AtomicReference<Any?>,
    private val description: String
) : FutureAdapter.CaptureListener<Void?> {
    override fun attach(completer: FutureAdapter.CaptureAction<Void?>): Any? {
        reference.set(completer)
        return "$description-termination"
    }
}
