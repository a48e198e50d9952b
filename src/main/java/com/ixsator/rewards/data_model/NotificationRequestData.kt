/*
 * Mutable pair of nullable notification and campaign identifiers.
 */
package com.ixsator.rewards.data_model

data class NotificationRequestData (
	var notification_id: String?,
	var campaign_id: String?
)
