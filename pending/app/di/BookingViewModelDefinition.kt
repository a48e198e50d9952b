package app.di

import android.app.Application
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Builds a BookingViewModel from the Application resolved without a qualifier from the scope.
 */
object BookingViewModelDefinition : (pk.b_2, nk.a_2) -> BookingViewModel {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): BookingViewModel = BookingViewModel(scope.b(
        null,
        Application::class,
        null
    ) as Application)
}
