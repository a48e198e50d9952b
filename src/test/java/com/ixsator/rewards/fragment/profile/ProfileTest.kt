/*
 * Drives the profile screens under Robolectric against the Backend rule's server: openEditForm
 * signs in seed customer 100001, hosts the dashboard graph at the profile action and waits through
 * the profile to its edit form. Tests edit that form, press save, and check server.store and the
 * screen shown next. screen() reads host, which only openEditForm sets, so every test opens the
 * form first.
 */
package com.ixsator.rewards.fragment.profile

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Rule
import app.listeners.AppPreferences
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.hostDashboardGraph
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.storeSignedIn
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 24: the profile, opened from the side menu's action, edited and saved on the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val backend = Backend()
    /**
     * A getter, so the server is fetched from the rule when a test uses it, not at construction.
     */
    private val server get() = backend.server

    private lateinit var host: NavHostFragment

    private fun screen(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /**
     * Signs in as seed customer 100001 and opens the profile in the dashboard's graph (where the
     * side menu's action_profile leads), then its edit form.
     */
    private fun openEditForm(): EditProfileFragment {
        storeSignedIn(server, "100001")
        host = hostDashboardGraph(R.id.action_profile)
        // The safe cast keeps polling, instead of throwing, while another screen or none is
        // current.
        await("the profile") { (screen() as? ProfileViewFragment)?.view != null }
        assertEquals("Asha Rao", (screen() as ProfileViewFragment).binding!!.addressText.text.toString())
        (screen() as ProfileViewFragment).binding!!.editButton.performClick()
        await("the edit form") { (screen() as? EditProfileFragment)?.view != null }
        return screen() as EditProfileFragment
    }

    /**
     * Fields are TextInputLayouts; text goes through the EditText each wraps, and !! fails if none
     * exists.
     */
    private fun EditProfileFragment.field(id: Int): EditText = requireView().findViewById<TextInputLayout>(id).editText!!

    @Test
    fun editedNameAndEmail_areSavedOnTheServer_andShownOnTheProfile() {
        val form = openEditForm()
        assertEquals("asha.rao@example.com", form.field(R.id.input_email).text.toString())
        form.field(R.id.input_name).setText("Asha R Rao")
        form.field(R.id.input_email).setText("asha.r@example.com")
        form.requireView().findViewById<View>(R.id.btnSaveProfile).performClick()

        // Polls on the name alone, then expects the email to be stored in the same record already.
        await("the server's record") { server.store.customer("100001").get("CUST_NAME").asString == "Asha R Rao" }
        assertEquals("asha.r@example.com", server.store.customer("100001").get("EMAIL").asString)
        await("the profile again") { (screen() as? ProfileViewFragment)?.view != null }
        assertEquals("Asha R Rao", (screen() as ProfileViewFragment).binding!!.addressText.text.toString())
        assertEquals("asha.r@example.com", (screen() as ProfileViewFragment).binding!!.emailText.text.toString())
    }

    @Test
    fun anEmptyName_isNotSent_andAMobileNumberOfAnotherCustomer_isRefused() {
        val form = openEditForm()
        form.field(R.id.input_name).setText("")
        form.requireView().findViewById<View>(R.id.btnSaveProfile).performClick()
        // Read at once, with no await, so the refusal of an empty name has to come from the form
        // itself.
        assertEquals("Please enter name.", ShadowToast.getTextOfLatestToast())

        form.field(R.id.input_name).setText("Asha Rao")
        form.field(R.id.input_phone).setText(server.store.customer("100002").get("MOBILE").asString)
        form.requireView().findViewById<View>(R.id.btnSaveProfile).performClick()
        await("the server's refusal") { ShadowToast.getTextOfLatestToast() == "This mobile number belongs to another customer" }
        // After the refusal, customer 100001 keeps mobile 9800000001 and the edit form is still
        // the current screen.
        assertEquals("9800000001", server.store.customer("100001").get("MOBILE").asString)
        assertEquals(form, screen())
    }
}
