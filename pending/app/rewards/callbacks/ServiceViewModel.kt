package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.CancelReasonModel
import com.ixsator.rewards.data_model.PaymentDetails
import com.ixsator.rewards.data_model.ServiceAdvisorModel
import com.ixsator.rewards.data_model.ServiceTracking
import com.ixsator.rewards.data_model.SlotsTime
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.retrofit.BookServiceRequest
import com.ixsator.rewards.retrofit.ServiceHistoryRequest
import app.listeners.AppPreferences
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds service booking state; all subscriptions go into disposables, which are disposed when the
 * view model is cleared.
 */
class ServiceViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    /**
     * Loading listener; true is passed when a request subscribes.
     */
    var onResult: ((Boolean) -> Unit)? = null
    var vehicleDetails: VehicleDetailsResultModel? = null
    var serviceAdvisor: ServiceAdvisorModel? = null
    var appointment: AppointmentModel? = null
    val context: Application = context
    val serviceHistoryRequest: ServiceHistoryRequest by inject()
    val bookServiceRequest: BookServiceRequest by inject()
    /**
     * Injected separately from bookServiceRequest; whether both resolve to the same instance
     * depends on the Koin definition.
     */
    val bookServiceRequestAlt: BookServiceRequest by inject()
    val disposables = CompositeDisposable()
    val serviceTrackingLiveData: MutableLiveData<List<ServiceTracking>> = MutableLiveData()

    val paymentDetailsLiveData: MutableLiveData<List<PaymentDetails>> = MutableLiveData()

    val rewardsRepository: AppPreferences by inject()
    val slotsTimeLiveData = MutableLiveData<List<SlotsTime>>()
    /**
     * Empty until the user picks a date or time.
     */
    var selectedDate = ""
    var selectedTime = ""

    // Reads the stored vehicle list on every call
    val vehicleListProvider: () -> List<VehicleDetailsResultModel> = { rewardsRepository.vehicleDetailsList }

    val additionalDataLiveData = MutableLiveData<List<Any>>()
    val cancelReasonsLiveData = MutableLiveData<List<CancelReasonModel>>()
    /**
     * Mutable list shared by anything holding this view model; not synchronised.
     */
    val items = ArrayList<Any>()

    /**
     * position is not range-checked; outside the list it throws IndexOutOfBoundsException. An
     * empty list leaves vehicleDetails unchanged.
     */
    fun selectVehicle(position: Int) {
        if (vehicleListProvider().size > 0) {
            // Reads the stored list a second time; it is assumed unchanged since the size check.
            vehicleDetails = vehicleListProvider()[position]
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes after super so no pending request calls back into a cleared view model.
        disposables.dispose()
    }
}
