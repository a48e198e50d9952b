/*
 * Koin definition constructing ScanQrViewModel with the Application resolved from the scope.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.ScanQrViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ScanQrViewModelDefinition : Function2<Scope, ParametersHolder, ScanQrViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ScanQrViewModel {
        // The cast throws ClassCastException if the resolved object is not an Application.
        return ScanQrViewModel((scope.get<Any>(Application::class)) as Application)
    }
}
