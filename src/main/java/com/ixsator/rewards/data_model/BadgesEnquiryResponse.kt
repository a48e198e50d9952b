/*
 * Wraps a code and message around a nested Result holding the enquiry number, the web booking
 * reference and duplicate-enquiry details.
 */
package com.ixsator.rewards.data_model

class BadgesEnquiryResponse(
        val code: Int,
        val message: String,
        val result: Result) {
    class Result(val p_Enquiry_no: String,
                 val p_dms_Web_Booking_Ref_no: String,
                 val p_dup_dealer_code: String,
                 val p_dup_enq_num: String,
                 val p_dup_for_code: String)
}
