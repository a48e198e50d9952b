/*
 * Groups the text values and image File of one update request; every property is required and
 * non-null.
 */
package com.ixsator.rewards.data_model

import java.io.File

data class UpdateDocVaultRequest(
    val svocId:String,
    val vinNo:String,
    val image: File,
    val title: String,
    val image_name: String,
    val validityDate: String,
    val id: String,
    val regNumber:String)
