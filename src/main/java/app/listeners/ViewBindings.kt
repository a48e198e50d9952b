/*
 * Binding adapters that layout expressions call to turn raw strings, flags and model objects into
 * text, colours, icons, images and visibility on views. Each adapter is a standalone static method
 * that reads only its arguments and the view's context, so call order does not matter. Dates
 * arrive as "yyyy-MM-dd'T'HH:mm:ss" strings and are reformatted with default-locale
 * SimpleDateFormat objects created on each call. Many adapters show "NA" for a missing value,
 * while others hide the view or leave it unchanged. The grade adapter hands the view's compound
 * drawables to tintDrawables so the icons match the text colour.
 */
package app.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.booking.BookingStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.TransactionDetails
import com.ixsator.rewards.data_model.Vehicle
import com.ixsator.rewards.views.CircleBackground
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ViewBindings {
    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter(value = ["text_value"], requireAll = false)
    fun setFormattedDateTime(textView: TextView, value: String?) {
        // Only ParseException is caught. Text that does not match the pattern leaves the view's
        // text as it was. DateFormat.parse reads a leading match and ignores anything after it, so
        // trailing fractional seconds still parse.
        try {
            // This adapter only ever sets GONE. A later non-empty value sets the text but does not
            // make the view visible again.
            if (!value.isNullOrEmpty()) {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val parsedDate: Date = sdf.parse(value!!)!!
                val desiredFormat = SimpleDateFormat("MMM dd yyyy, hh:mm a", Locale.getDefault())
                val formattedDate: String = desiredFormat.format(parsedDate)
                // Both replaces are case-sensitive, so only lowercase markers change: "02:30 pm"
                // becomes "02:30 PM". The "hh" pattern keeps a leading zero on the hour.
                val updatedString = formattedDate.replace("am", "AM", false)
                val updatedStringTwo = updatedString.replace("pm", "PM", false)
                textView.text = updatedStringTwo
            } else {
                textView.visibility = View.GONE
            }
        } catch (e: ParseException) {
            e.stackTrace
        }
    }

    /**
     * These shared SimpleDateFormat objects use the default locale and hold mutable parsing state,
     * so concurrent use from several threads needs outside synchronization.
     */
    @JvmField
    val serverDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    @JvmField
    val displayDateTimeFormat = SimpleDateFormat("dd MMM HH:mm a")

    // Shows a 24-hour "HH:mm" start/end pair as a 12-hour range, e.g. "9:00 AM-6:00 PM".
    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter(value = ["day_open_from", "day_open_till"], requireAll = false)
    fun setTimeRange(timeOneText: TextView, startTime: String?, endTime: String?) {
        // Only the first two ":"-separated parts are used, so "14:05:00" is treated as "14:05". An
        // input with no ":" or a non-numeric hour throws, and nothing here catches it.
        if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
            val timeOne = startTime.split(":")
            var newHour = timeOne[0].toInt()
            val startTimeFormatted = when {
                // The original hour text is kept, so "09:00" gives "09:00 AM". A converted
                // afternoon hour has no padding: "14:05" gives "2:05 PM".
                newHour in 1..11 -> "${timeOne[0]}:${timeOne[1]} AM"
                newHour == 12 -> "${timeOne[0]}:${timeOne[1]} PM"
                newHour > 12 -> {
                    newHour -= 12
                    "$newHour:${timeOne[1]} PM"
                }
                // Midnight maps to 12: "00:30" gives "12:30 AM". A negative hour falls through to
                // "NA" for that half only.
                newHour == 0 -> {
                    "12:${timeOne[1]} AM"
                }
                else -> "NA"
            }
            val timeTwo = endTime.split(":")
            newHour = timeTwo[0].toInt()
            // The end time uses the same mapping with the branches in a different order. For
            // example, "18:00" gives "6:00 PM", and "09:00-6:00 PM" is the joined result.
            val endTimeFormatted = when {
                newHour == 0 -> {
                    "12:" + timeTwo[1] + " AM"
                }
                newHour > 12 -> {
                    newHour -= 12
                    "$newHour:${timeTwo[1]} PM"
                }
                newHour == 12 -> {
                    "${timeTwo[0]}:${timeTwo[1]} PM"
                }
                newHour in 1..11 -> {
                    "${timeTwo[0]}:${timeTwo[1]} AM"
                }
                else -> "NA"
            }
            timeOneText.text = "$startTimeFormatted-$endTimeFormatted"
        } else {
            // If either end is missing, the whole range shows "NA", not just one side.
            timeOneText.text = "NA"
        }
    }


    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter(value = ["app:text_if_not_empty"], requireAll = false)
    fun setTextIfNotEmpty(textView: TextView, text: String?) {
        // Null or empty input leaves whatever text the view already had. AppUtils.toTitleCase is
        // applied only to non-empty input.
        if (!text.isNullOrEmpty()) {
            val newText = AppUtils.toTitleCase(text)
            textView.text = newText
        }

    }

    /**
     * Despite the attribute name, this takes a Boolean and only switches between VISIBLE and GONE.
     * It loads nothing.
     */
    @JvmStatic
    @BindingAdapter(value = ["image_url"], requireAll = false)
    fun setImageVisible(imageView: ImageView, visible: Boolean) {
        imageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["app:show_if_present"], requireAll = false)
    fun setViewVisibleIfPresent(view: View, value: String?) {
        if (!value.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: AppCompatImageView, imageUrl: String?) {
        // A null or blank URL starts no load and leaves the current image in place. Glide ties the
        // request to the lifecycle of the view's context.
        if (imageUrl != null && !imageUrl.isBlank()) {
            Glide.with(view.context).load(imageUrl).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("setImagePlaceholder")
    fun loadImageWithPlaceholder(view: AppCompatImageView, imageUrl: String?) {
        if (imageUrl != null && !imageUrl.isBlank()) {
            // The same placeholder drawable shows while loading and after a failed load, and the
            // loaded image is center-cropped.
            val option: RequestOptions = RequestOptions()
                .placeholder(R.drawable.no_image_placeholder)
                .error(R.drawable.no_image_placeholder)
                .centerCrop()
                .clone()
            Glide.with(view.context).load(imageUrl).apply(option).into(view)
        } else {
            // With no URL, the placeholder is set directly instead of going through Glide.
            view.setImageResource(R.drawable.no_image_placeholder)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:formatted_date"], requireAll = false)
    @SuppressLint("SetTextI18n")
    fun setDateText(textView: TextView, date: String?) {
        // The default stays "NA" for empty input and for input that fails to parse.
        var _date = "NA"
        if (!date.isNullOrEmpty()) {
            val inputFormat: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat: SimpleDateFormat =
                SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
            // Input that does not match "yyyy-MM-dd'T'HH:mm:ss" leaves the text as "NA".
            try {
                // The non-null assertions hold here: date was checked non-empty, and parse either
                // returns a Date or throws.
                val parsedDate: Date = inputFormat.parse(date!!)!!
                val br: String = outputFormat.format(parsedDate)
                _date = br
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        textView.text = _date
    }

    @JvmStatic
    @BindingAdapter(value = ["app:formatted_short_date"], requireAll = false)
    @SuppressLint("SetTextI18n")
    fun setShortDateText(textView: TextView, date: String?) {
        // Any failure, including a parse error, shows "NA".
        try {
            // Same input pattern as setDateText, but day-first output ("dd MMM yyyy"). Any
            // exception, not just a ParseException, is caught and shows "NA".
            var _date = "NA"
            if (!date.isNullOrEmpty()) {
                val inputFormat: SimpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val outputFormat: SimpleDateFormat =
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                val parsedDate: Date = inputFormat.parse(date!!)!!
                val br: String = outputFormat.format(parsedDate)
                _date = br
            }
            textView.text = _date
        } catch (_: Exception) {
            textView.text = "NA"
        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    @BindingAdapter("android:editTextValue")
    fun setEditTextValue(editText: TextInputEditText, value: String?) {
        // Empty input clears the field to "". The sibling adapter below writes "NA" instead.
        val newText = if (!value.isNullOrEmpty()) {
            AppUtils.capitalizeWords(value!!)
        } else {
            ""
        }
        editText.setText(newText)
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    @BindingAdapter("android:editTextValueNA")
    fun setEditTextValueOrNa(editText: TextInputEditText, value: String?) {
        val newText = if (!value.isNullOrEmpty()) {
            AppUtils.capitalizeWords(value!!)
        } else {
            "NA"
        }
        editText.setText(newText)
    }

    @JvmStatic
    @BindingAdapter(value = ["channel", "id"])
    fun applyCircleColor(c: CircleBackground, channel: String, id: Int) {
        // The selected colour is used when the bound id is 0 or equals the view's own id. For
        // example, a view with id 5 bound to id 3 gets the deselect shade. Channel "NRM" picks the
        // primary palette, and any other value picks the Nexa palette.
        c.setCircle_color(if (id == 0 || id == c.id) {
            if (channel == "NRM") ContextCompat.getColor(c.context, R.color.colorPrimary)
            else ContextCompat.getColor(c.context, R.color.colorPrimaryNexa)
        } else {
            if (channel == "NRM") ContextCompat.getColor(c.context, R.color.colorPrimary_deselect)
            else ContextCompat.getColor(c.context, R.color.colorPrimaryNexa_deselect)
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["app:status", "app:type"], requireAll = false)
    fun setActionIcon(imageView: ImageView, status: String?, type: String?) {
        // The status match is exact and case-sensitive ("CANCELLED"), as are the type keys,
        // including the capital F in "Feedback". An unknown or null type returns without touching
        // the current image.
        val iconResId = if (status == "CANCELLED") {
            when (type) {
                "call" -> R.drawable.call_icon_gray
                "share" -> R.drawable.share_icon_gray
                "navigation" -> R.drawable.near_me_gray
                "Feedback" -> R.drawable.feedback_gray
                else -> return
            }
        } else {
            when (type) {
                "call" -> R.drawable.call_icon
                "share" -> R.drawable.share_icon
                "navigation" -> R.drawable.near_me_icon
                "Feedback" -> R.drawable.feedback
                else -> return
            }
        }
        imageView.setImageResource(iconResId)
    }

    @JvmStatic
    @BindingAdapter("transactionSign")
    fun setTransactionSign(textView: TextView, transaction: TransactionDetails?) {
        var _sign = ""
        // A null transaction or an unknown type hides the view and returns before any text is set.
        // Nothing in this adapter makes the view visible again.
        when (transaction?.TRANSACTION_TYPE) {
            "C" -> {
                _sign = "(+CR)"
                textView.setTextColor(Color.parseColor("#00B050"))
            }

            "D" -> {
                _sign = "(-DB)"
                textView.setTextColor(Color.parseColor("#FF0000"))
            }

            else -> {
                textView.visibility = View.GONE
                return
            }
        }
        textView.text = _sign
    }

    @JvmStatic
    @BindingAdapter("transactionPoints")
    fun setTransactionPoints(textView: TextView, transaction: TransactionDetails?) {
        // If the transaction or its points are null, Kotlin's null.toString() makes the text read
        // "null".
        textView.text = transaction?.TRANSACTION_POINTS?.toInt().toString()
        // The colours match setTransactionSign, but an unknown type gets blue here and the view is
        // not hidden.
        val color = when (transaction?.TRANSACTION_TYPE) {
            "C" -> "#00B050"
            "D" -> "#FF0000"
            else -> "#2e3192"
        }
        textView.setTextColor(Color.parseColor(color))
    }

    @JvmStatic
    @BindingAdapter("android:textOrDefaultNa")
    fun setTextOrDefault(textView: TextView, vehicleType: String?) {
        // Empty or null input shows "NA". Otherwise the value goes through
        // AppUtils.capitalizeWords.
        val text = if (!vehicleType.isNullOrEmpty()) {
            AppUtils.capitalizeWords(vehicleType)
        } else {
            "NA"
        }
        textView.text = text
    }

    @JvmStatic
    @SuppressLint("SetText18n")
    @BindingAdapter(value = ["bookingStatus", "status", "setBackground"], requireAll = false)
    fun setStatusTextStyle(
        textView: TextView,
        bookingStatus: String?,
        status: String?,
        setBackground: Boolean
    ) {
        // COMPLETED is checked first, and a cancelled booking gets the same gray look. Any other
        // combination is blue. An unbound setBackground defaults to false, which leaves the
        // background untouched.
        when {
            status == BookingStatus.COMPLETED.toString() -> {
                textView.setTextColor(Color.parseColor("#676767"))
                if (setBackground) textView.setBackgroundResource(R.drawable.hr_gray_background)
            }

            bookingStatus == "CANCELLED" -> {
                textView.setTextColor(Color.parseColor("#676767"))
                if (setBackground) textView.setBackgroundResource(R.drawable.hr_gray_background)
            }

            else -> {
                textView.setTextColor(Color.parseColor("#2E3494"))
                if (setBackground) textView.setBackgroundResource(R.drawable.hours_blue_background)
            }
        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    @BindingAdapter("vehicle_charge")
    fun setFeeText(textView: TextView, vehicle: Vehicle?) {
        try {
            val text = when {
                vehicle == null -> "\u20B9 0/Hr"
                // The fee type comparisons are case-sensitive, so "free" does not match here and
                // falls through to the duration branches.
                vehicle.feeType.equals("Free", false) -> "Free"
                vehicle.feeType.equals("Fixed price", false) -> "\u20B9 ${vehicle.fixedCharges} Fixed"
                // Reached only when feeType is neither "Free" nor "Fixed price". A null or empty
                // durationCharges falls through to the else branch.
                !vehicle.durationCharges.isNullOrEmpty() -> {
                    // duration is read as a number before the comparison below, so "1.5" is
                    // allowed; a null duration counts as 0.
                    val duration = vehicle.durationCharges?.get(0)?.duration?.toDoubleOrNull() ?: 0.0
                    // For amount 50, duration "1" gives "₹ 50/Hr" and duration "3" gives "₹ 50/3
                    // Hr". A non-numeric duration parses as 0.0 and uses the per-hour form.
                    if (duration <= 1) {
                        "\u20B9 ${vehicle.durationCharges?.get(0)?.amount}/Hr"
                    } else {
                        "\u20B9 ${vehicle.durationCharges?.get(0)?.amount}/${vehicle.durationCharges?.get(0)?.duration} Hr"
                    }
                }
                else -> "\u20B9 0/Hr"
            }
            textView.text = text
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter("setDealerType")
    fun setDealerTypeLabel(textView: TextView, model: DealerLocatorModel) {
        // DEALER_TYPE "M" (in any case) wins over channel. Channel "NRM" gives ARENA. Everything
        // else, including a null channel, gives NEXA. MASS and ARENA share the same background.
        when {
            model.DEALER_TYPE.equals("M", true) -> {
                textView.text = "MASS"
                textView.setBackgroundResource(R.drawable.row_arena_car_bg)
            }

            model.CHANNEL == "NRM" -> {
                textView.text = "ARENA"
                textView.setBackgroundResource(R.drawable.row_arena_car_bg)
            }

            else -> {
                textView.text = "NEXA"
                textView.setBackgroundResource(R.drawable.row_nexa_car_bg)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:setFirstWordBind")
    fun setFirstWord(view: TextInputEditText, text: String?) {
        // The split result is used only to count words. The substring runs up to the first space,
        // so "alpha beta" gives "alpha", and a leading space gives an empty first word. Null or
        // empty input gives "NA".
        val result = text?.takeIf { it.isNotEmpty() }?.let {
            val words = it.split(" ")
            val firstWord = if (words.size > 1) {
                it.substring(0, it.indexOf(' ', 0))
            } else it

            AppUtils.capitalizeWords(firstWord)
        } ?: "NA"

        view.setText(result)
    }

    @JvmStatic
    @BindingAdapter("android:setImage1")
    fun setImage(imageView: ImageView, resId: Int) {
        // The resource id is passed straight to the view without any check.
        imageView.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("app:setLastWordBind")
    fun setLastWord(view: TextInputEditText, text: String?) {
        // The result is everything after the last space: "alpha beta gamma" gives "gamma". A
        // trailing space yields an empty word. Null or empty input gives "NA".
        val result = text?.takeIf { it.isNotEmpty() }?.let {
            val words = it.split(" ")
            val lastWord = if (words.size > 1) {
                it.substring(it.lastIndexOf(" ") + 1)
            } else {
                it
            }
            AppUtils.capitalizeWords(lastWord)
        } ?: "NA"
        view.setText(result)
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter("is_check_parking_status")
    fun setParkingStatus(textView: TextView, isCheck: Boolean) {
        // The open state clears the text and background but keeps whatever text colour the closed
        // state set earlier.
        if (isCheck) {
            textView.text = ""
            textView.setBackgroundResource(R.color.transparent)
        } else {
            textView.text = "Closed"
            textView.setTextColor(Color.parseColor("#FF0000"))
            textView.setBackgroundResource(R.drawable.parking_close_status_strock)
        }
    }

    @SuppressLint("SetText18n")
    @JvmStatic
    @BindingAdapter(value = ["bookingStatus","isReport"], requireAll = false)
    fun setStatusTextColor(textView: TextView, status: String?, isReport: Boolean) {
        // Priority is CANCELLED (gray), then isReport (blue), then black. An unbound isReport
        // counts as false.
        textView.setTextColor(Color.parseColor(if (status == "CANCELLED") "#676767" else if (isReport) "#2E3494" else "#000000"))
    }

    @JvmStatic
    @BindingAdapter("app:grade_background")
    fun setGradeBackground(view: TextView, grade: String?) {
        // The compound drawables (start, top, end, bottom) are read up front so they can be tinted
        // to match the new text colour.
        val drawables = view.compoundDrawablesRelative

        // The grade is lowercased with the default locale, so "GOLD" and "Gold" both match. A null
        // or unknown grade gets the default background with blue text and icons.
        val backgroundColorRes = when (grade?.lowercase(Locale.getDefault())) {
            "member" -> R.color.member_grade
            "silver" -> R.color.silver_grade
            "gold" -> R.color.gold_grade
            "platinum" -> R.color.platinum_grade
            else -> null
        }

        if (backgroundColorRes != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, backgroundColorRes))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            tintDrawables(view.context, drawables, R.color.white)
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.rewards_default_bg))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_text_blue))
            tintDrawables(view.context, drawables, R.color.color_text_blue)
        }
    }

    @JvmStatic
    @BindingAdapter("app:grade_textColor")
    fun setGradeTextColor(view: TextView, grade: String?) {
        // Any grade outside the four known tiers, including null, falls back to the loyalty_text
        // colour.
        val colorRes = when (grade?.lowercase(Locale.getDefault())) {
            "member" -> R.color.member_grade
            "silver" -> R.color.silver_grade
            "gold" -> R.color.gold_grade
            "platinum" -> R.color.platinum_grade
            else -> R.color.loyalty_text
        }
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun tintDrawables(context: Context, drawables: Array<Drawable?>, colorRes: Int) {
        // SRC_IN replaces each drawable's colour while keeping its alpha shape. Empty (null)
        // drawable slots are skipped.
        for (drawable in drawables) {
            drawable?.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN
                )
            )
        }
    }

    /*
     * The names this app's data bindings (app.databinding) call the adapters above by.
     */

    /** The tier badge: background and text colour of the customer's tier ([setGradeBackground]). */
    @JvmStatic
    fun applyTier(view: TextView, tier: String?) = setGradeBackground(view, tier)

    /** A tier-coloured text ([setGradeTextColor]). */
    @JvmStatic
    fun applyTierText(view: TextView, tier: String?) = setGradeTextColor(view, tier)

    /** The dealer's outlet type label, by dealer type and channel ([setDealerTypeLabel]). */
    @JvmStatic
    fun bindDealer(textView: TextView, model: DealerLocatorModel) = setDealerTypeLabel(textView, model)

    /** An address line, title-cased; an empty one leaves the old text ([setTextIfNotEmpty]). */
    @JvmStatic
    fun setAddressText(textView: TextView, address: String?) = setTextIfNotEmpty(textView, address)

    /** A banner image loaded from its URL, with the placeholder for none ([loadImageWithPlaceholder]). */
    @JvmStatic
    fun setImageProfiles(view: AppCompatImageView, imageUrl: String?) = loadImageWithPlaceholder(view, imageUrl)
}
