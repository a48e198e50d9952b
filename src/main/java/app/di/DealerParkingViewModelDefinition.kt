/*
 * Koin definition held in a lambda value: it resolves the Application from the scope by reified
 * type and builds DealerParkingViewModel, leaving the second argument unused.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.DealerParkingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DealerParkingViewModelDefinition: Function2<Scope, ParametersHolder, DealerParkingViewModel> =
    { scope: Scope, injectionContext ->
        DealerParkingViewModel(
            scope.get<Application>())
    }
