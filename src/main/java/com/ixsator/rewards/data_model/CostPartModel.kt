/*
 * Holds one service number's consumable, labour, part and total costs, all kept as strings.
 */
package com.ixsator.rewards.data_model

data class CostPartModel (
    val ConsumableCost: String,
    val LabourCost: String,
    val PartCost: String,
    val ServiceNo: Int,
    val TotalCost: String
)
