/*
 * Routes a click by actionType: 0 opens the fragment's time picker, and any other value selects
 * the 2000 m radius and then refreshes the parking list.
 */
package app.parking

import android.view.View
import com.ixsator.rewards.fragment.carParking.CarParkingFragment

class CarParkingActionClickListener(
    private val fragment: CarParkingFragment,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
                when (actionType) {
                    0 -> fragment.showTimePicker()
                    else -> {
                        fragment.select2000mRadius()
                        fragment.refreshParkingList()
                    }
                }

    }
}
