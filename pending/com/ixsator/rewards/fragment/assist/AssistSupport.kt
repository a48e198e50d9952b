package com.ixsator.rewards.fragment.assist

import androidx.appcompat.widget.AppCompatImageView
import app.databinding.PagerBinding2
import app.rewards.callbacks.AssistViewModel
import com.ixsator.rewards.data_model.LoginModel

/**
 * Names the assist screens use for members their bindings and view models hold under other
 * names.
 */

/** The forward arrow of fragment_assist_content, which the binding holds as closeIcon. */
val PagerBinding2.nextButton: AppCompatImageView get() = closeIcon

/** The signed-in customer, which AssistViewModel provides as vehicleListProvider. */
val AssistViewModel.loginModelProvider: () -> LoginModel? get() = vehicleListProvider

/** Stores the customer's vehicle detail answer (plain JSON, see SaveVehicleDetailAction). */
fun app.listeners.AppPreferences.saveCustomerVehicleDetail(response: com.ixsator.rewards.data_model.CustomerVehicleDetailResponse) =
    editPreferences(crmPreferences, app.listeners.SaveVehicleDetailAction(this, response))

/**
 * Loads the S-Assist details of the selected car: [onSuccess] gets the answer, [onError] the
 * server's message (or the generic error text) when it reports an error or the call fails.
 */
fun AssistViewModel.fetchCustomerVehicleDetail(
    request: com.ixsator.rewards.data_model.CustomerVehicleDetailRequest,
    onSuccess: (com.ixsator.rewards.data_model.CustomerVehicleDetailResponse) -> Unit,
    onError: (String) -> Unit
) {
    disposables.add(
        assistRequest.getCustVehDetail(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingListener?.invoke(true) }
            .doOnError { loadingListener?.invoke(false) }
            .doOnComplete { loadingListener?.invoke(false) }
            .subscribe({ response ->
                if (response.error == true) {
                    onError(response.errors?.errorMessage ?: context.getString(com.ixsator.rewards.R.string.error))
                } else {
                    onSuccess(response)
                }
            }, {
                it.printStackTrace()
                onError(context.getString(com.ixsator.rewards.R.string.error))
            })
    )
}

/** Asks for the assistant's (Xane) session key for this mobile number and device. */
fun app.rewards.callbacks.LoginViewModel.requestAuthToken(mobile: String, deviceId: String) = requestXaneAuthToken(mobile, deviceId)
