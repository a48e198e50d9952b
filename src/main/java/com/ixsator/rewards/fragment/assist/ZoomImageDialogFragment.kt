/*
 * Full-screen dialog that shows a bitmap in a zoomable image view with a close button. newInstance
 * stores the bitmap in the arguments, onCreateView inflates the binding, onStart stretches the
 * window, and onViewCreated reads the bitmap back and wires up the views.
 */
package com.ixsator.rewards.fragment.assist

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ZoomImageBinding

class ZoomImageDialogFragment : DialogFragment() {
    private  var binding: ZoomImageBinding?=null

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun newInstance(bitmap: Bitmap) = ZoomImageDialogFragment().apply {
            // The bitmap goes into the arguments bundle under "image_bitmap", the same key
            // onViewCreated reads.
            arguments = Bundle().apply {

                putParcelable("image_bitmap",bitmap)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZoomImageBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; MATCH_PARENT on both axes
        // makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was built without newInstance, in which case setImageBitmap
        // receives null.
        val bitmap: Bitmap? = arguments?.getParcelable("image_bitmap")
        binding?.let {

            it.zoomImageView.setImageBitmap(bitmap)
            it.zoomImageView.maxZoom = 4L
            it.closeButton.setOnClickListener{
                dismiss()
            }

        }
    }
}
