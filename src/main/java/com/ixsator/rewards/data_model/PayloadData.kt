/*
 * Holds seven nullable text fields, such as title, body and image_url, with no parsing or checks.
 */
package com.ixsator.rewards.data_model

data class PayloadData(
    var title: String?,
    var body: String?,
    var image_url: String?,
    var additional_payload: String?,
    var campId: String?,
    var campName: String?,
    var partyCode: String?
)
