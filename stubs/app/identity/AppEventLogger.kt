package app.identity

/** Facebook SDK's app-event queue stand-in (events.AppEventLogger), under the other name the shrunk app gives it. */
typealias AppEventLogger = events.AppEventLogger

/** Facebook SDK's flush reason stand-in (events.FlushReason), under the other name the shrunk app gives it. */
typealias FlushReason = events.FlushReason
