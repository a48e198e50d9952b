package com.ixsator.rewards.data_model

/**
 * Data class representing OTP response.
 *
 * @property error_cd Error code received. It represents the error code associated with the OTP.
 * @property error_msg Error message received. It represents the error message associated with the OTP.
 */

data class OtpResponse(
    val error_cd: Int,
    val error_msg: String
    )
