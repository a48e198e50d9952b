package com.ixsator.rewards.activity

import com.ixsator.rewards.data_model.SlotsTimeResponseBody
import app.databinding.AppointmentDetailsBinding
import app.listeners.AppUtils

class SlotsResponseHandler(
    private val  activity: ServiceRescheduleActivity,
    private val binding: AppointmentDetailsBinding
) :
        Function1<SlotsTimeResponseBody.TimeSlotsResponse, Unit> {
        override fun invoke(it: SlotsTimeResponseBody.TimeSlotsResponse) {
        // A null slot list counts as empty and reaches the empty-list toast.
        val size = it.slots?.size ?: 0
        if (size > 0) {
            activity.slotPopup.popupWindow?.showAsDropDown(binding.statusText)
            // Shows only slots at positions 2 to 5, limited to the entries the list
            // actually has.
            val slots = it.slots!!.subList(minOf(2, size), minOf(6, size))
            val isAvailable = activity.bookingvm.isAvailable
            activity.slotPopup.bindSlots(slots, isAvailable)
            // The availability flag is used once per response and then reset.
            activity.bookingvm.isAvailable = false
        } else {
            AppUtils.showToast(activity, "No Slot Found")
        }
    }
}
