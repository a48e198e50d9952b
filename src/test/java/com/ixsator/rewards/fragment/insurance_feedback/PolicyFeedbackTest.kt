/*
 * Tests the feedback offered for an expired insurance policy. A shared setup signs in the second
 * seed customer, maps an extra car onto his account in the store and opens the insurance dashboard
 * on that car. The feedback sheet and the insurer picker appear under the tag "dialog" in a
 * fragment's child manager and are found by the dialog helper; await here is awaitTicking. One
 * test answers every question, picks an insurer and checks the stored record and the done flag in
 * AppPreferences. The other dismisses the sheet, reloads the same car and checks that the sheet is
 * not offered again that day.
 */
package com.ixsator.rewards.fragment.insurance_feedback

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppPreferences
import app.listeners.InsuranceNavAction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.LoginModel
import app.insurance.dashboard.getFeedbackDoneKey
import app.insurance.dashboard.getFeedbackLastPromptKey
import android.text.format.DateUtils
import com.ixsator.rewards.fragment.dashboard.Backend
import feedback.ui.FeedbackQuestionsBottomSheet
import androidx.databinding.DataBindingUtil
import app.databinding.InsuranceCustomerLayoutBinding
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment
import feedback.ui.PolicyFeedbackFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import com.ixsator.rewards.fragment.dashboard.awaitTicking as await

