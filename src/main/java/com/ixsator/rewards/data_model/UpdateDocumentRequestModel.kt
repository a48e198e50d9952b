/*
 * Nine non-null String fields for a document update; even the date and reminder flag are strings.
 */
package com.ixsator.rewards.data_model

data class UpdateDocumentRequestModel(
    val document_id: String,
    val svoc_id: String,
    val vin: String,
    val reg_num: String,
    val doc_type: String,
    val validity_date: String,
    val reminder_flag: String,
    val file_name: String,
    val user_id: String,

    )
