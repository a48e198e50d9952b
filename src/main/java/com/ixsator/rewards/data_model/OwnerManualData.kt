package com.ixsator.rewards.data_model

/**
 * Data class representing owner manual data.
 *
 * @property manual Owner manual data model received. It represents the owner's manual data model.
 */

data class OwnerManualData(val manual: OwnerManualDataModel)
