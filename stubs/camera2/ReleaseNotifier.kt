package camera2

/** Stand-in for CameraX's surface-released callback, which no registry serves here: only the members this app's code calls. */
fun interface ReleaseNotifier {
    fun notifyReleased()
}
