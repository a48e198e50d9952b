/*
 * Pairs an image file with its title, file name and vehicle details for a document vault upload.
 */
package com.ixsator.rewards.data_model

import java.io.File

/**
 * Every field is non-null, and the validity date travels as plain text.
 */
data class UploadDocVaultRequest(val image: File,
                                 val title: String,
                                 val image_name: String,
                                 val vinNumber: String,
                                 val validityDate: String,
                                 val regNumber : String
                                 )
