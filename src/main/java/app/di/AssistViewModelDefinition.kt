/*
 * Koin definition for AssistViewModel that looks the Application up by class in the calling scope
 * and ignores the passed parameters.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.AssistViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates AssistViewModel from the scope's Application binding; a non-Application binding makes
 * the cast throw.
 */
object AssistViewModelDefinition : Function2<Scope, ParametersHolder, AssistViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AssistViewModel {
        // If the scope has no Application binding, Koin's get throws before the cast.
        return AssistViewModel((scope.get<Any>(Application::class)) as Application)
    }
}
