/*
 * Groups svoc_id, vin and reg_num as one immutable value passed together.
 */
package com.ixsator.rewards.data_model

data class DocumentRequestModel(val svoc_id:String,val vin:String,val reg_num:String )
