/*
 * Status, code and errors may be null, but the data list may not.
 */
package com.ixsator.rewards.data_model

import java.util.ArrayList

data class NotificationResponceModel (var status: String?,
	var code: Int?,
	var errors: String?,
								   var data:ArrayList<NotificationData_>)
