/*
 * Routes a click to one of three unrelated handlers chosen by kind. It casts first, second and
 * third to the types that branch expects, so constructor arguments that don't match kind throw
 * ClassCastException at click time. Kind 0 dials a dealer's insurance manager number after
 * checking the CALL_PHONE permission. Kind 1 dismisses a dialog and sends a cancel-booking request
 * through the booking view model's service. Any other kind sets the fuel listing range, restyles
 * the range controls and reloads. The listener keeps no state of its own; it writes to the
 * fragments and view models reached through its arguments.
 */
package adapter

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.booking.CancelBookingDialogHandler
import app.booking.ShowToastHandler
import app.rewards.callbacks.ActionConsumer
import app.rewards.callbacks.BookingErrorHandler6
import app.rewards.callbacks.BookingFailureHandler4
import app.rewards.callbacks.BookingSuccessCallback3
import app.rewards.callbacks.CallbackConsumer
import app.rewards.callbacks.CancelBookingCallback
import app.rewards.callbacks.ConsumerAdapter
import app.rewards.callbacks.SwitchingConsumer
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CancelBookingRequest
import com.ixsator.rewards.data_model.MIDealerModel
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.fragment.booking.MyBookingFragment
import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment
import app.databinding.ScrollFormBinding
import kotlin.jvm.internal.Ref
import app.listeners.AppUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DispatchClickListener2(
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // kind selects which screen's click handler runs
        when (kind) {

            // Kind 0 expects (MIDealerModel, DealerLocatorAdapter2, Context).
            0 -> {
                val item = first as MIDealerModel
                val adapter = second as DealerLocatorAdapter2
                val context = third as Context

                // The outer toast is shown through the supplied context. The inner toast goes
                // through the fragment's context and is skipped if that context is null.
                if (AppUtils.isNotEmpty(item.INS_MGR_MOBILE)) {

                    val rawPhone = item.INS_MGR_MOBILE

                    if (rawPhone.isNullOrEmpty()) {
                        adapter.fragment.context?.let { ctxx ->
                            AppUtils.showToast(ctxx, "No Contact Details Found")
                        }
                    } else {
                        // The number is stored on the fragment as lastQuery, and the granted path
                        // dials from that field rather than from rawPhone.
                        adapter.fragment.lastQuery = rawPhone

                        if (ContextCompat.checkSelfPermission(
                                adapter.fragment.requireContext(),
                                Manifest.permission.CALL_PHONE
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            // When permission is missing, this click only issues a request with
                            // code 1 and places no call.
                            adapter.fragment.requestPermissions(
                                arrayOf(Manifest.permission.CALL_PHONE),
                                1
                            )
                        } else {
                            val actualPhone = adapter.fragment.lastQuery
                            AppUtils.dialPhone(adapter.fragment.requireContext(), actualPhone)
                        }
                    }

                } else {
                    AppUtils.showToast(context, "No Details Found")
                }
            }

            // Kind 1 expects (Ref.ObjectRef<Dialog?>, MyBookingFragment, UpcomingData). The Ref
            // lets the dialog be read at click time, and a null element simply skips the dismiss.
            1 -> {
                val alertRef = first as Ref.ObjectRef<Dialog?>
                val fragment = second as MyBookingFragment
                val items = third as UpcomingData
                alertRef.element?.dismiss()
                // Call API to cancel the booking with the orderId
                val cancelBookingRequest = CancelBookingRequest(
                    items.orderId,
                    "REFUND_AMOUNT"
                )
                // The request pairs the order id with the fixed refund mode REFUND_AMOUNT.
                // onCancelSuccess receives the fragment and the booking item, while onError
                // receives only the fragment.
                val bookingViewModel = fragment.bookingViewModel

                val onCancelSuccess = CancelBookingDialogHandler(fragment, items)
                val onError = ShowToastHandler(fragment)

                // The call runs on the IO scheduler and its results are observed on the main
                // thread. doOnSubscribe and doOnError attach view-model callbacks built with codes
                // 3 and 5. subscribe takes a success consumer and an error consumer. The returned
                // Disposable joins the view model's disposables, so it is disposed together with
                // them.
                bookingViewModel
                    .getBookService()
                    .cancelBooking(cancelBookingRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ConsumerAdapter(3, BookingSuccessCallback3(bookingViewModel)))
                    .doOnError(ActionConsumer(5, BookingFailureHandler4(bookingViewModel)))
                    .subscribe(
                        CallbackConsumer(
                            4,
                            CancelBookingCallback(
                                bookingViewModel,
                                onCancelSuccess,
                                onError
                            )
                        ), SwitchingConsumer(4, BookingErrorHandler6(bookingViewModel, onError))
                    )
                    .also { bookingViewModel.disposables.add(it) }
            }

            else -> {
                // Any other kind expects (FuelListingFragment, hex color String,
                // ScrollFormBinding). A color string that Color.parseColor cannot read throws
                // IllegalArgumentException.
                val fragment = first as FuelListingFragment
                val hexColor = second as String
                val oneBinding = third as ScrollFormBinding
                // isExpanded picks the range set on the view model: true gives 100 and false gives
                // 30. The value is written before the reload at the end of this branch.
                if (fragment.isExpanded) {
                    val parkingViewModel = fragment.parkingViewModel
                    parkingViewModel.rangeKm = 100
                } else {
                    val parkingViewModel = fragment.parkingViewModel
                    parkingViewModel.rangeKm = 30
                }
                // The clicked view is filled with the color and textFour turns white. textOne,
                // textTwo and textThree instead get the stroke background, with the color as their
                // text color.
                view.setBackgroundColor(Color.parseColor(hexColor))
                oneBinding.textFour.setTextColor(Color.WHITE)
                // The stroke drawable is fetched again for each text view instead of one instance
                // being set as the background of all three.
                var strockLine =
                    ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.parking_range_strock)
                oneBinding.textOne.apply {
                    setBackgroundDrawable(strockLine)
                    setTextColor(Color.parseColor(hexColor))
                }

                strockLine =
                    ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.parking_range_strock)
                oneBinding.textTwo.apply {
                    setBackgroundDrawable(strockLine)
                    setTextColor(Color.parseColor(hexColor))
                }
                strockLine =
                    ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.parking_range_strock)
                oneBinding.textThree.apply {
                    setBackgroundDrawable(strockLine)
                    setTextColor(Color.parseColor(hexColor))
                }
                // The loader is shown before callDealerFacility runs, and rangeKm has already been
                // updated by then.
                fragment.showLoader1()
                fragment.callDealerFacility()

            }
        }
    }


}
