@file:OptIn(KoinInternalApi::class)

package app.modules.install

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.logger.Logger
import org.koin.core.logger.EmptyLogger

/** Loads modules into the registry of its container. */
class ModuleInstaller {
    val components: Koin = Koin()

    fun installModules(modules: Iterable<Module>) {
        // Every definition of every module goes into this one registry; later modules add to the
        // same registry.
        val registry = components.instanceRegistry
        // Register every definition of every module first.
        modules.forEach { module ->
            module.mappings.entries.forEach { definition ->
                registry.saveMapping(true, definition.key, definition.value)
            }
        }
        // A module with any entry in its second list fails with a NullPointerException.
        modules.forEach { module ->
            if (module.includedModules.iterator().hasNext()) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        @JvmField
        var defaultLogger: Logger = EmptyLogger()
    }
}
