/*
 * Koin definition that builds a new VehicleViewModel on each call, passing it the Application
 * resolved from the scope.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.VehicleViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object VehicleViewModelDefinition : (Scope, ParametersHolder) -> VehicleViewModel {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): VehicleViewModel = VehicleViewModel(scope.get<Any>(Application::class) as Application)
}
