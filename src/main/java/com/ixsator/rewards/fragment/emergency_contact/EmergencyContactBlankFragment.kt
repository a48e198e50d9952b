/*
 * Emergency contacts screen shown when there are no contacts. If the navigation arguments carry a
 * contact, it immediately opens AddContactBottomSheet with that contact, using the activity's
 * fragment manager. Tapping the content area navigates to the add-contact destination. It also
 * installs a handler on the activity-scoped view model: when contacts load, the handler closes any
 * open add-contact sheet and moves the dashboard navigation host on to the emergency contact
 * destination.
 */
package com.ixsator.rewards.fragment.emergency_contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ixsator.rewards.R
import app.databinding.FragmentEmergencyContactBlankBinding
import app.listeners.AppUtils
import app.rewards.callbacks.EmergencyContactsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EmergencyContactBlankFragment : Fragment() {

    // Scoped to the hosting activity
    private val blankViewModel: EmergencyContactsViewModel by lazy {
        getViewModel<EmergencyContactsViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Navigation arguments; contact is nullable and decides whether the add-contact sheet opens on
     * arrival.
     */
    private val sharedViewModel: EmergencyContactBlankFragmentArgs by navArgs()

    private var binding: FragmentEmergencyContactBlankBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout is inflated first and then bound, so the binding wraps this exact view.
        val view = inflater.inflate(R.layout.fragment_emergency_contact_blank, container, false)
        val binding = FragmentEmergencyContactBlankBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contact = sharedViewModel.contact
        if (contact != null) {
            activity?.let { act ->
                act.supportFragmentManager?.let { manager ->
                    val sheet = AddContactBottomSheet()
                    // The passed contact is handed to the sheet through its "contact" argument.
                    sheet.arguments = Bundle().apply { putParcelable("contact", contact) }
                    // The sheet goes on the activity's fragment manager under
                    // AddContactBottomSheet.TAG, the same manager and tag the contacts-loaded
                    // handler searches to dismiss it.
                    AppUtils.showDialogSafely(manager,sheet, AddContactBottomSheet.TAG)
                }
            }

        }

        binding?.let { binding ->
            binding.contentView.setOnClickListener {
                findNavController().navigate(R.id.action_nav_emergency_contact_to_fragmentAddContact)
            }
            // The handler is a single property, so this assignment replaces any handler set
            // earlier. Navigation here uses the activity's dashboard nav host with null arguments,
            // not this fragment's own controller.
            blankViewModel.onContactsLoaded = { contacts ->
                activity?.let { act ->
                    act.supportFragmentManager?.let { manager ->
                        val monthFragment = manager.findFragmentByTag(AddContactBottomSheet.TAG)
                        // The sheet is dismissed only when one is found under the tag; otherwise
                        // the handler goes straight to navigation.
                        if (monthFragment != null) {
                            (monthFragment as AddContactBottomSheet).dismiss()
                        }
                    }
                }
                activity?.findNavController(R.id.nav_host_fragment_dashboard)
                    ?.navigate(R.id.action_nav_emergency_contact, null)
            }
            binding.backButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }

    }
}
