package core

/** Stand-in for CameraX's UseCase, which no registry serves here: only the members this app's code calls. */
open class CameraUseCase(@JvmField val name: String) {
    /** The use case's name, e.g. "Preview". */
    fun displayName(): String = name

    override fun toString(): String = name

    /** The use case's current config. */
    @JvmField
    val currentConfig = UseCaseConfig()

    /** A use case's config: only the listener told when the bound use cases change. */
    class UseCaseConfig {
        @JvmField
        var updateListener: androidx.core.util.Consumer<List<CameraUseCase>>? = null

        fun getUpdateListener(): androidx.core.util.Consumer<List<CameraUseCase>>? = updateListener
    }
}
