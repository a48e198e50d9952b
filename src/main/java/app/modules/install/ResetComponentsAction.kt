package app.modules.install

/**
 * Closes the installer's components when invoked.
 */
class ResetComponentsAction(val installer: ModuleInstaller) : () -> Unit {
    override fun invoke() {
        installer.components.close()
    }
}
