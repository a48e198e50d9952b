/*
 * Koin definition for FuelViewModel, visible only inside its Kotlin module because it is internal;
 * it passes the scope's Application and ignores parameters.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.FuelViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates FuelViewModel from the scope's Application binding; the cast throws for another type.
 */
internal object FuelViewModelDefinition : Function2<Scope, ParametersHolder, FuelViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FuelViewModel {
        return FuelViewModel((scope.get<Any>(Application::class)) as Application)
    }
}
