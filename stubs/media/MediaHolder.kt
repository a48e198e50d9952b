package media

/** Stand-in for ExoPlayer's MediaSourceList holder (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object MediaHolder {
    /** The id of a media period: the uid of its period. */
    class PeriodId(@JvmField val uid: Any?)

    /** Where an event comes from: the window index and the media period. */
    class EventInfo(@JvmField val windowIndex: Int, @JvmField val mediaPeriod: PeriodId)

    /** One holder entry and the event info it reports with. */
    class Entry(@JvmField val info: EventInfo)
}
