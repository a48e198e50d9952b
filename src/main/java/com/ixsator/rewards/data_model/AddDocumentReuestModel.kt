/*
 * Groups seven non-null strings, among them svoc_id, vin, reg_num, doc_type and file_name.
 */
package com.ixsator.rewards.data_model

data class AddDocumentReuestModel(

    val svoc_id: String,
    val vin: String,
    val reg_num: String,
    val doc_type: String,
    val validity_date: String,
    val reminder_flag: String,
    val file_name: String
)
