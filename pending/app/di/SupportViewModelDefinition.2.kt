package app.di

import android.app.Application
import app.rewards.callbacks.EmergencyContactsViewModel

object SupportViewModelDefinition : (pk.b_2, nk.a_2) -> EmergencyContactsViewModel {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): EmergencyContactsViewModel = EmergencyContactsViewModel(scope.b(
        null,
        Application::class,
        null
    ) as Application)
}
