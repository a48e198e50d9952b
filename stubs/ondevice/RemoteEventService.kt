package ondevice

import appevents.TrackedEvent

/** Stand-in for the Facebook SDK's RemoteServiceWrapper, which facebook-core 16.2.0 keeps internal: only the members this app's code calls. */
object RemoteEventService {
    enum class EventType { MOBILE_APP_INSTALL, CUSTOM_APP_EVENTS }

    /** Sends events to the Facebook app's on-device service; there is none here, so nothing is sent. */
    @JvmStatic
    fun sendEvents(eventType: EventType, applicationId: String, events: List<TrackedEvent>) {}
}
