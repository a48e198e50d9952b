/*
 * Shows a fixed layout with no behaviour of its own.
 */
package com.ixsator.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.BaseViewBinding

class ScanQRCodeResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is built from the fragment's context rather than taken from the parameter,
        // and the root is not attached to container.
        val binding: BaseViewBinding? = BaseViewBinding.inflate(LayoutInflater.from(getContext()), container, false)
        return binding?.root
    }
}
