/*
 * Builds a RegionViewModel for Koin, giving it only the Application resolved from the calling
 * scope.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.RegionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegionViewModelDefinition : Function2<Scope, ParametersHolder, RegionViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): RegionViewModel = RegionViewModel(scope.get<Application>())
}
