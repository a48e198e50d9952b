/** Stand-in for Firebase's heartbeat controller (DefaultHeartBeatController and its storage), which no registry serves here: only the members this app's code calls. */
package app.network.tasks

class ServiceRegistrar(val providerLazy: Provider) {

    /** Supplies the heartbeat storage. */
    fun interface Provider {
        fun get(): Storage
    }

    /** Stored heartbeats, one entry per user agent. */
    class Storage(val entries: MutableList<HeartbeatEntry> = ArrayList()) {
        fun loadEntries(): List<HeartbeatEntry> = ArrayList(entries)

        fun clearEntries() {
            entries.clear()
        }
    }
}
