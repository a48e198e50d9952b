/*
 * Describes one document entry; callers may omit expiryDate, which then defaults to empty.
 */
package com.ixsator.rewards.data_model

data class DocumentTypeModel(val icon:Int,
val title:String,
                             val documentType:String,
val expiryDate:String="")
