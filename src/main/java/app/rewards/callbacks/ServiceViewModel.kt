package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixsator.rewards.data_model.AppointmentCancelRequestModel
import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.RunningServiceRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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
    /** Loading state of the running request, set by the click handler that starts it. */
    val statusLiveData: MutableLiveData<callbacks.Status> = MutableLiveData()
    /** Message of the last failed request. */
    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    /**
     * Empty until the user picks a date or time.
     */
    var selectedDate = ""
    var selectedTime = ""

    /** The time slot (TIME_SLOT) of the appointment being rescheduled. */
    var filterText = ""

    /** The booking slot time (BOOKING_SLOT_TIME) of the appointment being rescheduled. */
    var sortKey = ""

    /** The application ([context]), as the history screen's network check reads it. */
    val app: Application get() = context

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

    /**
     * Loads the selected vehicle's pending appointments and then its service history
     * (FutureAppointmentsHandler appends the appointments to [items] and chains the history
     * request; ServiceHistoryMapper marks the history rows as cell type 2; ServiceHistoryHandler
     * appends the history and publishes [additionalDataLiveData]).
     */
    fun loadFutureAppointments(onError: ((String) -> Unit)? = null) {
        disposables.add(
            serviceHistoryRequest.getFutureAppointments(RunningServiceRequestBody(vehicleDetails?.vin))
                .subscribeOn(Schedulers.io())
                .flatMap(ResponseMapper2(FutureAppointmentsHandler(this)))
                .map(ServiceHistoryMapper(ServiceHistoryMapper2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(IndexedConsumer3(0, ServiceHistorySuccessHandler(this)))
                .doOnError(IndexedConsumer3(0, LoadFailureHandler2(this)))
                .doOnComplete { onResult?.invoke(false) }
                .subscribe(
                    IndexedConsumer3(0, ServiceHistoryHandler(this, onError)),
                    IndexedConsumer3(0, ErrorToastHandler(this, onError))
                )
        )
    }

    /**
     * Cancels [appointment] for the picked reason; on success [onCancelled] gets the server's
     * cancel flag (CancelAppointmentHandler), otherwise the error is shown.
     */
    fun cancelAppointment(
        appointment: AppointmentModel,
        reason: CancelReasonModel,
        onCancelled: ((String?) -> Unit)?
    ) {
        disposables.add(
            serviceHistoryRequest.cancelAppointment(
                AppointmentCancelRequestModel(
                    appointment.APPNT_NUM,
                    appointment.PARENT_GROUP,
                    appointment.DEALER_MAP_CD?.toString(),
                    appointment.LOC_CD,
                    reason.REASON_CD
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(IndexedConsumer3(0, LoadingStartHandler2(this)))
                .doOnError(IndexedConsumer3(0, ErrorHandler2(this)))
                .doOnComplete { onResult?.invoke(false) }
                .subscribe(
                    IndexedConsumer3(0, CancelAppointmentHandler(this, null, onCancelled)),
                    IndexedConsumer3(0, CancelErrorHandler(this, null))
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes after super so no pending request calls back into a cleared view model.
        disposables.dispose()
    }
}
