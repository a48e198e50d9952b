package app.di

import android.app.Application
import app.rewards.callbacks.DealerLocatorViewModel

/**
 * Builds a DealerLocatorViewModel; the name differs from the type, so match registrations by type.
 */
object ProfileViewModelDefinition : (pk.b_2, nk.a_2) -> DealerLocatorViewModel {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): DealerLocatorViewModel = DealerLocatorViewModel(scope.b(
        null,
        Application::class,
        null
    ) as Application)
}
