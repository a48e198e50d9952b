/*
 * Slot item with an id and title; only isClicked is mutable, defaulting false.
 */
package com.ixsator.rewards.data_model

data class SlotsModel(
	var isClicked: Boolean = false,
	val id: Int,
	val title: String
)
