/*
 * Koin definition for DocumentViewModel: the Application is resolved by class in the calling scope
 * and passed in, and parameters are ignored.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.DocumentViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates DocumentViewModel from the scope's Application binding; the cast throws for another
 * type.
 */
object DocumentViewModelDefinition : Function2<Scope, ParametersHolder, DocumentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentViewModel {
        // A missing binding throws from get before the cast.
        return DocumentViewModel((scope.get<Any>(Application::class)) as Application)
    }
}
