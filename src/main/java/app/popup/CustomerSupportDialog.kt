/*
 * Lists support phone numbers from the activity-scoped InsuranceViewModel and places a call when
 * one is tapped, asking for CALL_PHONE first when it is not granted. The tapped number is kept in
 * phoneNumber so that onRequestPermissionsResult can dial it once the grant arrives. Other icons
 * close the dialog, open an SMS composer or go to a shared click handler.
 */
package app.popup

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ClickableBadgeAdapter
import adapter.SpacingItemDecoration
import app.databinding.ListItemBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners2.ClickHandler
import app.rewards.callbacks.InsuranceViewModel
import com.ixsator.rewards.R

class CustomerSupportDialog : DialogFragment() {

    private var binding: ListItemBinding? = null
    /**
     * activityViewModels shares the view model with the host activity, so supportNumbers holds
     * whatever the activity has loaded into it.
     */
    private val viewModel: InsuranceViewModel by activityViewModels()

    /**
     * Tags the CALL_PHONE request so that onRequestPermissionsResult ignores results that belong
     * to other requests.
     */
    private val requestCode = 1
    /**
     * Starts empty and is overwritten on each tap before the permission check, so a later grant
     * dials the most recently tapped number.
     */
    private var phoneNumber =""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside the window do not close it; the icon wired to OptionClickListener type 0
        // does.
        dialog?.setCanceledOnTouchOutside(false)

        binding = ListItemBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            binding.iconThree.setOnClickListener (OptionClickListener(type = 0, ctx = this))

            val recycler_views = binding.recyclerView

            recycler_views.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    SpacingItemDecoration(
                        AppUtils.getDimensionPx(context, R.dimen._5sdp),
                        true
                    )
                )

                // A tap first stores the number and then takes one of two paths. If permission is
                // missing, it requests it and leaves dialing to the result callback. Otherwise it
                // logs the event and dials at once. The analytics event is logged only on the
                // direct path.
                adapter = ClickableBadgeAdapter(context, viewModel.supportNumbers) { phoneNumber ->
                    this@CustomerSupportDialog.phoneNumber= phoneNumber

                    // Check if permission is granted
                    if (ContextCompat.checkSelfPermission(requireContext(),
                            android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Request permission if not granted
                        requestPermissions(arrayOf(android.Manifest.permission.CALL_PHONE), requestCode)
                    } else {
                        // Permission granted, make the call

                        AnalyticsTracker.trackEvent(
                            "Acme Rewards Support-Call For Assistance",
                            "Acme Rewards-Call For Assistance",
                            "Select"
                        )

                        AppUtils.dialPhone(requireContext(), this@CustomerSupportDialog.phoneNumber)
                    }
                }
            }

            binding.iconOne.setOnClickListener(ClickHandler(8, binding, this))

            binding.iconTwo.setOnClickListener (SupportClickListener(type = 0, ctx = this))

        }
    }

    // Handle the permission request result
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The arrays are empty when the request was cancelled
        if (requestCode == this.requestCode) {
            // Only the first entry is checked because the request contains CALL_PHONE alone; a
            // denial leaves the dialog as it is and nothing is dialed.
            if (permissions.isNotEmpty() && grantResults.isNotEmpty() && permissions[0] == android.Manifest.permission.CALL_PHONE) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.dialPhone(requireContext(), phoneNumber)
                }
            }
        }
    }
}
