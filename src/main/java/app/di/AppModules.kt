package app.di

import app.listeners.AppPreferences
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    private val emptyModule = module { }

    val viewModelModule = module {

        viewModel { StoreViewModelDefinition(this, it) }

        viewModel { AuthViewModelDefinition(this, it) }

        viewModel { HomeViewModelDefinition2(this, it) }

        viewModel { OffersViewModelDefinition(this, it) }

        viewModel { ProfileViewModelDefinition3(this, it) }

        viewModel { BookingViewModelDefinition(this, it) }

        viewModel { SupportViewModelDefinition2(this, it) }

        viewModel { SettingsViewModelDefinition(this, it) }

        viewModel { AppViewModelDefinition(this, it) }

        viewModel { SpecificationViewModelDefinition(this, it) }

        viewModel { HomeViewModelDefinition(this, it) }

        viewModel { ServiceBookingViewModelDefinition(this, it) }

        viewModel { RegionViewModelDefinition(this, it) }

        viewModel { ProfileViewModelDefinition(this, it) }


        viewModel { CompareInsuranceViewModelDefinition(this, it) }

        viewModel { ApplicationViewModelDefinition(this, it) }


        viewModel { SecondApplicationViewModelDefinition(this, it) }


        viewModel { OfferViewModelDefinition(this, it) }

        viewModel { AlertViewModelDefinition(this, it) }

        viewModel { SupportViewModelDefinition(this, it) }

        viewModel { ProfileViewModelDefinition2(this, it) }
        viewModel { SessionViewModelDefinition(this, it) }
    }

    val singletonModule = module {

        single { AppPreferences(get()) }

        single { NotificationRequestDefinition(this, it) }

    }

}
