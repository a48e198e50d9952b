/*
 * Koin definition for LoyaltyViewModel, built from the unnamed Application in the calling scope;
 * no injection parameters are read.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.LoyaltyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates LoyaltyViewModel from the scope's Application binding; a non-Application binding makes
 * the cast throw.
 */
object LoyaltyViewModelDefinition : Function2<Scope, ParametersHolder, LoyaltyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyViewModel {
        // A scope lacking that binding makes get throw before the cast.
        return LoyaltyViewModel((scope.get<Any>(Application::class)) as Application)
    }
}
