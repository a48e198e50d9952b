/*
 * Handles a tap on a timing within a slot by telling the parent popup first about the timing and
 * its value, then about the slot that holds it.
 */
package app.popup

import com.ixsator.rewards.data_model.SlotsTimeResponseBody

class TimingValueSetter(
    private val parent: SlotPopup,
    private val slot: SlotsTimeResponseBody.TimeSlotsResponse.Slot
) : Function2<SlotsTimeResponseBody.TimeSlotsResponse.Slot.Timing, String, Unit> {

    override fun invoke(timings: SlotsTimeResponseBody.TimeSlotsResponse.Slot.Timing, value: String) {
        parent.onTimingClick(timings, value)
        parent.onSlotClick(slot)
        timings.toString()
    }

}
