package app.di

import android.app.Application
import app.rewards.callbacks.DealerParkingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AppViewModelDefinition: Function2<Scope, DefinitionParameters, DealerParkingViewModel> =
    { scope: Scope, injectionContext ->
        DealerParkingViewModel(
            scope.get<Application>())
    }
