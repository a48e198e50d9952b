/*
 * Covers the contact screens and the help request they lead to, against the server of the Backend
 * rule. Fragments are added with commitNow to a bare AppCompatActivity host, and the screens they
 * start are read from the host's shadow, then built as activities from those same intents. A saved
 * login model with an email is set up before each test, and the help form is expected to show that
 * email. Backend effects are checked by polling the server's store, while failures are forced by
 * replacing a server handler.
 */
package com.ixsator.rewards.fragment

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.ixsator.rewards.HelpFragment
import com.ixsator.rewards.activity.ContactActivity
import com.ixsator.rewards.activity.FeedBackConfirmationActivity
import com.ixsator.rewards.data_model.LoginModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 15: contact us (region numbers) and the help request it leads to, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactHelpTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    /**
     * A plain activity that only hosts the fragments under test; the intents those fragments start
     * land on its shadow.
     */
    private lateinit var host: AppCompatActivity

    @Before
    fun start() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<AppPreferences>().saveLoginModel(
            Gson().fromJson("{\"SVOC_ID\":100001,\"MOBILE\":\"9800000001\",\"EMAIL\":\"asha.rao@example.com\",\"CUST_NAME\":\"Asha Rao\"}", LoginModel::class.java)
        )
    }

    /**
     * commitNow runs the transaction at once, so the fragment's binding exists as soon as show
     * returns.
     */
    private fun show(fragment: Fragment) =
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

    /** Contact us -> "need any support" -> the help screen with the user's query. */
    private fun openHelp(): HelpFragment {
        // ContactActivity is passed to show, so it is used here as a Fragment despite its name.
        val contact = ContactActivity()
        show(contact)
        contact.binding.image4.performClick()
        val intent: Intent = Shadows.shadowOf(host).nextStartedActivity
        assertEquals(HelpFragment::class.java.name, intent.component!!.className)
        // Built from the captured intent, so whatever extras contact us attached reach the help
        // screen.
        return Robolectric.buildActivity(HelpFragment::class.java, intent).setup().get()
    }

    @Test
    fun helpRequestFromContactUsIsSentToTheBackend() {
        val help = openHelp()
        assertEquals("asha.rao@example.com", help.binding.etEmail.text.toString())
        // Filling the form enables submit; the assertion below proves the state before the tap.
        help.binding.ModelNumber.text = "Parking refund"
        help.binding.etQuery.setText("The refund for my cancelled booking has not arrived")
        assertTrue(help.binding.btnSubmit.isEnabled)
        help.binding.btnSubmit.performClick()

        // The ticket is stored asynchronously after the tap; exactly one is expected, so a
        // duplicate send would fail this wait.
        await("the stored help request") { server.store.list("help_tickets").size() == 1 }
        val ticket = server.store.list("help_tickets")[0].asJsonObject
        assertEquals("asha.rao@example.com", ticket.get("Customer_Email").asString)
        assertEquals("9800000001", ticket.get("Mobile_Number").asString)
        assertEquals("The refund for my cancelled booking has not arrived", ticket.get("Desc").asString)
        lateinit var next: Intent
        // The confirmation screen is started only after the backend answers, so it is polled for
        // rather than read at once.
        await("the confirmation screen") { Shadows.shadowOf(help).nextStartedActivity?.also { next = it } != null }
        assertEquals(FeedBackConfirmationActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun contactUsDialsAndMailsTheShownContacts() {
        val contact = ContactActivity()
        show(contact)
        contact.binding.image2.performClick()
        assertEquals("tel:1800-555-0100", Shadows.shadowOf(host).nextStartedActivity.dataString)
        contact.binding.image3.performClick()
        // The email tap starts a chooser; the wrapped mail intent must address the address shown
        // in text2.
        val mail = Shadows.shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(contact.binding.text2.text.toString()), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun helpRequestNeedsAQuery_andAServerErrorIsShown() {
        val help = openHelp()
        // A query of only spaces keeps submit disabled, so the check is on trimmed text, not
        // length.
        help.binding.etQuery.setText("  ")
        assertFalse(help.binding.btnSubmit.isEnabled)

        // Replacing the handler makes every send fail; the store then stays empty and the exact
        // error toast text is awaited.
        server.handle("send_email") { throw IllegalStateException("mail server down") }
        help.binding.etQuery.setText("Where is my refund?")
        help.binding.btnSubmit.performClick()
        await("the error toast") { ShadowToast.getTextOfLatestToast() == "Some thing went wrong" }
        assertEquals(0, server.store.list("help_tickets").size())
    }

    @Test
    fun contactUsShowsTheChosenRegionsNumbersFromTheBackend() {
        val contact = ContactMSILFragment()
        show(contact)
        // Regions arrive from the backend asynchronously; three are expected before a selection is
        // made.
        await("the regions") { contact.regions.size == 3 }
        // Index 2 selects the third region; the selection callback is posted, so 100 ms of looper
        // time runs it before the numbers are read.
        contact.binding!!.spinnerContactMsil.setSelection(2)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("011-1800-000-0002", contact.binding!!.textCallNo1.text.toString())
        assertEquals("011-011-40000002", contact.binding!!.textCallNo2.text.toString())
        assertEquals(View.VISIBLE, contact.binding!!.cardEmail.visibility)
        assertTrue(contact.binding!!.textArea.text.toString().startsWith("Delhi"))

        // The quick links' Call Us opens the same numbers as a screen of its own.
        val links = Robolectric.buildActivity(com.ixsator.rewards.activity.QuickLinksActivity::class.java).setup().get()
        links.binding!!.container.performClick()
        val callUs = Shadows.shadowOf(links).nextStartedActivity
        assertEquals(com.ixsator.rewards.activity.ContactMSILActivity::class.java.name, callUs.component!!.className)
        // The activity version is built from the quick links' own intent and must show the same
        // numbers for the same region.
        val screen = Robolectric.buildActivity(com.ixsator.rewards.activity.ContactMSILActivity::class.java, callUs).setup().get()
        await("the screen's regions") { screen.regions.size == 3 }
        screen.binding!!.spinnerContactMsil.setSelection(2)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("011-1800-000-0002", screen.binding!!.textCallNo1.text.toString())
    }
}
