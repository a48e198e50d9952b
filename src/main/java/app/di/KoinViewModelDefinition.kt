/*
 * Koin definition for KoinViewModel that resolves the unnamed Application from the calling scope
 * and passes it in; the parameter holder is not read.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.KoinViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates KoinViewModel from the Application resolved in the scope; the cast throws otherwise.
 */
object KoinViewModelDefinition : Function2<Scope, ParametersHolder, KoinViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): KoinViewModel {
        return KoinViewModel((scope.get<Any>(Application::class)) as Application)
    }
}
