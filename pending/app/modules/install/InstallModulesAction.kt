package app.modules.install

/**
 * Defers installing the given modules until invoked.
 */
class InstallModulesAction(val installer: ModuleInstaller, val modules: List<mk.a_2>) : () -> Unit {
    override fun invoke() {
        installer.installModules(modules)
    }
}
