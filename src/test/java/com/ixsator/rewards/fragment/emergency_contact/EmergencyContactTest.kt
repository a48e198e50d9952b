/*
 * Robolectric tests of the emergency contact screen, hosted alone in a plain AppCompatActivity and
 * served by the BackendServer that the Backend rule starts. Before each test a login model for
 * SVOC_ID 100001 is saved and the fragment is added. Contacts are then added through the add
 * sheet, and two things are compared: the names the screen's adapter lists and the rows the server
 * store holds for that id. Server replies come in on other threads, so every check that depends on
 * them goes through await, which idles the main looper until the condition holds or 20 seconds
 * pass. Some tests swap a server handler to force a refusal or a failure.
 */
package com.ixsator.rewards.fragment.emergency_contact

import adapter.EmergencyContactAdapter
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ListFabBinding
import app.listeners.AppPreferences
import app.popup.AlertDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoginModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 13: emergency contacts listed, added through the sheet and deleted, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmergencyContactTest {
    @get:Rule
    val backend = Backend()
    /**
     * This is a getter, so it always reads the server of the rule instance for the current test.
     */
    private val server get() = backend.server
    private lateinit var activity: AppCompatActivity
    private lateinit var screen: EmergencyContactFragment

    @Before
    fun start() {
        // A bare AppCompatActivity hosts the fragment, so no other screen's code runs.
        // android.R.id.content is its root container.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The account holds only SVOC_ID, and it is saved before the fragment exists, so the
        // screen's first load already has an id to use. The store's rows for 100001 start with one
        // contact, which every test expects to be listed first.
        GlobalContext.get().get<AppPreferences>().saveLoginModel(Gson().fromJson("{\"SVOC_ID\":100001}", LoginModel::class.java))
        screen = EmergencyContactFragment()
        // commitNow attaches the fragment and creates its view at once, so requireView() in the
        // helpers below does not fail.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    }

    /**
     * The binding is looked up from the current view on each access rather than cached.
     */
    private val list get() = DataBindingUtil.getBinding<ListFabBinding>(screen.requireView())!!
    /**
     * The names come back in adapter order, so comparing with listOf(...) checks the order as well
     * as the contents.
     */
    private val listed get() = (list.recyclerView.adapter as EmergencyContactAdapter).contacts.map { it.NAME }
    /**
     * This reads the server's table directly, not through the app, so it shows what was really
     * stored for the signed-in id.
     */
    private fun stored() = server.store.where("emergency_contacts", "SVOC_ID", "100001").map { it.get("NAME").asString }

    /** Opens the add sheet (unless open), types the contact and presses add; returns the sheet. */
    private fun addThroughSheet(name: String, phone: String): AddContactBottomSheet {
        // The add button is tapped only when no sheet is open. A second call therefore refills the
        // same sheet, which the validation test relies on when its first try is refused.
        if (activity.supportFragmentManager.findFragmentByTag(AddContactBottomSheet.TAG) == null) list.addButton.performClick()
        // Idling runs the pending transaction that shows the sheet, so the tag lookup below finds
        // it.
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag(AddContactBottomSheet.TAG) as AddContactBottomSheet
        val view = sheet.requireView()
        view.findViewById<EditText>(R.id.inputName).setText(name)
        // The phone field is a TextInputLayout. Text goes into its inner EditText, and the error
        // message is set on the layout itself.
        view.findViewById<TextInputLayout>(R.id.inputPhone).editText!!.setText(phone)
        view.findViewById<android.view.View>(R.id.btnAddContact).performClick()
        return sheet
    }

    @Test
    fun contactAddedThroughTheSheetIsStoredAndListed_andDeleteRemovesIt() {
        addThroughSheet("Meera Iyer", "9811122233")
        await("the stored contact") { "Meera Iyer" in stored() }
        await("the listed contact") { "Meera Iyer" in listed }
        // The order is the seeded contact first, then the new one.
        assertEquals(listOf("Rahul Rao", "Meera Iyer"), listed)

        val adapter = list.recyclerView.adapter as EmergencyContactAdapter
        // Calling the adapter's onEditClick for the new contact at position 1 raises the
        // confirmation dialog in the fragment's child manager under the tag "dialog".
        adapter.onEditClick(adapter.contacts.single { it.NAME == "Meera Iyer" }, 1)
        // Idling lets the dialog's transaction commit. The test then runs its positive action
        // directly instead of pressing a button.
        ShadowLooper.idleMainLooper()
        (screen.childFragmentManager.findFragmentByTag("dialog") as AlertDialogFragment).onPositive!!.invoke()
        // Deletion must show both in the store and in the refreshed list before the exact list is
        // checked.
        await("the contact deleted") { "Meera Iyer" !in stored() && "Meera Iyer" !in listed }
        assertEquals(listOf("Rahul Rao"), listed)
    }

    @Test
    fun aNumberTypedWithSpacesAroundItIsStoredWithout() {
        // The number has a leading and a trailing space. The stored MOB_PHONE must have neither.
        addThroughSheet("Meera Iyer", " 9811122233 ")
        await("the stored contact") { "Meera Iyer" in stored() }
        // The row is found by NAME, and single() fails if the add was stored twice.
        assertEquals("9811122233", server.store.where("emergency_contacts", "NAME", "Meera Iyer").single()["MOB_PHONE"].asString)
    }

    @Test
    fun emptyNameOrBadNumberIsRefusedOnTheSheet() {
        // With an empty name the sheet sets an error and stays open, so the next call reuses this
        // same sheet.
        val sheet = addThroughSheet("", "9811122233")
        assertEquals("Please enter Name.", sheet.requireView().findViewById<EditText>(R.id.inputName).error?.toString())
        addThroughSheet("Meera Iyer", "")
        assertEquals("Please enter Phone.", sheet.requireView().findViewById<TextInputLayout>(R.id.inputPhone).error?.toString())
        // The sleep and the idle give any stray request time to reach the server. The store must
        // still hold only the seeded contact.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Rahul Rao"), stored())
    }

    @Test
    fun serverRefusalAndServerErrorAreShownAndNothingIsListed() {
        // The server refuses this number as the customer's own, and the refusal text reaches the
        // user as a toast.
        addThroughSheet("Asha Rao", "9800000001")
        await("the refusal") { ShadowToast.getTextOfLatestToast() == "Your own number cannot be an emergency contact" }

        // From here on the add handler throws, and the app must show its generic R.string.error
        // toast.
        server.handle("sp-add-emergency-contact") { throw IllegalStateException("database down") }
        // The reset clears the earlier refusal, so the next wait sees only this add's toast.
        ShadowToast.reset()
        addThroughSheet("Meera Iyer", "9811122233")
        await("the error toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error) }
        assertTrue("Meera Iyer" !in listed)
        assertEquals(listOf("Rahul Rao"), stored())
    }

    @Test
    fun aRefusedListingAfterAnAddKeepsTheSavedContacts_andShowsTheServersMessage() {
        addThroughSheet("Meera Iyer", "9811122233")
        // The first add goes through normally, so two contacts are listed before the listing
        // handler is swapped.
        await("the listed contacts") { listed == listOf("Rahul Rao", "Meera Iyer") }
        // Only the listing is replaced. The second add is still stored, but the refresh that
        // follows answers error_cd 1, and its error_msg is shown as a toast.
        server.handle("get-emergency-contacts") { com.google.gson.JsonObject().apply { addProperty("error_cd", 1); addProperty("error_msg", "Customer not found") } }
        addThroughSheet("Kiran Rao", "9811122244")
        await("the listing's refusal") { ShadowToast.getTextOfLatestToast() == "Customer not found" }
        // Draining the looper runs any work still posted after the toast before the list is
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Rahul Rao", "Meera Iyer"), listed)
        // The view model's own provider must also still hold the last good listing, not an empty
        // one.
        assertEquals(listOf("Rahul Rao", "Meera Iyer"), screen.viewModel.contactsProvider().map { it.NAME })
    }

    @Test
    fun profileWithNoContactsOpensTheBlankScreen_whoseTapOpensTheAddSheet() {
        // Every contact row of 100001 is removed, so the profile takes the path for a customer
        // with no contacts.
        server.store.list("emergency_contacts").removeAll { it.asJsonObject.get("SVOC_ID").asString == "100001" }
        val preferences = GlobalContext.get().get<AppPreferences>()
        // The full stored customer record replaces the bare id that start() saved.
        preferences.saveLoginModel(Gson().fromJson(server.store.customer("100001").toString(), LoginModel::class.java))
        // The host is the dashboard graph's NavHostFragment, opened at R.id.action_profile.
        val host = com.ixsator.rewards.hostDashboardGraph(R.id.action_profile)
        // The destination on screen is the host's primary navigation fragment.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        await("the profile") { (shown() as? com.ixsator.rewards.fragment.profile.ProfileViewFragment)?.view != null }
        (shown() as com.ixsator.rewards.fragment.profile.ProfileViewFragment).binding!!.bottomCard.performClick()
        // With no contacts, the profile's bottom card leads to the blank screen instead of the
        // list.
        await("the blank contacts screen") { (shown() as? EmergencyContactBlankFragment)?.view != null }
        shown()!!.requireView().findViewById<android.view.View>(R.id.contentView).performClick()
        // The add sheet is reached here as a navigation destination, so it is checked by
        // destination id rather than by fragment tag.
        await("the add sheet") { host.navController.currentDestination?.id == R.id.addContactBottomSheet }
    }
}
