/*
 * Ends the loading state through the view model's loadingCallback, when one is set, and then shows
 * the error string as a long toast.
 */
package com.ixsator.rewards.fragment.carParking

import android.widget.Toast

class UpdateFailureHandler(private val favoriteFragment: MyFavoriteFragment) : Function1<String, Unit> {

    override fun invoke(error: String) {
        favoriteFragment.viewModel.loadingCallback?.invoke(false)

        Toast.makeText(favoriteFragment.requireContext(), error, Toast.LENGTH_LONG).show()
    }
}
