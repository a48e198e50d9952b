/*
 * Koin definition that builds a new ServiceViewModel on each call, passing it the Application
 * resolved from the scope.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.ServiceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ServiceViewModelDefinition : (Scope, ParametersHolder) -> ServiceViewModel {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): ServiceViewModel = ServiceViewModel(scope.get<Any>(Application::class) as Application)
}
