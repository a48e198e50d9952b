/*
 * Bottom sheet for adding a new emergency contact, or for updating one passed in the "contact"
 * argument; the name and phone can be filled from the system contacts picker. A non-empty name and
 * isValidPhone are checked before any request runs. The work goes to small function objects: the
 * update path and the add path call loadContacts on the activity-scoped view model, and a
 * forwarder then hands the contact to the view model's onContactsLoaded. The view model's
 * onLoadingChanged flag shows or hides a progress dialog.
 */
package com.ixsator.rewards.fragment.emergency_contact

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.EmergencyContacts
import app.databinding.FragmentEmergencyContactBottomSheetBinding
import app.listeners.AppUtils
import app.rewards.callbacks.EmergencyContactsViewModel
import java.util.regex.Pattern

class AddContactBottomSheet : BottomSheetDialogFragment() {
    private var binding: FragmentEmergencyContactBottomSheetBinding? = null
    /**
     * ViewModelProviderFactory builds this on first access, with the host activity as store owner,
     * so the instance belongs to the activity rather than to this sheet.
     */
    val viewModel: EmergencyContactsViewModel by lazy(
        ViewModelProviderFactory(this, ViewModelStoreOwnerProvider(this))
    )

    /**
     * Lazy caches its first result, so if the sheet has no activity at first use, the dialog stays
     * null and loading changes show nothing.
     */
    private val progressDialog: ProgressDialog? by lazy {
        activity?.let { AppUtils.getProgressDialog(it) }
    }

    companion object {
        /**
         * TAG is the binary name of the nested TagSource class.
         */
        val TAG: String = TagSource::class.java.name
        /**
         * Accepts exactly ten digits starting with 6 to 9: "9876543210" passes, while "5876543210"
         * and "+919876543210" fail. Comparing group() with the input rejects "9876543210\n", which
         * find() alone accepts because $ also matches before a final line break.
         */
        fun isValidPhone(phone: String): Boolean {
            return Pattern.compile("^[6-9]\\d{9}$").matcher(phone).run {
                find() && group() == phone
            }
        }
    }

    class TagSource

    /** Runs once a contact with an e-mail is added: reloads the contacts and hands the new one on. */
    class SubmitContactAction(owner: AddContactBottomSheet, contact: EmergencyContacts) :
        () -> Unit by com.ixsator.rewards.fragment.emergency_contact.SubmitContactAction(owner, contact)

    /** Runs once a contact without an e-mail is added: reloads the contacts and hands the new one on. */
    class SubmitContactWithoutEmailAction(owner: AddContactBottomSheet, contact: EmergencyContacts) :
        () -> Unit by AddContactAction(owner, contact)

    // Fills the name and phone fields from the contact picked in the contacts app.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * Request code 0 matches the picker started by the contact-image click in onViewCreated; a
         * cancelled pick is ignored.
         */
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            var cursor: Cursor? = null
            // A successful pick must carry a data URI; without one this line throws.
            val uri = data?.data!!
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
            context?.contentResolver?.run {
                cursor = query(uri, projection, null, null, null)
            }
            cursor?.let {
                try {
                    it.moveToFirst()
                    binding?.inputName?.setText(it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)))
                    val phoneNo = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // A number starting with "+" loses its first three characters before the
                    // filter below, so "+91 98765-43210" becomes " 98765-43210" and then
                    // "9876543210"; other numbers only lose characters that are not digits or "+".
                    val normalizedPhoneNumber = if (phoneNo.startsWith("+")) {
                        phoneNo.substring(3, phoneNo.length)
                    } else phoneNo
                    binding?.inputPhone?.editText?.setText(
                            normalizedPhoneNumber.replace("[^0-9+]".toRegex(), "")
                    )
                    it.close()
                } catch (ex: IndexOutOfBoundsException) {
                    ex.printStackTrace()
                    ex.toString()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_emergency_contact_bottom_sheet, container, false).apply {
            binding = FragmentEmergencyContactBottomSheetBinding.bind(this)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // A parcelable "contact" argument switches the sheet to update mode and prefills the
            // fields; without it the sheet adds a new contact.
            val contact = arguments?.getParcelable<EmergencyContacts>("contact")
            val add = btnAddContact
            val update = btnUpdateContact
            val submit = imageContact
            val title = labelAddContact

            if (contact != null) {
                title.text = AppUtils.capitalizeWords("Update Contact")
                update.visibility = View.VISIBLE
                add.visibility = View.GONE
                binding?.apply {
                    inputName.setText(contact.NAME)
                    inputPhone.editText?.setText("${contact.MOB_PHONE}")
                    inputEmail.editText?.setText(contact.EMAIL)
                }
            } else {
                title.text = AppUtils.capitalizeWords("Add New Contact")
                update.visibility = View.GONE
                add.visibility = View.VISIBLE
            }

            // Shows or dismisses the progress dialog as the view model reports loading.
            viewModel.onLoadingChanged = {
                if (it) progressDialog?.show() else progressDialog?.dismiss()
            }

            submit.setOnClickListener {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                startActivityForResult(intent, 0)
            }
            // The add button's checks and request are the shared click handler's kind 3.
            add.setOnClickListener(addcar.ClickDispatcher(3, this, this@AddContactBottomSheet))
            // Uses the same name and phone checks as addContact; when they pass,
            // UpdateContactAction runs for the argument contact and the sheet closes without
            // waiting for the reload.
            update.setOnClickListener {
                val contactName = inputName.text.toString()
                val contactNumber = inputPhone.editText?.text.toString()
                if (contactName.isEmpty()) {
                    toast("Invalid Name")
                    return@setOnClickListener
                }
                if (!isValidPhone(contactNumber)) {
                    toast("Invalid Phone Number")
                    return@setOnClickListener
                }
                contact?.let {
                    val actionToTake = UpdateContactAction(this@AddContactBottomSheet, it)
                    actionToTake()
                    dismiss()
                }
            }
        }
    }

    /**
     * Validates the inputs, builds a contact with zero SVOC_ID and CONT_ID, and reloads the list;
     * toLong cannot fail here because isValidPhone allows only ten digits. The !! calls throw if
     * the view binding is gone.
     */
    private fun addContact() {
        val contactName = binding?.inputName?.text!!.toString()
        val contactNumber = binding?.inputPhone?.editText?.text!!.toString()
        val contactEmail = binding?.inputEmail?.editText?.text!!.toString()

        if (contactName.isEmpty()) {
            toast("Invalid Name")
            return
        }
        if (!isValidPhone(contactNumber)) {
            toast("Invalid Phone Number")
            return
        }
        val newContact = EmergencyContacts(
            SVOC_ID = 0,
            NAME = contactName,
            MOB_PHONE = contactNumber.toLong(),
            EMAIL = contactEmail,
            CONT_ID = 0,
        )
        // The forwarder hands newContact to onContactsLoaded once loading succeeds; the sheet
        // dismisses at once without waiting for it.
        viewModel.loadContacts(DeleteResultForwarder(this@AddContactBottomSheet, newContact))
        dismiss()
    }

    private fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


}
