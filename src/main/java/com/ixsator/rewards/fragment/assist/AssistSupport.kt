/*
 * Gives the assist screens extension properties and functions on AssistViewModel, their bindings
 * and the data models, and runs three Rx requests through the view model's assistRequest. Each
 * request runs on the io scheduler, is observed on the main thread, is added to the view model's
 * disposables, and reports its start and end through loadingListener. Failures are only printed,
 * except in getLinkedFileDetails, which hands them to onError. The id of the selected related
 * feature is kept outside the view model, in a weakly keyed map, because an extension property
 * cannot have a backing field.
 */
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
 * The interaction-history request written with the assistant's own field names: the session key
 * (token), the customer's mobile (phone), the device id, the platform ("3") and the API version.
 */
fun PreviewsSerachRequest(
    X_ZOPE_AUTHTKT: String,
    USERID: String,
    DEVICEID: String,
    OS: String,
    INVOCATIONMODE: String
) = com.ixsator.rewards.data_model.PreviewsSerachRequest(
    token = X_ZOPE_AUTHTKT,
    phone = USERID,
    x_device_id = DEVICEID,
    x_platform = OS,
    x_version = INVOCATIONMODE
)

/** The text of a previous search. */
val com.ixsator.rewards.data_model.SearchData.SEARCHTEXT: String? get() = content

/**
 * Loads the customer's interaction history (xane-interaction-history) and hands the most recent
 * previous search (the last entry with text) to [onSuccess]; progress goes through loadingListener.
 */
fun AssistViewModel.getPreviewById(
    request: com.ixsator.rewards.data_model.PreviewsSerachRequest,
    onSuccess: (com.ixsator.rewards.data_model.SearchData) -> Unit
) {
    // loadingListener receives false on completion and on error, so the spinner ends either way.
    // Example: results whose content is "a", empty, "b" and null give "b", the last entry with
    // text. When no entry has text, onSuccess is not called.
    disposables.add(
        assistRequest.getPReviewsSearch(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingListener?.invoke(true) }
            .doOnError { loadingListener?.invoke(false) }
            .doOnComplete { loadingListener?.invoke(false) }
            .subscribe({ response ->
                response.result.lastOrNull { !it.content.isNullOrEmpty() }?.let(onSuccess)
            }, { it.printStackTrace() })
    )
}

/**
 * Loads the answer of a past question (xane-interaction-history-details, [request] names it by its
 * id) and hands its results to [onSuccess]; progress goes through loadingListener.
 */
fun AssistViewModel.getPreviousSearchDetails(
    request: com.ixsator.rewards.data_model.HistoryDetailsRequest,
    onSuccess: (List<com.ixsator.rewards.data_model.AssistDataResult>) -> Unit
) {
    // Unlike getPreviewById, the whole result list goes to onSuccess unfiltered, even when it is
    // empty.
    disposables.add(
        assistRequest.getPreviouseSearchDetails(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingListener?.invoke(true) }
            .doOnError { loadingListener?.invoke(false) }
            .doOnComplete { loadingListener?.invoke(false) }
            .subscribe({ response -> onSuccess(response.result) }, { it.printStackTrace() })
    )
}

/** The first linked result of a linked-file answer. */
val com.ixsator.rewards.data_model.LikedFileDetailsResponse.data: com.ixsator.rewards.data_model.AssistDataResult?
    get() = result.firstOrNull()

/** The id of a result: the id of the part it describes. */
val com.ixsator.rewards.data_model.AssistDataResult.id: String? get() = part?.id?.toString()

/**
 * Loads the details of a related feature (xane-linked-file-details): a "success" answer goes to
 * [onSuccess], anything else to [onError] with the generic error text; progress goes through
 * loadingListener.
 */
fun AssistViewModel.getLinkedFileDetails(
    request: com.ixsator.rewards.data_model.LinkedFileDetailsRequest,
    onSuccess: (com.ixsator.rewards.data_model.LikedFileDetailsResponse) -> Unit,
    onError: (String) -> Unit
) {
    // A completed answer whose code is anything other than exactly "success" (case matters) gets
    // the generic error text. A failed request reaches onError with the exception's message, or
    // with the generic text when that message is null. onSuccess and onError are therefore never
    // both called for one request.
    disposables.add(
        assistRequest.getLikedFileDetails(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingListener?.invoke(true) }
            .doOnError { loadingListener?.invoke(false) }
            .doOnComplete { loadingListener?.invoke(false) }
            .subscribe({ response ->
                if (response.code == "success") {
                    onSuccess(response)
                } else {
                    onError(context.getString(com.ixsator.rewards.R.string.error))
                }
            }, { onError(it.message ?: context.getString(com.ixsator.rewards.R.string.error)) })
    )
}

/**
 * Entries vanish once their view model is no longer strongly referenced elsewhere, so the map does
 * not keep view models alive. The synchronized wrapper lets any thread read or write it.
 */
private val selectedResults = java.util.Collections.synchronizedMap(java.util.WeakHashMap<AssistViewModel, String>())

/** The id of the related feature last opened from the part details screen ("" when none). */
var AssistViewModel.selectedResult: String
    get() = selectedResults[this] ?: ""
    set(value) {
        // Each view model holds at most one id; setting a new value replaces the earlier one.
        selectedResults[this] = value
    }
