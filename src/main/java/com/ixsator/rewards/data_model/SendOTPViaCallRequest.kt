/*
 * Holds three required strings, From, To and Url, none of which may be null.
 */
package com.ixsator.rewards.data_model

data class SendOTPViaCallRequest(val From: String, val To: String, val Url: String)
