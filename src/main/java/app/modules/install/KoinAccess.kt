@file:OptIn(KoinInternalApi::class)

package app.modules.install

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.InstanceRegistry

/*
 * The shortened Koin member names [ModuleInstaller] and [ResetComponentsAction] use, on Koin 3.5's
 * public API: the container's registries (b), its definition registry (b.a), a module's
 * definitions (a) and included modules (b), registering one definition (a(definition)) and closing the
 * container (a()).
 */

/** The registries of a Koin container. */
class KoinRegistries(val koin: Koin) {
    /** The definition registry. */
    val a: InstanceRegistry get() = koin.instanceRegistry
}

val Koin.b: KoinRegistries get() = KoinRegistries(this)

/** Closes the container, dropping its instances and registries. */
fun Koin.a() = close()

/** The module's definitions, by mapping key. */
val Module.a: Set<Map.Entry<String, InstanceFactory<*>>> get() = mappings.entries

/** The modules this module includes. */
val Module.b: List<Module> get() = includedModules

/** Registers one definition, replacing any definition under the same key. */
fun InstanceRegistry.a(definition: Map.Entry<String, InstanceFactory<*>>) =
    saveMapping(true, definition.key, definition.value)
