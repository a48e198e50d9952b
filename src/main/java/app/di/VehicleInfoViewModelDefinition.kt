/*
 * Koin definition that builds a new VehicleInfoViewModel on each call, passing it the Application
 * resolved from the scope.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.VehicleInfoViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object VehicleInfoViewModelDefinition : (Scope, ParametersHolder) -> VehicleInfoViewModel {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): VehicleInfoViewModel = VehicleInfoViewModel(scope.get<Any>(Application::class) as Application)
}
