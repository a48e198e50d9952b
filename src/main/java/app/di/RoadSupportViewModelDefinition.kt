package app.di

import android.app.Application
import app.rewards.callbacks.RoadSupportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a RoadSupportViewModel; its only dependency is the Application.
 */
object RoadSupportViewModelDefinition : Function2<Scope, ParametersHolder, RoadSupportViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): RoadSupportViewModel = RoadSupportViewModel(scope.get<Application>())
}
