package app.modules.install

/**
 * Runs a() on the installer's components when invoked.
 */
class ResetComponentsAction(val installer: ModuleInstaller) : () -> Unit {
    override fun invoke() {
        installer.components.a()
    }
}
