/*
 * Loads a search result's car image URL with Glide into an optional ImageView, using a
 * center-cropped placeholder for the loading and error states. When the view is null, nothing is
 * loaded.
 */
package com.ixsator.rewards.fragment.mycar

import adapter.MyCarSearchAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixsator.rewards.R

class SearchCarImageLoader(
    private val fragment: MyCarSearchFragment,
    private val imageView: ImageView?
) : (String) -> Unit {

    override fun invoke(url: String) {
        // The cast fails if the list is not backed by a MyCarSearchAdapter
        val adapter =
            (fragment.binding?.recyclerView?.adapter) as MyCarSearchAdapter
        imageView?.let { img ->
            val requestOptions = RequestOptions()
            // clone() gives this load its own copy of the options, separate from the
            // RequestOptions built on the line above.
            val options = requestOptions.placeholder(R.drawable.place_holder_car)
                .error(R.drawable.place_holder_car).centerCrop().clone()
            Glide.with(imageView.context)
                .load(url)
                .apply(options)
                .into(img)
        }
    }
}
