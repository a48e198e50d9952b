/*
 * Carries OTP request fields; reg_num and updated_no default to empty strings, sales_no doesn't.
 */
package com.ixsator.rewards.data_model

data class SendOTPRequest(val otp:String, val login_no: String, val sales_no :String?, val module: String, val reg_num: String ? = "", val updated_no: String ? = "", val resend: Int)
