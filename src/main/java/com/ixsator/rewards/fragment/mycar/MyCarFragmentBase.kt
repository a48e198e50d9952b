/*
 * Inflates the fragment_my_car_fragment_base layout as this fragment's view and adds no other
 * behaviour.
 */
package com.ixsator.rewards.fragment.mycar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixsator.rewards.R

class MyCarFragmentBase : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_car_fragment_base, container, false)
    }
}
