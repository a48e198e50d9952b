package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Removes one image from the document vault: the user, the document it belongs to, and the
 * image's name and id.
 */
data class DeleteDocumentRequest(
    @SerializedName("svocId")
    val svocId: String?,
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("image_name")
    val image_name: String?,
    @SerializedName("_id")
    val id: String?
)
