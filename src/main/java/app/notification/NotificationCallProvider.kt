/*
 * Each time it is invoked, builds a new NotificationCall from the repository's request and the
 * fixed notification type given at construction.
 */
package app.notification

import app.requests.NotificationCall

class NotificationCallProvider(val requestHolder: NotificationRepository, val notificationType: String) : Function0<Any?> {

    override fun invoke(): Any {
        val request = requestHolder.notificationRequest
        return NotificationCall(request, notificationType)
    }
}
