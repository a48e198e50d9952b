/*
 * Carries the fields of an appointment cancellation request, each a mutable, nullable String.
 */
package com.ixsator.rewards.data_model

data class AppointmentCancelRequestModel(
    var btn : String?,
    var parent : String?,
    var dealer : String?,
    var loc : String?,
    var reason_cd : String?

)
