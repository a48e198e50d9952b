/*
 * Koin definition that builds DealerLocatorViewModel from the Application resolved by class in the
 * calling scope, ignoring parameters.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.DealerLocatorViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a DealerLocatorViewModel.
 */
object DealerLocatorViewModelDefinition : (Scope, ParametersHolder) -> DealerLocatorViewModel {

    /**
     * The lookup has no qualifier, so the unnamed Application binding is used.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): DealerLocatorViewModel = DealerLocatorViewModel(scope.get<Any>(Application::class) as Application)
}
