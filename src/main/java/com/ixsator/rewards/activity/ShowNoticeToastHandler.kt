/*
 * Shows the given notice as a long toast using the fragment's context.
 */
package com.ixsator.rewards.activity

import android.widget.Toast

class ShowNoticeToastHandler(private val fragment: ParkingDetailFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_LONG).show()
    }
}
