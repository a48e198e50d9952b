/*
 * Runs the refer-a-friend form, whose state lives in the activity-scoped LoyaltyViewModel that it
 * shares with the other loyalty screens. onViewCreated ties the view model's loading callback to a
 * progress dialog. It gives each tappable view to a dispatcher object with a kind code, and those
 * dispatchers call back into this fragment and its nested handlers. The chosen car model is kept
 * in referModelData. The chosen dealer is kept in the view model, set from the dealer list's
 * answer in onActivityResult, and shown by showDealer.
 */
package com.ixsator.rewards.fragment.enroll

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.EditFormBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.ClickDispatcher
import app.listeners2.ClickDispatcher3
import app.listeners2.DispatchClickListener
import app.rewards.callbacks.LoyaltyViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.ReferFriendDetails
import com.ixsator.rewards.data_model.ReferFriendModelData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import rewards.listener.DispatchingClickListener

/**
 * Refer a friend (fragment_refer_friends): the friend's name, e-mail and mobile, the car model
 * (list from the loyalty service, [DealerNamesHandler]) and the dealer (DealerListingActivity,
 * answered in [onActivityResult]); "Refer" (DispatchClickListener) sends the enquiry and
 * [EnquiryResultHandler] reports it.
 */
class ReferFriendFragment : Fragment() {

    /**
     * Set in onCreateView. The refer button's dispatcher receives it directly.
     */
    var binding: EditFormBinding? = null

    /**
     * Resolved from the activity, so a dealer picked on another screen of the same activity
     * already shows here.
     */
    private val loyaltyVm: LoyaltyViewModel by sharedViewModel()

    /**
     * Renamed for the JVM because this getter would otherwise clash with the getViewModel()
     * function.
     */
    @get:JvmName("viewModelProperty")
    val viewModel: LoyaltyViewModel get() = loyaltyVm

    fun getViewModel(): LoyaltyViewModel = loyaltyVm

    /** The car model chosen for the friend. */
    var referModelData: ReferFriendModelData? = null

    /**
     * Created on first show, which needs an attached context.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: EditFormBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_refer_friends, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        AnalyticsTracker.trackPageView("Acme Rewards - Refer a Friend")
        // Replaces any loading callback another screen set on the shared view model. From now on,
        // every request of the view model shows and hides this dialog.
        loyaltyVm.onLoadingChanged = { loading -> if (loading) progressDialog.show() else progressDialog.dismiss() }
        // Each of these views is optional in the layout; any that is absent simply gets no
        // listener.
        view.findViewById<View>(R.id.btnBackEferFriend)?.setOnClickListener(ClickDispatcher3(22, this))
        view.findViewById<View>(R.id.etSelectCar)?.setOnClickListener(ClickDispatcher(21, this))
        view.findViewById<View>(R.id.tvDealerChange)?.setOnClickListener(DispatchingClickListener(24, this))
        view.findViewById<View>(R.id.btnReferFriend)?.setOnClickListener(DispatchClickListener(REFER_ACTION, b, this))
        // Shows the dealer already held by the view model, or the select-dealer prompt when there
        // is none.
        showDealer(loyaltyVm.dealerLocator)
    }

    private fun showDealer(dealer: DealerLocatorModel?) {
        // There is no view yet, or no longer one, so there is nothing to update.
        val view = view ?: return
        // With no dealer, the name shows the select_dealer string and the address is blank.
        view.findViewById<TextView>(R.id.tvDealerName)?.text = dealer?.DEALER_NAME ?: getString(R.string.select_dealer)
        view.findViewById<TextView>(R.id.tvDealerAddress)?.text = dealer?.DLR_ADDRESS ?: ""
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the dealer list's request 111 with data is handled; every other result is ignored.
        super.onActivityResult(requestCode, resultCode, data)
        // The dealer list (request 111) answers with the chosen dealer.
        if (requestCode == 111 && data != null) {
            // Reads the dealer whether it came as a Serializable or a Parcelable. Anything else
            // leaves the current dealer in place.
            @Suppress("DEPRECATION")
            val dealer = data.getSerializableExtra("dealer") as? DealerLocatorModel
                ?: data.getParcelableExtra<android.os.Parcelable>("dealer") as? DealerLocatorModel
            if (dealer != null) {
                // Stored in the shared view model first, so the refer action and later screens see
                // the same dealer that is displayed.
                loyaltyVm.dealerLocator = dealer
                showDealer(dealer)
            }
        }
    }

    /** Lists the car models under the clicked field; the pick fills the field. */
    class DealerNamesHandler(private val fragment: ReferFriendFragment, private val anchor: View?) :
        (List<ReferFriendModelData>) -> Unit {
        /**
         * Nothing is shown if the fragment has lost its context before the models arrive.
         */
        override fun invoke(models: List<ReferFriendModelData>) {
            val context = fragment.context ?: return
            // Falls back to the fragment's root view as the anchor when no clicked view was given.
            val popup = PopupMenu(context, anchor ?: fragment.requireView())
            // Each item's id is the model's position, so the click can index back into the list.
            // For example, the third model gets id 2, and picking it selects models[2].
            models.forEachIndexed { index, model -> popup.menu.add(0, index, index, model.Model_Name) }
            popup.setOnMenuItemClickListener { item ->
                val model = models[item.itemId]
                // The whole model is kept for the referral, while the car field shows only its
                // Model_Name.
                fragment.referModelData = model
                fragment.view?.findViewById<EditText>(R.id.etSelectCar)?.setText(model.Model_Name)
                // Returning true marks the click as handled.
                true
            }
            popup.show()
        }
    }

    /** The enquiry was made: tells the number and goes back. */
    class EnquiryResultHandler(private val fragment: ReferFriendFragment) : (ReferFriendDetails?) -> Unit {
        /**
         * Nothing happens if the fragment is detached when the reply arrives.
         */
        override fun invoke(details: ReferFriendDetails?) {
            val context = fragment.context ?: return
            // The enquiry number is appended only when the reply has a non-empty P_ENQ_NUM. A null
            // reply gives the plain thanks.
            val message = if (details?.P_ENQ_NUM.isNullOrEmpty()) "Thank you for the referral."
            else "Thank you for the referral. Enquiry number: ${details?.P_ENQ_NUM}"
            AppUtils.showToast(context, message)
            // Leaves the form through ReferFriendBackAction with true, after the toast is queued.
            ReferFriendBackAction(fragment).invoke(true)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** DispatchClickListener checks and sends the referral for any kind its other cases do not take. */
        const val REFER_ACTION = 99
    }
}
