/*
 * Copies the edited profile fields from the fragment into the shared login model and then closes
 * the screen. The model is saved in the background by LoginModelSaver, which writes it through an
 * editor of crmPreferences on the session store's scope. When the model is null, the assignments
 * and the save are skipped, but the back navigation still happens.
 */
package com.ixsator.rewards.fragment.profile

import app.listeners.LoginModelSaver
import app.listeners.TaskLauncher

internal class EditProfileSaveAction(
    private val fragment: EditProfileFragment
) : Function0<Unit> {

    override fun invoke() {
        val editProfileFragment = fragment
        val mLoginModel = editProfileFragment.viewModel.loginModel
        mLoginModel?.CUST_NAME = editProfileFragment.customerName
        mLoginModel?.MOBILE = editProfileFragment.mobileNumber
        mLoginModel?.EMAIL = editProfileFragment.email
        mLoginModel?.RES_ADDR3_SALE = editProfileFragment.residenceAddress3
        mLoginModel?.RES_ADDR2_SALE = editProfileFragment.residenceAddress2
        mLoginModel?.RES_ADDR1_SALE = editProfileFragment.residenceAddress1
        mLoginModel?.RES_CITY_DESC_SALE = editProfileFragment.residenceCity
        // With no state selected, an empty string is stored rather than null.
        mLoginModel?.RES_STATE_DESC_SALE = editProfileFragment.residenceState?.STATE_DESC ?: ""
        // A null pin is passed to formatPin as an empty string.
        mLoginModel?.RES_PIN_SALE = EditProfileFragment.formatPin(editProfileFragment, editProfileFragment.residencePin ?: "")
        mLoginModel?.OFF_ADDR3_SALE = editProfileFragment.officeAddress3
        mLoginModel?.OFF_ADDR2_SALE = editProfileFragment.officeAddress2
        mLoginModel?.OFF_ADDR1_SALE = editProfileFragment.officeAddress1
        mLoginModel?.OFF_CITY_DESC_SALE = editProfileFragment.officeCity
        mLoginModel?.OFF_STATE_DESC_SALE = editProfileFragment.officeState?.STATE_DESC ?: ""
        mLoginModel?.OFF_PIN_SALE = EditProfileFragment.formatPin(editProfileFragment, editProfileFragment.officePin ?: "")
        // Persist the updated model in the background
        val preferences = editProfileFragment.viewModel.sessionStore
        // The save is only launched here; the back press below runs without waiting for it to
        // finish.
        TaskLauncher.launch(preferences.scope) {
            mLoginModel?.let { LoginModelSaver(preferences, it).invoke(preferences.crmPreferences.edit()) }
        }
        mLoginModel.toString()
        editProfileFragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
