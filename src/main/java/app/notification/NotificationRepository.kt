/*
 * Holds one NotificationRequest, which NotificationCallProvider reads whenever it builds a call.
 */
package app.notification

import com.ixsator.rewards.retrofit.NotificationRequest

class NotificationRepository(val notificationRequest: NotificationRequest)
