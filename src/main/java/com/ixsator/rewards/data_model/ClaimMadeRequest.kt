/*
 * Carries one vin string, which may be null.
 */
package com.ixsator.rewards.data_model

data class ClaimMadeRequest(val vin:String?)
