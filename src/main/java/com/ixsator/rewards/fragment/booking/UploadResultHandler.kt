/*
 * Connects a bookNow response to BookNowResponseCallback and supplies the success and failure
 * actions for one screen instance.
 */
package com.ixsator.rewards.fragment.booking

import app.rewards.callbacks.BookNowResponseCallback
import com.ixsator.rewards.data_model.BookNowResponseBody

/**
 * Success consumer of the Book Service screen's bookNow request (app.listeners2.ActionClickListener,
 * "Book now"): a failed answer is shown as a toast by [BookNowResponseCallback] and posted as the
 * booking's response message; on success the appointment number is kept on the screen
 * ([hasUploaded], [uploadedId]) and the media picked for it is uploaded ([uploadMedia]).
 */
class UploadResultHandler(private val fragment: BookServiceFragment) : (BookNowResponseBody) -> Unit {
    /**
     * Each response gets a new BookNowResponseCallback; no callback object is kept between
     * answers.
     */
    override fun invoke(response: BookNowResponseBody) {
        BookNowResponseCallback(
            fragment.bookingViewModel,
            { appointmentNo ->
                fragment.hasUploaded = true
                // The state is stored before uploadMedia runs, so a failed upload still leaves the
                // booking marked as made.
                fragment.uploadedId = appointmentNo
                fragment.uploadMedia(appointmentNo)
            },
            { message -> fragment.bookingViewModel.respMessage.postValue(message) }
        ).invoke(response)
    }
}
