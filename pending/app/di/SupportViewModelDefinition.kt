package app.di

import android.app.Application
import app.rewards.callbacks.AssistViewModel

/**
 * Creates AssistViewModel from the scope's Application binding; a non-Application binding makes
 * the cast throw.
 */
object SupportViewModelDefinition : Function2<pk.b_2, nk.a_2, AssistViewModel> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): AssistViewModel {
        return AssistViewModel((scope.b<Any>(null, Application::class, null)) as Application)
    }
}
