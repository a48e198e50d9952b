/*
 * Three click listeners share one helper that restyles all four range chips. The helper writes the
 * chosen distance into the dealer parking view model in both kilometres and metres, logs the event
 * and reloads the stations. Each listener only fixes which chip it stands for and which distance.
 */
package fuelstations

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.ScrollFormBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment
import com.ixsator.rewards.fragment.fuelLocator.range

/**
 * The fuel locator's range chips (textOne to textThree; textFour is handled by
 * DispatchClickListener2): the picked chip is filled blue with white text, the others get the
 * stroke outline with blue text, then the range is stored, tracked and the stations are fetched
 * again.
 */
private fun selectRange(fragment: FuelListingFragment, binding: ScrollFormBinding, picked: TextView, km: Int) {
    val blue = Color.parseColor("#2E3494")
    // textFour is in the loop so that it loses its filled look when one of these chips is picked.
    // The check uses identity, so only the exact picked view is filled.
    for (chip in listOf(binding.textOne, binding.textTwo, binding.textThree, binding.textFour)) {
        if (chip === picked) {
            chip.setBackgroundColor(blue)
            chip.setTextColor(Color.WHITE)
        } else {
            chip.background = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.parking_range_strock)
            chip.setTextColor(blue)
        }
    }
    val viewModel = fragment.getDealerParkingViewModel()
    viewModel.range = km
    // Metres derive from kilometres: the 5 km chip stores range 5 and rangeMeters 5000.
    viewModel.rangeMeters = km * 1000
    // The view model is updated first, so tracking and fetching both see the new range.
    fragment.trackRangeEvent()
    fragment.fetchFuelStations()
}

/** The 1 km chip. */
class TextOneClickListener(private val fragment: FuelListingFragment, private val binding: ScrollFormBinding) : View.OnClickListener {
    override fun onClick(v: View?) = selectRange(fragment, binding, binding.textOne, 1)
}

/** The 2 km chip. */
class TextTwoClickListener(private val fragment: FuelListingFragment, private val binding: ScrollFormBinding) : View.OnClickListener {
    override fun onClick(v: View?) = selectRange(fragment, binding, binding.textTwo, 2)
}

/** The 5 km chip. */
class TextThreeClickListener(private val fragment: FuelListingFragment, private val binding: ScrollFormBinding) : View.OnClickListener {
    override fun onClick(v: View?) = selectRange(fragment, binding, binding.textThree, 5)
}
