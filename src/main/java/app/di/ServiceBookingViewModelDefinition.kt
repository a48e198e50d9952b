/*
 * Builds a ServiceBookingViewModel for Koin from the Application resolved in the scope, which must
 * be registered first.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.ServiceBookingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceBookingViewModelDefinition : Function2<Scope, ParametersHolder, ServiceBookingViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): ServiceBookingViewModel = ServiceBookingViewModel(scope.get<Application>())
}
