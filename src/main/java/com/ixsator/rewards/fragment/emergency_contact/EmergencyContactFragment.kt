/*
 * Shows the emergency contacts in a list and lets the user add, open or delete them through a
 * bottom sheet and a confirmation dialog. The contacts come from the view model's
 * contactsProvider() and are handed to the adapter. The onContactsLoaded callback set here either
 * refreshes the list or opens the sheet for one contact. The view model also drives the progress
 * dialog through onLoadingChanged, and every screen shown is reported to both analytics trackers.
 */
package com.ixsator.rewards.fragment.emergency_contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import adapter.EmergencyContactAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.EmergencyContacts
import app.databinding.ListFabBinding
import app.popup.AlertDialogFragment
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.EmergencyContactsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EmergencyContactFragment : Fragment() {

    /**
     * Set in onCreateView and read by every later lifecycle method here, so it is null before the
     * view exists.
     */
    internal var binding: ListFabBinding? = null

    // View model shared with the hosting activity
    val viewModel by lazy {
        getViewModel<EmergencyContactsViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) as EmergencyContactsViewModel
    }

    /**
     * Snapshot of the provider's list; replaced and pushed into the adapter each time the add
     * sheet is dismissed after a load.
     */
    private var contacts: List<EmergencyContacts> = mutableListOf()

    private val progressDialog by lazy {
        // Resolved on first use; if the fragment has no activity at that moment, null is cached
        // and show/dismiss calls become no-ops.
        activity?.let { AppUtils.getProgressDialog(it) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emergency_contact, container, false)
        // Binds the contact count, e.g. three stored contacts give a selected index of 3.
        binding?.setSelectedIndex(viewModel.contactsProvider().size)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // This is the adapter installed in onViewCreated, so its menu can be closed before the
        // fragment leaves the foreground.
        val adapter = binding?.recyclerView?.adapter as EmergencyContactAdapter
        // Close the popup menu of the list if it is still open
        adapter.menuHelper.let { menuHelper ->
            if (menuHelper != null && menuHelper.isShowing) {
                menuHelper.dismiss()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contacts = viewModel.contactsProvider()

        // The view model reports loading state through this callback, which shows or hides the
        // progress dialog.
        viewModel.onLoadingChanged = { isLoading ->
            if (isLoading) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }

        binding?.apply {

            recyclerView.adapter = EmergencyContactAdapter(
                contacts = contacts,
                onCallClick = { contact, _ ->
                    viewModel.onContactsLoaded?.invoke(contact)
                },
                onEditClick = { contact, _ ->
                    recyclerView.context?.let { ctx ->
                        if (AppUtils.isNetworkAvailable(ctx)) {
                            AlertDialogFragment.newInstance(
                                title = "Are you sure you want to delete contact?",
                                positiveText = "YES",
                                negativeText = "NO"
                            ).apply {
                                // Deletion runs only when the user confirms; the negative button
                                // does nothing here.
                                onPositive = {
                                    DeleteContactAction(this@EmergencyContactFragment, contact).invoke()
                                }
                            }.run {
                                // The confirmation goes on the child manager, while the add sheet
                                // goes on the activity's manager, where the lookup below searches
                                // for it by tag.
                                AppUtils.showDialogSafely(
                                    this@EmergencyContactFragment.childFragmentManager,
                                    this,
                                    "dialog"
                                )
                            }
                        } else {
                            AppUtils.showToast(ctx, R.string.no_internet)
                        }
                    }
                }
            )
            addButton.setOnClickListener {
                activity?.supportFragmentManager?.let {
                    AppUtils.showDialogSafely(
                        fManager = it,
                        myDialog = AddContactBottomSheet(),
                        tag = AddContactBottomSheet.TAG
                    )
                }
            }
            // If an add sheet is already showing, a load means it finished: dismiss it and
            // refresh; otherwise open a new sheet for the given contact.
            viewModel.onContactsLoaded = { singleContact ->
                val fragment = activity?.supportFragmentManager?.findFragmentByTag(
                    AddContactBottomSheet.TAG
                )
                if (activity != null && activity?.supportFragmentManager != null && fragment != null) {
                    (fragment as AddContactBottomSheet).dismiss()
                    /* invoke the provider again in order to refresh the list data */
                    contacts = viewModel.contactsProvider()
                    // Recomputes the bound count from the provider so it matches the refreshed
                    // list.
                    binding?.setSelectedIndex(viewModel.contactsProvider().size)
                    (recyclerView.adapter as EmergencyContactAdapter).also {
                        it.contacts = this@EmergencyContactFragment.contacts
                        // A full rebind, since the whole list reference was replaced.
                        it.notifyDataSetChanged()
                    }
                } else {
                    activity?.supportFragmentManager?.let {
                        AddContactBottomSheet().apply {
                            arguments = Bundle().apply {
                                // The sheet receives the contact as a Parcelable under the key
                                // "contact".
                                putParcelable("contact", singleContact)
                            }
                        }.run {
                            AppUtils.showDialogSafely(
                                fManager = it,
                                myDialog = this,
                                tag = AddContactBottomSheet.TAG
                            )
                        }
                    }
                }
            }
            closeButton.setOnClickListener {
                // Closing ends the whole hosting activity, not just this fragment.
                activity?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning from a dialog or another screen counts as a new page
        // view.
        AnalyticsTracker.trackPageView("Rewards-Emergency Contacts")
        AdobeAnalytics.trackPageView("Rewards-Emergency Contacts")
    }


}
