/** Stand-in for Firebase's HeartBeatResult, which no registry serves here: only the members this app's code calls. */
package app.network.tasks

class HeartbeatEntry(private val userAgent: String, private val usedDates: List<String>) {
    fun agent(): String = userAgent

    fun dates(): List<String> = usedDates
}
