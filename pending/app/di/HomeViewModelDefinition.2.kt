package app.di

import android.app.Application
import callbacks.DashboardViewModel

/**
 * Builds a DashboardViewModel from the unqualified Application; a failed cast throws
 * ClassCastException.
 */
object HomeViewModelDefinition : (pk.b_2, nk.a_2) -> DashboardViewModel {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): DashboardViewModel = DashboardViewModel(scope.b(
        null,
        Application::class,
        null
    ) as Application)
}
