package app.parking.sort

import com.ixsator.rewards.data_model.Parking
import java.util.Comparator

// Kind 0 keeps the order; any other kind sorts parkings by fee, highest first.
class ParkingFeeComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(p0: Any, p1: Any): Int {
        return when(kind){
            0 -> {
                // Kind 0 expects Int values and returns 0 for every pair, so a stable sort leaves
                // the order unchanged.
                val a = p0 as Int
                val b = p1 as Int
                0
            }
            else -> {
                val a = p0 as Parking
                val b = p1 as Parking

                // Fee rule: "Free" gives 0, "Fixed price" gives fixedCharges, and anything else
                // gives the first duration charge, or 0 if there is none (or no vehicle). Matching is
                // case-sensitive, and only the first vehicle entry counts.
                val firstParkingFee = if (a.vehicle.isNullOrEmpty() || a.vehicle!![0].feeType.equals("Free", ignoreCase = false)) {
                    0.0
                } else if (a.vehicle!![0].feeType.equals("Fixed price", ignoreCase = false)) {
                    a.vehicle!![0].fixedCharges!!.toDouble()
                } else if (a.vehicle!![0].durationCharges!!.isEmpty()) {
                    0.0
                } else {
                    a.vehicle!![0].durationCharges?.get(0)?.amount!!.toDouble()
                }

                val secondParkingFee = if (b.vehicle.isNullOrEmpty() || b.vehicle!![0].feeType.equals("Free", ignoreCase = false)) {
                    0.0
                } else if (b.vehicle!![0].feeType.equals("Fixed price", ignoreCase = false)) {
                    b.vehicle!![0].fixedCharges!!.toDouble()
                } else if (b.vehicle!![0].durationCharges!!.isEmpty()) {
                    0.0
                } else {
                    b.vehicle!![0].durationCharges?.get(0)?.amount!!.toDouble()
                }

                // The arguments are reversed so the sort is descending. For fees 50.0 and 20.0,
                // the 50.0 parking comes first.
                secondParkingFee.compareTo(firstParkingFee)
            }

        }
    }

}
