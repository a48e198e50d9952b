/*
 * Mutable response holder; error is its only non-nullable field, and data may be null.
 */
package com.ixsator.rewards.data_model

data class NotificationReadResponce (var status: String?,
	var error: Boolean,
	var code: Int?,
	var message: String?,
								  var data: NotificationReadData?)
