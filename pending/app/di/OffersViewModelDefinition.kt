package app.di

import android.app.Application
import app.rewards.callbacks.VehicleInfoViewModel

/**
 * Builds a VehicleInfoViewModel from the Application resolved without a qualifier from the scope.
 */
object OffersViewModelDefinition : (pk.b_2, nk.a_2) -> VehicleInfoViewModel {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): VehicleInfoViewModel = VehicleInfoViewModel(scope.b(
        null,
        Application::class,
        null
    ) as Application)
}
