/*
 * Loads a car image URL into one fixed ImageView with Glide, using the car placeholder both while
 * loading and on error, and center-cropping the result. The list adapter is looked up before the
 * image is loaded.
 */
package com.ixsator.rewards.fragment.mycar

import adapter.VehicleListAdapter
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixsator.rewards.R

class CarImageLoader(
    private val fragment: MyCarListFragment,
    index: Int,
    private val imageView: ImageView
) : (String) -> Unit {

    override fun invoke(url: String) {
        // The cast fails if the list is not backed by a MyCarAdapter
        val adapter = (fragment.binding?.footerView as RecyclerView?)?.adapter as VehicleListAdapter
        with(imageView) {
            Glide.with(context).load(url)
                .apply(
                    RequestOptions().placeholder(R.drawable.place_holder_car)
                        .error(R.drawable.place_holder_car).centerCrop()
                ).into(this)
        }
    }
}
