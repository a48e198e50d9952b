/*
 * Wraps an installer and modules into a no-argument callback that installs them.
 */
package app.modules.install

import org.koin.core.module.Module

class InstallModulesAction(val installer: ModuleInstaller, val modules: List<Module>) : () -> Unit {
    override fun invoke() {
        installer.installModules(modules)
    }
}
