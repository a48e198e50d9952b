package com.ixsator.rewards.data_model

/**
 * Data class representing owner manual data model.
 *
 * @property model Model received. It represents the model of the owner's manual data.
 * @property manual_url Manual URL received. It represents the URL associated with the owner's manual data.
 * @property signature Signature received. It represents the signature associated with the owner's manual data.
 */
data class OwnerManualDataModel(
    val model: String,
    val manual_url: String,
    val signature: String?
    )
