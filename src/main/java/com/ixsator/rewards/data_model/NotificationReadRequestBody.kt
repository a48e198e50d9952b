/*
 * Four nullable strings; only message_id has a default, so callers may omit it.
 */
package com.ixsator.rewards.data_model

data class NotificationReadRequestBody (
	var campaign_id: String?,
	var notification_id: String?,
	var party_code: String?,
	var message_id: String?=""
)
