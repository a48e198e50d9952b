package app.di

import android.app.Application
import callbacks.VehicleViewModel

/**
 * Builds a VehicleViewModel from the Application resolved through the scope with no qualifier.
 */
object AuthViewModelDefinition : (pk.b_2, nk.a_2) -> VehicleViewModel {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): VehicleViewModel = VehicleViewModel(scope.b(
        null,
        Application::class,
        null
    ) as Application)
}
