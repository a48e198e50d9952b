package app.di

import android.app.Application
import callbacks.VehicleViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a VehicleViewModel from the Application resolved through the scope with no qualifier.
 */
object AuthViewModelDefinition : (Scope, ParametersHolder) -> VehicleViewModel {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): VehicleViewModel = VehicleViewModel(scope.get(Application::class) as Application)
}
