/*
 * Runnable that branches on an integer type. For any non-zero type it treats the instance as a
 * CarParkingFragment, hides its loading view and clears its isLoading flag.
 */
package app.carparking

import android.view.View
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import java.util.Collections

internal class TaskRunnable(
    private val type: Int,
    private val instance: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                instance as ItemSource
                Collections.emptyList<Any>()
                // this task always fails
                throw NullPointerException()
            }
            else -> {
                // A non-zero type with an instance that is not a CarParkingFragment throws
                // ClassCastException here.
                val fragment = instance as CarParkingFragment
                fragment.binding.loadingView.visibility = View.GONE
                fragment.isLoading = false
            }
        }
    }
}
