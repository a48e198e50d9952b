/*
 * Function object bound to the reschedule screen's binding: each picked date string is converted
 * from dd-MMM-yyyy to dd MMM yyyy by AppUtils.reformatDate and written into nameText.
 */
package com.ixsator.rewards.activity

import app.databinding.AppointmentDetailsBinding
import app.listeners.AppUtils

/**
 * Receives the day picked in the reschedule screen's date popup ("dd-MMM-yyyy") and shows it in
 * the date field in the screen's "dd MMM yyyy" form, which the slot lookup parses back.
 */
class DealerNameClickAction(
    private val activity: ServiceRescheduleActivity,
    private val binding: AppointmentDetailsBinding
) : (String) -> Unit {
    override fun invoke(date: String) {
        binding.nameText.text = AppUtils.reformatDate(date, "dd-MMM-yyyy", "dd MMM yyyy")
    }
}
