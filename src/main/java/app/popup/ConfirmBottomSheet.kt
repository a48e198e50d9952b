/*
 * Builds a confirm sheet for one of three places: deleting a document, an SOS call or signing out.
 * onCreate reads place and screenName from the arguments that newInstance stores, and the
 * framework calls onCreateDialog after it, so the texts can be picked from place there. Instead of
 * a bottom-sheet dialog it returns an AlertDialog with a custom view, pinned to the bottom of the
 * screen with no dimming behind it.
 */
package app.popup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.ThreeTextBinding
import app.listeners.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import org.koin.android.ext.android.inject

class  ConfirmBottomSheet : BottomSheetDialogFragment() {
    var place: String? = null
    var screenName :String? = null

    /**
     * Holds the AlertDialog made in onCreateDialog; inside this class it is the dialog that the
     * textFirst click dismisses.
     */
    private var dialog: AlertDialog? = null
    val service by inject<AppPreferences>()
    companion object ConfirmBottomSheetFactory {
        const val DEFAULT_VALUE = 0

        fun newInstance(place: String?,screenName:String) = ConfirmBottomSheet().apply {
            arguments = Bundle().apply {
                putString("place", place)
                putString("screenName",screenName)
            }
        }
    }
    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater = activity!!.layoutInflater!!
        val binding: ThreeTextBinding = DataBindingUtil.inflate(inflater, R.layout.custom_signout_alert_layout, null, false)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window = dialog?.window
        val wlp: WindowManager.LayoutParams? = window?.attributes
        if (wlp != null) {
            wlp.gravity = Gravity.BOTTOM
        }
        if (wlp != null) {
            // Clears only FLAG_DIM_BEHIND and keeps every other flag, so the screen behind the
            // sheet stays undimmed.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        }
        window!!.attributes = wlp

        // The confirm text does the sheet's work for its place (SOS, DELETE or sign-out) and
        // dismisses it: the shared click router's kind 24.
        binding.textSecond.setOnClickListener(app.clicklisteners.ClickRouter(24, this))
        binding.textFirst.setOnClickListener {
            dialog?.dismiss()
        }
        // aflag marks that a place branch has already set the texts, so exactly one of DELETE, SOS
        // or the sign-out default applies; any other place, null included, falls through to
        // sign-out.
        var aflag = false

        if (place == "DELETE") {
            aflag = true
            binding.textThird.text = getString(R.string.document_delete_heading)
            binding.textSecond.text = getString(R.string.delete)
        }

        if (!aflag) if (place == "SOS") {
            aflag = true
            // DEFAULT_VALUE is 0: one or more saved emergency contacts give Yes/No, while none
            // gives Add Contact/Cancel.
            if (service.emergencyContacts.size > DEFAULT_VALUE) {
                binding.textThird.text = getString(R.string.sos_warning)
                binding.textSecond.text = "Yes"
                binding.textFirst.text = "No"
            } else {
                binding.textThird.text = getString(R.string.sos_warning_add_contact)
                binding.textSecond.text = "Add Contact"
                binding.textFirst.text = "Cancel"
            }
        }

        if (!aflag) {
            binding.textThird.text = getString(R.string.signout_heading)
            binding.textSecond.text = getString(R.string.signout)
        }
        return dialog!!
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            place = it.getString("place")
            screenName = it.getString("screenName", "")
        }
    }
}
