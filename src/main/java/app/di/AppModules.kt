/*
 * Groups the Koin definitions loaded at startup: one module creates view models, each through a
 * factory function that gets the resolving scope and the injection parameters, and the other holds
 * objects created once per Koin container and shared by every consumer.
 */
package app.di

import app.listeners.AppPreferences
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    private val emptyModule = module { }

    val viewModelModule = module {

        // Here this is the Koin Scope and it is the ParametersHolder, so values passed with
        // parametersOf reach each factory unchanged.
        viewModel { LoginViewModelDefinition(this, it) }

        viewModel { VehicleViewModelDefinition(this, it) }

        viewModel { DashboardViewModelDefinition(this, it) }

        viewModel { VehicleInfoViewModelDefinition(this, it) }

        viewModel { DealerLocatorViewModelDefinition(this, it) }

        viewModel { BookingViewModelDefinition(this, it) }

        viewModel { EmergencyContactsViewModelDefinition(this, it) }

        viewModel { ServiceViewModelDefinition(this, it) }

        viewModel { DealerParkingViewModelDefinition(this, it) }

        viewModel { NotificationViewModelDefinition(this, it) }

        viewModel { RoadSupportViewModelDefinition(this, it) }

        viewModel { ServiceBookingViewModelDefinition(this, it) }

        viewModel { RegionViewModelDefinition(this, it) }

        viewModel { DocumentUploadViewModelDefinition(this, it) }


        viewModel { CompareInsuranceViewModelDefinition(this, it) }

        viewModel { InsuranceViewModelDefinition(this, it) }


        viewModel { LoyaltyViewModelDefinition(this, it) }


        viewModel { ScanQrViewModelDefinition(this, it) }

        viewModel { DocumentViewModelDefinition(this, it) }

        viewModel { AssistViewModelDefinition(this, it) }

        viewModel { KoinViewModelDefinition(this, it) }
        viewModel { FuelViewModelDefinition(this, it) }
    }

    val singletonModule = module {

        // get() resolves the constructor argument from the same container, so that type must be
        // declared in a loaded module.
        single { AppPreferences(get()) }

        single { NotificationRepositoryDefinition(this, it) }

    }

}
