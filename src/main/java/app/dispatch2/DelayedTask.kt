package app.dispatch2

import com.treasuredata.android.TreasureData

/**
 * The capture-free delayed action that [app.listeners.AppUtils.scheduleDelayedTask] posts two
 * seconds after the CDP consent choice has switched the Treasure Data advertising-id column on or
 * off: kind 2 sends the events queued so far, now that the consent setting is in place.
 */
class DelayedTask(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> TreasureData.sharedInstance().uploadEvents()
        }
    }
}
