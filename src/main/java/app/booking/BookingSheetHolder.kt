/*
 * Shares one view binding between classes through a singleton field.
 */
package app.booking

import app.databinding.SpinnerListHolder

/**
 * Holds the view binding of the booking picker ([SelectBookingBottomSheet]) in a static slot: the
 * sheet sets it in onCreateView and its list handlers (BookingListLoadedHandler,
 * BookingListErrorHandler) show the list or the empty title through it.
 */
object BookingSheetHolder {
    /**
     * Reading it before the sheet sets it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SpinnerListHolder
}
