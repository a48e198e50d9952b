/*
 * Koin definition for LoginViewModel that resolves the unnamed Application from the calling scope
 * by class; the parameter holder is ignored.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.LoginViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates LoginViewModel from the Application resolved in the scope; the cast throws otherwise.
 */
object LoginViewModelDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginViewModel {
        return LoginViewModel((scope.get<Any>(Application::class)) as Application)
    }
}
