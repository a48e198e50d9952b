/*
 * Wraps the pending appointment list, read from the JSON key p_pend_appointment.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class FutureAppointmentsResultModel(

    @SerializedName("p_pend_appointment")
    val p_pend_appointment: List<AppointmentModel>

)
