/*
 * Holds every value of a booking reschedule request, including pickup and drop details, as a
 * non-null String. Being a data class, its equality and copy cover all these properties, and names
 * appear exactly as written.
 */
package com.ixsator.rewards.data_model

data class RescheduleBookingRequest(
    val dealer_cd: String,
    val appnt_no: String,
    val loc_cd: String,
    val user_id: String,
    val odometer: String,
    val srvtype: String,
    val appnt_type: String,
    val prepone_date: String,
    val current_sa: String,
    val slot: String,
    val slot_time:String,
    val prepone_type: String,
    val  pickuptype:String,
    val  pickuploc :String,
    val  pickuptime:String,
    val  pickupaddr:String,
    val  droploc   :String,
    val  droptime  :String,
    val  dropaddr  :String,
    val  driver    :String,
    val  vehicleno :String,
    val  pickupremarks :String,
    val remark_notselect_sa: String,
    val demand_jobs: String,
    val drop_driver: String,
)
