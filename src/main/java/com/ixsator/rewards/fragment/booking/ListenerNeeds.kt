/*
 * Attaches per-instance upload state and helper calls to BookServiceFragment through extension
 * members. The state lives in a WeakHashMap keyed by fragment instance: each instance gets its own
 * record the first time it is read, and the record can be dropped once the fragment is no longer
 * strongly reachable. UploadResultHandler sets hasUploaded and uploadedId and then calls
 * uploadMedia. uploadMedia runs MediaUploadTask on the io scheduler and handles its result on the
 * main thread.
 */
package com.ixsator.rewards.fragment.booking

import androidx.navigation.fragment.findNavController
import app.booking.ActionNavBookDone
import app.listeners.AppUtils
import app.rewards.callbacks.MediaUploadTask
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.util.WeakHashMap

/**
 * Members of the Book Service screen that app.listeners2's click handlers use: the state of a
 * booking already made on the server (so a second "Book now" only retries its media upload),
 * the media upload itself, and the city code sent to the demand-repair screen.
 */

/** Booking made on the server by this screen instance, if any. */
private class BookingUploadState {
    var hasUploaded = false
    var uploadedId = ""
}

/**
 * The keys are weak, so the map does not keep finished fragments alive; every access is
 * synchronized on the map.
 */
private val uploadStates = WeakHashMap<BookServiceFragment, BookingUploadState>()

/**
 * getOrPut creates the record on first access, so a new fragment instance starts with hasUploaded
 * false and uploadedId "".
 */
private val BookServiceFragment.uploadState: BookingUploadState
    get() = synchronized(uploadStates) { uploadStates.getOrPut(this) { BookingUploadState() } }

/** True once the booking request has succeeded: "Book now" then only uploads the media of [uploadedId]. */
var BookServiceFragment.hasUploaded: Boolean
    get() = uploadState.hasUploaded
    set(value) {
        uploadState.hasUploaded = value
    }

/** Appointment number of the booking made on the server ("" before that). */
var BookServiceFragment.uploadedId: String
    get() = uploadState.uploadedId
    set(value) {
        uploadState.uploadedId = value
    }

/**
 * Uploads the photos, audio and videos picked for the booking [id] (MediaUploadTask, off the main
 * thread), then opens the booking-done screen; with nothing picked it opens it at once. When some
 * item did not reach storage, the screen stays and a retry message is shown ("Book now" retries).
 */
fun BookServiceFragment.uploadMedia(id: String) {
    val viewModel = bookingViewModel
    // A null media list counts as empty.
    val images = viewModel.getMediaList("IMAGE") ?: arrayListOf()
    val audios = viewModel.getMediaList("AUDIO") ?: arrayListOf()
    val videos = viewModel.getMediaList("VIDEO") ?: arrayListOf()
    // The total is compared with the result size; for example, 2 images and 1 video give 3, and a
    // result of 2 shows the retry toast.
    val total = images.size + audios.size + videos.size
    // With nothing to upload, the booking-done screen opens without starting the task.
    if (total == 0) {
        findNavController().navigate(ActionNavBookDone(id))
        return
    }
    // A missing SVOC_ID or vin is passed as "".
    val task = MediaUploadTask(
        images,
        getSharedViewModel<DocumentUploadViewModel>(),
        audios,
        videos,
        viewModel.loginModel?.SVOC_ID?.toString() ?: "",
        viewModel.vehicleDetails?.vin ?: "",
        id
    )
    // The subscription is kept in the view model's disposables rather than in the fragment.
    viewModel.disposables.add(
        Single.fromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uploaded ->
                if (uploaded.size == total) {
                    // The result can arrive after the fragment has left; navigating then would
                    // fail, so it is skipped.
                    if (isAdded) findNavController().navigate(ActionNavBookDone(id))
                } else {
                    // A partial upload leaves hasUploaded and uploadedId set, so the next "Book
                    // now" retries the upload for the same booking.
                    context?.let { AppUtils.showToast(it, R.string.Please_try_again_after_some_time) }
                }
            }, { error ->
                viewModel.respMessage.postValue(error.message)
                // On error, the message is also posted as the booking's response message before
                // the toast.
                context?.let { AppUtils.showToast(it, R.string.Please_try_again_after_some_time) }
            })
    )
}

/**
 * Code of the customer's city (the login profile's RES_CITY_CD_SALE), sent with the city name of
 * [BookServiceFragment.getCityName] as the "city" extra of the demand-repair screen.
 */
val BookServiceFragment.cityCode: String?
    get() = preferences.loginModel?.RES_CITY_CD_SALE
