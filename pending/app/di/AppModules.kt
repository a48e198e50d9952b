package app.di

import app.listeners.AppPreferences
import app.notification.NotificationRepository
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.CompareInsuranceViewModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.DealerParkingViewModel
import app.rewards.callbacks.DocumentViewModel
import app.rewards.callbacks.EmergencyContactsViewModel
import app.rewards.callbacks.FuelViewModel
import app.rewards.callbacks.InsuranceViewModel
import app.rewards.callbacks.KoinViewModel
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.NotificationViewModel
import app.rewards.callbacks.RegionViewModel
import app.rewards.callbacks.RoadSupportViewModel
import app.rewards.callbacks.ScanQrViewModel
import app.rewards.callbacks.ServiceBookingViewModel
import app.rewards.callbacks.ServiceViewModel
import app.rewards.callbacks.VehicleInfoViewModel
import app.rewards.callbacks.VehicleViewModel
import com.ixsator.rewards.view_model.BookingViewModel
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    private val emptyModule = module { }

    val viewModelModule = module {

        viewModel {
            LoginViewModel(
                storeVM = get()
            )
        }

        viewModel {
            VehicleViewModel(
                authVM = get()
            )
        }

        viewModel {
            DashboardViewModel(
                baseHomeVM = get()
            )
        }

        viewModel {
            VehicleInfoViewModel(
                offerVM = get()
            )
        }

        viewModel {
            DealerLocatorViewModel(
                profileVM = get()
            )
        }

        viewModel {
            BookingViewModel(
                bookingVM = get()
            )
        }

        viewModel {
            EmergencyContactsViewModel(
                supportVM = get()
            )
        }

        viewModel {
            ServiceViewModel(
                settingsVM = get()
            )
        }

        viewModel { DealerParkingViewModel(get()) }

        viewModel {
            NotificationViewModel(
                notificationVM = get()
            )
        }

        viewModel {
            RoadSupportViewModel(
                baseHomeVM = get()
            )
        }

        viewModel {
            ServiceBookingViewModel(
                bookServiceVM = get()
            )
        }

        viewModel {
            RegionViewModel(
                aboutVM = get()
            )
        }

        viewModel {
            DocumentUploadViewModel(
                profileVM = get()
            )
        }


        viewModel {
            CompareInsuranceViewModel(
                specificationsVM = get()
            )
        }

        viewModel {
            InsuranceViewModel(
                applicationVM = get()
            )
        }


        viewModel {
            LoyaltyViewModel(
                secondaryApplicationVM = get()
            )
        }


        viewModel {
            ScanQrViewModel(
                qualificationsVM = get()
            )
        }

        viewModel {
            DocumentViewModel(
                alertListVM = get()
            )
        }

        viewModel {
            AssistViewModel(
                supportVM = get()
            )
        }

        viewModel { KoinViewModel(qualifier = null) }
        viewModel { FuelViewModel() }
    }

    val singletonModule = module {

        single { AppPreferences(get()) }

        single { NotificationRepository(get()) }

    }

}
