/*
 * Supplies DashboardViewModel to Koin with the scope's Application as its only argument; the
 * parameter holder is not read.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.DashboardViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a DashboardViewModel from the unqualified Application; a failed cast throws
 * ClassCastException.
 */
object DashboardViewModelDefinition : (Scope, ParametersHolder) -> DashboardViewModel {

    /**
     * An Application absent from the scope makes get throw before the view model is built.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): DashboardViewModel = DashboardViewModel(scope.get<Any>(Application::class) as Application)
}
