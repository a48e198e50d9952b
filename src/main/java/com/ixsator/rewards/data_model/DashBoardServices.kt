/*
 * Dashboard service tile pairing an icon id with a non-null title.
 */
package com.ixsator.rewards.data_model

data class DashBoardServices(var iconId: Int, var title: String)
