/*
 * For kind 21, starts the Places autocomplete overlay, whose result returns to the fuel listing
 * fragment under its own request code; other kinds ignore the click.
 */
package com.google.android.exoplayer2.ui

import android.view.View
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment

/**
 * One of the app's merged click handlers (R8 placed it in this package); [kind] picks the branch
 * and [target] is the screen that branch acts on.
 */
class FragmentClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            21 -> {
                // The fuel locator's location field opens the place search; the pick comes back
                // to FuelListingFragment.onActivityResult under requestAutocomplete.
                val fragment = target as FuelListingFragment
                // Only id, name and coordinates are requested, so the other Place fields come back
                // null in the result.
                val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
                // Suggestions are limited to one country by its ISO code, and requireContext
                // throws if the fragment is detached.
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry("IN")
                    .build(fragment.requireContext())
                fragment.startActivityForResult(intent, fragment.requestAutocomplete)
            }
        }
    }
}
