/*
 * Koin definition for EmergencyContactsViewModel that fetches the unnamed Application from the
 * scope by class and casts it; a missing binding throws from get, and parameters are unused.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.EmergencyContactsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object EmergencyContactsViewModelDefinition : (Scope, ParametersHolder) -> EmergencyContactsViewModel {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): EmergencyContactsViewModel = EmergencyContactsViewModel(scope.get<Any>(Application::class) as Application)
}
