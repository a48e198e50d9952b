package camera

/** Stand-in for CameraX's UseCase, which no registry serves here: only the members this app's code calls. */
open class CameraUseCase(@JvmField val name: String) {
    /** The session configuration the use case attaches with. */
    @JvmField var sessionConfig: Any? = null
}
