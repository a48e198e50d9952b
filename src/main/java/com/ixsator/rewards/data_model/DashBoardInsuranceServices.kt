/*
 * Dashboard insurance entry with an icon id, a title and a description defaulting to empty.
 */
package com.ixsator.rewards.data_model

data class DashBoardInsuranceServices(
    var iconId: Int,
    var title: String?,
    var docDes :String?="")
