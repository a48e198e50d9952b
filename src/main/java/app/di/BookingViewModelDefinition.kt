/*
 * Koin definition that builds a new BookingViewModel on each call, passing it the Application
 * resolved from the scope.
 */
package app.di

import android.app.Application
import com.ixsator.rewards.view_model.BookingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BookingViewModelDefinition : (Scope, ParametersHolder) -> BookingViewModel {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): BookingViewModel = BookingViewModel(scope.get<Any>(Application::class) as Application)
}
