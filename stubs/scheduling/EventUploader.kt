package scheduling

/** Stand-in for Firebase datatransport's WorkInitializer, which no registry serves here: only the members this app's code calls. */
class EventUploader {
    /** Schedules the upload work. */
    class Scheduler {
        @JvmField var scheduled = 0

        /** No work manager job here: only counted. */
        fun schedule() {
            scheduled++
        }
    }

    @JvmField val scheduler = Scheduler()
}
