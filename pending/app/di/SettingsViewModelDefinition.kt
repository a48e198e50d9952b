package app.di

import android.app.Application
import app.rewards.callbacks.ServiceViewModel

object SettingsViewModelDefinition : (pk.b_2, nk.a_2) -> ServiceViewModel {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): ServiceViewModel = ServiceViewModel(scope.b(
        null,
        Application::class,
        null
    ) as Application)
}
