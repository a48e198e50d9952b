/*
 * Adds two invoice calls to BookingViewModel, both built on one pattern. The service call runs on
 * the io scheduler and its result comes back on the main thread. The loading hook is turned on at
 * subscription and off on either outcome, and the subscription is added to the view model's
 * disposables. Only a status equal to "success", ignoring case, goes to onSuccess.
 */
package com.ixsator.rewards.fragment.booking

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SendInvoiceDocumentReq
import com.ixsator.rewards.data_model.SendInvoiceDocumentRes
import com.ixsator.rewards.data_model.SendInvoiceReq
import com.ixsator.rewards.data_model.SendInvoiceRes
import com.ixsator.rewards.view_model.BookingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Invoice calls of the booking view model that the bookings screen makes, written like its other
 * booking calls: progress through onLoadingChanged, a "success" status to [onSuccess], anything
 * else to [onError] with the server's message (or the generic error text).
 */

/** Asks for the invoice document of a booking (action "GET_DOCUMENT"); the answer holds its URL. */
fun BookingViewModel.fetchInvoiceDocument(
    request: SendInvoiceDocumentReq,
    onSuccess: (SendInvoiceDocumentRes) -> Unit,
    onError: (String) -> Unit
) {
    // onLoadingChanged fires on subscription, before any response arrives.
    bookService.sendDocumentInvoice(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { onLoadingChanged?.invoke(true) }
        .subscribe({
            // Loading is cleared before the callback runs, so a callback that starts another call
            // can turn it on again.
            onLoadingChanged?.invoke(false)
            // A null status does not match "success", so it goes to onError.
            if (it.status.equals("success", ignoreCase = true)) {
                onSuccess(it)
            } else {
                // Falls back to the generic error text when the server sends no errorMessage.
                onError(it.errorMessage ?: context.getString(R.string.error))
            }
        }, {
            onLoadingChanged?.invoke(false)
            // Network or parse failures end up here; the trace is printed and a message is passed
            // on.
            it.printStackTrace()
            onError(it.message ?: context.getString(R.string.error))
        })
        .let(disposables::add)
}

/** Has the invoice of a booking e-mailed to the customer (action "SEND_EMAIL"). */
fun BookingViewModel.sendInvoice(
    request: SendInvoiceReq,
    onSuccess: (SendInvoiceRes) -> Unit,
    onError: (String) -> Unit
) {
    bookService.sendInvoice(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { onLoadingChanged?.invoke(true) }
        .subscribe({
            onLoadingChanged?.invoke(false)
            if (it.status.equals("success", ignoreCase = true)) {
                onSuccess(it)
            } else {
                // Tries errorMessage first, then message, then the generic text.
                onError(it.errorMessage ?: it.message ?: context.getString(R.string.error))
            }
        }, {
            onLoadingChanged?.invoke(false)
            it.printStackTrace()
            onError(it.message ?: context.getString(R.string.error))
        })
        .let(disposables::add)
}
