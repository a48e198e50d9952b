/*
 * Shows each error string it receives as a long toast in the favourite fragment's context.
 */
package com.ixsator.rewards.fragment.carParking

import android.widget.Toast

class ErrorToastHandler(private val favoriteFragment: MyFavoriteFragment) : Function1<String, Unit> {

    override fun invoke(error: String) {
        Toast.makeText(favoriteFragment.requireContext(), error, Toast.LENGTH_LONG).show()
    }
}
