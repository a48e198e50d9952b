/*
 * Shows the given warning text as a long toast, using the fragment's context.
 */
package com.ixsator.rewards.activity

import android.widget.Toast

class ShowWarningToastHandler(private val fragment: ParkingDetailFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
