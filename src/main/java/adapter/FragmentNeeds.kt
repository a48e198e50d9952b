package adapter

import android.widget.TextView
import app.databinding.BookServiceBinding

/**
 * The booking form's pickup views (fragment_book_service) under the names the pickup sheet's row
 * handler uses.
 */

/** The chosen pickup place ("Home", "Office", a workshop): the pickup type text. */
val BookServiceBinding.locationText: TextView get() = pickupTypeText

/** The pickup address label ("Home Address", "Address"). */
val BookServiceBinding.tvPickAddress: TextView get() = labelPickupAddress

/** The pickup address itself. */
val BookServiceBinding.addressDetails: TextView get() = addressText

/** The "change" link of the pickup address. */
val BookServiceBinding.changeLocation: TextView get() = labelChangePickupAddress
