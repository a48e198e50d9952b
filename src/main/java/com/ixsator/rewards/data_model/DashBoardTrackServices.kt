/*
 * Dashboard tracking entry with a row type, icon id, title and textLogo defaulting to empty.
 */
package com.ixsator.rewards.data_model

data class DashBoardTrackServices (var rowType:Int,var iconId:Int,var title:String,var textLogo:String="")
