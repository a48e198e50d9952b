package app.di

import android.app.Application
import app.rewards.callbacks.KoinViewModel

/**
 * Creates KoinViewModel from the Application resolved in the scope; the cast throws otherwise.
 */
object ProfileViewModelDefinition2 : Function2<pk.b_2, nk.a_2, KoinViewModel> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): KoinViewModel {
        return KoinViewModel((scope.b<Any>(null, Application::class, null)) as Application)
    }
}
