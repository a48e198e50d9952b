/*
 * Receives a picked date in dd-MMM-yyyy form, shows it as dd MMM yyyy, marks the booking as
 * changed and puts the time label back to its prompt.
 */
package com.ixsator.rewards.fragment.booking

import app.databinding.BookServiceBinding
import app.listeners.AppUtils

class BookServiceDateHandler(
    private val binding: BookServiceBinding,
    private val fragment: BookServiceFragment,
) : (String) -> Unit {

    override fun invoke(selectedDate: String) {
        val formatted = AppUtils.reformatDate(selectedDate, "dd-MMM-yyyy", "dd MMM yyyy")
        binding.dateText.text = formatted
        fragment.markBookingChanged()
        binding.timeText.text = "Select Time"
    }
}
