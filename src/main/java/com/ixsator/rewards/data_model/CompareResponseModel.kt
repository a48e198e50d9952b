/*
 * Holds one company's name, rating, price text and AmountDetails; details and selection can
 * change.
 */
package com.ixsator.rewards.data_model

data class CompareResponseModel(val companyName:String, val rating:Int, val price:String,
                                var amountDetails: AmountDetails,var isSelected:Boolean=false)