/** Job 18: feedback on the car's insurance policy, stored by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PolicyFeedbackTest {
    /**
     * The rule's server holds the store that receives the feedback; server reads it on each
     * access.
     */
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /**
     * Polls this fragment's child manager for a fragment of type T tagged "dialog" that has a
     * view. On timeout it rethrows with the fragments present, so a failure shows what was showing
     * instead.
     */
    private inline fun <reified T : Fragment> Fragment.dialog(what: String): T {
        lateinit var dialog: T
        try {
            await(what) { (childFragmentManager.findFragmentByTag("dialog") as? T)?.also { dialog = it }?.view != null }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; showing ${childFragmentManager.fragments}")
        }
        return dialog
    }

    /**
     * Vikram Singh's dashboard, on the insurance screen of his second car, whose policy (the seed's MI-000512) expired
     * unrenewed; the car is on his account.
     */
    private fun expiredPolicyScreen(): InsuranceDashBoardFragment {
        val customer = server.store.customersByMobile("9800000002").single()
        // Maps the car onto customer 100002's account before sign-in, so the car list loads with
        // two cars, as the wait below requires.
        server.store.mappedVehicles(server.store.customer("100002")).add(server.store.vehicle("TESTVIN0000000005"))
        // The framework's clock (DateUtils.isToday, which tells whether the sheet was offered today) starts in 1970 under Robolectric.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val preferences = GlobalContext.get().get<AppPreferences>()
        preferences.saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        val activity = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        await("the customer's cars") { preferences.vehicleDetailsList.size == 2 }
        // Kept in a field so the tests can find the screens the sheet navigates to.
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        // Navigates by the index of that car's VIN, since the list's order comes from the server.
        host.navController.navigate(InsuranceNavAction(preferences.vehicleDetailsList.indexOfFirst { it.vin == "TESTVIN0000000005" }))
        await("the insurance dashboard") { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val insurance = host.childFragmentManager.primaryNavigationFragment as InsuranceDashBoardFragment
        await("the car's policy") { insurance.viewModel.getPolicyNumber().isNotEmpty() }
        assertEquals("MI-000512", insurance.viewModel.getPolicyNumber())
        // Pins both the loaded policy and its status, so both tests start from the same expired
        // policy.
        assertEquals(3, insurance.viewModel.insuranceList.value!!.result.MyCursor.POLICY_STATUS)
        return insurance
    }

    /**
     * Set only by expiredPolicyScreen, which every test must call first.
     */
    private lateinit var host: NavHostFragment

    @Test
    fun anExpiredPolicyOffersTheFeedbackSheet_whoseFeedbackIsStored_andNeedsTheInsurer() {
        val insurance = expiredPolicyScreen()
        val preferences = GlobalContext.get().get<AppPreferences>()
        val sheet = insurance.dialog<PolicyFeedbackFragment2>("the feedback sheet of the expired policy")
        // Showing the sheet records a prompt time for the policy in preferences, and that time
        // must fall on today.
        assertTrue(DateUtils.isToday(preferences.getFeedbackLastPromptKey("MI-000512")))

        sheet.requireView().findViewById<View>(R.id.btn_give_feedback).performClick()
        lateinit var screen: PolicyFeedbackFragment
        await("the feedback screen") { (host.childFragmentManager.primaryNavigationFragment as? PolicyFeedbackFragment)?.also { screen = it }?.view != null }
        val view = screen.requireView()
        val faces = view.findViewById<RecyclerView>(R.id.rvFeedback)
        // Taps the same face on every question, scrolling each row into layout first. The
        // assertions below expect that face to be stored as 4.
        for (question in 0 until faces.adapter!!.itemCount) {
            faces.scrollToPosition(question)
            await("question ${question + 1}") { faces.findViewHolderForAdapterPosition(question) != null }
            faces.findViewHolderForAdapterPosition(question)!!.itemView.findViewById<View>(R.id.img_less_happy).performClick()
        }
        // Submitting without an insurer is refused with a toast, and nothing is stored.
        view.findViewById<View>(R.id.btSubmit).performClick()
        assertEquals("Please select an Insurer", ShadowToast.getTextOfLatestToast())

        view.findViewById<View>(R.id.tvSelectedInsurer).performClick()
        // The insurer picker is a dialog under the feedback screen; its first row is chosen once
        // the list has children.
        val insurers = screen.dialog<FeedbackQuestionsBottomSheet>("the insurers").requireView().findViewById<RecyclerView>(R.id.recyclerFeedbackQuestions)
        await("the insurer list") { insurers.childCount > 0 }
        insurers.getChildAt(0).performClick()
        view.findViewById<View>(R.id.btSubmit).performClick()

        // The store's policy_feedback list must get exactly one record. It holds the policy
        // number, the ratings and, in q6_cmmnt, the chosen insurer.
        await("the stored feedback") { server.store.list("policy_feedback").size() == 1 }
        val saved = server.store.list("policy_feedback")[0] as JsonObject
        assertEquals("MI-000512", saved["policy_no"].asString)
        assertEquals(4, saved["q1_rating"].asInt)
        assertEquals(4, saved["q5_rating"].asInt)
        assertEquals(screen.selectedInsurer, saved["q6_cmmnt"].asString)
        assertTrue(screen.selectedInsurer!!.isNotBlank())
        // The done flag for the policy is set asynchronously, so it is awaited rather than read
        // once.
        await("the feedback remembered") { preferences.getFeedbackDoneKey("MI-000512") }
    }

    @Test
    fun theFeedbackSheetIsOfferedOnceADay() {
        val insurance = expiredPolicyScreen()
        insurance.dialog<PolicyFeedbackFragment2>("the feedback sheet").dismiss()
        // Dismissing removes the dialog fragment asynchronously; the poll waits until the tag no
        // longer resolves.
        await("the sheet closed") { insurance.childFragmentManager.findFragmentByTag("dialog") == null }

        // The same car chosen again today: its policy loads again, and the sheet stays away.
        insurance.viewModel.insuranceList.value = null
        val spinner = DataBindingUtil.getBinding<InsuranceCustomerLayoutBinding>(insurance.requireView())!!.vehicleSpinner
        // Re-selects the current position through the spinner's listener, as choosing the same car
        // again would.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, spinner.selectedItemPosition, 0L)
        await("the car's policy again") { insurance.viewModel.getPolicyNumber() == "MI-000512" }
        // Runs any work posted after the load, so a sheet queued for display would be attached
        // before the null check.
        ShadowLooper.idleMainLooper()
        assertNull(insurance.childFragmentManager.findFragmentByTag("dialog"))
    }
}
