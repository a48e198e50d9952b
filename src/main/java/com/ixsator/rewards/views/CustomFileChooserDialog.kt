/*
 * Shows a bottom-anchored chooser with three text options and turns each tap into a
 * content-picking intent for the host. onAttach looks for the listener in the host activity first,
 * then in the parent fragment. onCreateDialog builds an AlertDialog from the data-bound layout
 * instead of the bottom sheet's default dialog. Each click dismisses first, then hands its intent
 * to the listener, if there is one.
 */
package com.ixsator.rewards.views

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import app.databinding.ThreeTextBinding2

class CustomFileChooserDialog : BottomSheetDialogFragment() {
    var listener: FileChooserClickListener? = null

    private var dialog: AlertDialog? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = (activity!!).layoutInflater
        val inflate = DataBindingUtil.inflate<ThreeTextBinding2>(
            inflater, R.layout.custom_file_chooser_layout,
            null, false, null
        )
        builder.setView(inflate.root)
        dialog = builder.create()

        // Makes the window background transparent; the gravity below pins the dialog to the
        // bottom, and clearing FLAG_DIM_BEHIND leaves the screen behind undimmed.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window = dialog?.window
        var wlp: WindowManager.LayoutParams? = null
        if (window != null) {
            wlp = window.attributes
        }
        if (wlp != null) {
            wlp.gravity = Gravity.BOTTOM
        }
        if (wlp != null) {
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        }
        window!!.attributes = wlp

        inflate.textFirst.setOnClickListener {
            dismiss()
            // Unlike the second option, this intent carries no MIME filter or URI-grant flags.
            val intent = Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            listener?.openGallery(intent)
        }

        inflate.textSecond.setOnClickListener {

            dismiss()
            val intent = Intent()
                .setType("*/*")
                .setAction(Intent.ACTION_GET_CONTENT)

            val mimetypes = arrayOf("image/*", "application/pdf")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            listener?.openDocument(intent)
        }
        // The third option only closes the dialog.
        inflate.textThird.setOnClickListener {
            dismiss()

        }
        return dialog!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither host implements FileChooserClickListener, listener stays null and the first
        // two options just dismiss.
        if (context is FileChooserClickListener) {
            this.listener = context
        } else if (parentFragment is FileChooserClickListener) {
            this.listener = parentFragment as FileChooserClickListener
        } else {
            return
        }
    }

}
