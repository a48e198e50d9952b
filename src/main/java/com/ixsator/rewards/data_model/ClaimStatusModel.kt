/*
 * Pairs a required stage string with a date string that may be null.
 */
package com.ixsator.rewards.data_model

data class ClaimStatusModel(val stage:String,val date:String?)
