package app.di

import android.app.Application
import app.rewards.callbacks.LoginViewModel

/**
 * Creates LoginViewModel from the Application resolved in the scope; the cast throws otherwise.
 */
object StoreViewModelDefinition : Function2<pk.b_2, nk.a_2, LoginViewModel> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): LoginViewModel {
        return LoginViewModel((scope.b<Any>(null, Application::class, null)) as Application)
    }
}
