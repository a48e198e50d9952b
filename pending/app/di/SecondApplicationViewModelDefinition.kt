package app.di

import android.app.Application
import app.rewards.callbacks.LoyaltyViewModel

/**
 * Creates LoyaltyViewModel from the scope's Application binding; a non-Application binding makes
 * the cast throw.
 */
object SecondApplicationViewModelDefinition : Function2<pk.b_2, nk.a_2, LoyaltyViewModel> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): LoyaltyViewModel {
        return LoyaltyViewModel((scope.b<Any>(null, Application::class, null)) as Application)
    }
}
