/*
 * Mutable pair of nullable title and code strings.
 */
package com.ixsator.rewards.data_model

data class WorkShopModel(var title:String?,var code:String?){}
