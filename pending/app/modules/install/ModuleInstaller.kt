package app.modules.install

/** Loads modules into the registry of its container. */
class ModuleInstaller {
    val components: gk.a_2 = gk.a_2()

    fun installModules(modules: Iterable<mk.a_2>) {
        // Every definition of every module goes into this one registry; later modules add to the
        // same registry.
        val registry = components.b.a
        // Register every definition of every module first.
        modules.forEach { module ->
            module.a.forEach { definition ->
                registry.a(definition)
            }
        }
        // A module with any entry in its second list fails with a NullPointerException.
        modules.forEach { module ->
            if (module.b.iterator().hasNext()) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        @JvmField
        var defaultLogger: lk.c_2 = lk.a_2()
    }
}
