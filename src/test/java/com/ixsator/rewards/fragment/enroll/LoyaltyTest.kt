/*
 * Robolectric tests of the loyalty screens that CarDashBoardActivity reaches through its
 * navigation graph, run against the BackendServer of the Backend rule. A test first finds a seed
 * customer by mobile in the server store, saves that login model and builds the dashboard. It then
 * navigates the dashboard's NavHostFragment by action id and waits for the destination's view. The
 * await used here is awaitTicking, so the looper clock moves on while waiting and screens that
 * wait on timers still progress. Before screens load, store tables are edited or server handlers
 * are replaced. Assertions then compare shown text, adapter contents and started intents with the
 * store, and pagers and recyclers get an explicit layout pass so their pages and rows exist.
 */
package com.ixsator.rewards.fragment.enroll

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import adapter.BadgesAdapter2
import adapter.LoyaltyOffersAdapter
import adapter.PointsEarnedAdapter
import app.databinding.ListBinding2
import app.databinding.ListHeaderBinding
import app.databinding.ListHeaderBinding2
import app.databinding.OnboardingBinding
import app.databinding.RecyclerTextBinding
import app.databinding.RecyclerTextBinding2
import app.databinding.TabBaseBinding
import app.databinding.ToolbarBaseBinding
import app.rewards.enroll.BadgesFragment
import app.rewards.enroll.OffersTabFragment
import app.rewards.enroll.PointsEarnTabFragment
import app.rewards.enroll.PointsExpireFragment
import app.rewards.enroll.RedeemedFragment
import com.ixsator.rewards.data_model.BadgesDetails
import androidx.navigation.fragment.NavHostFragment
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.fragment.dashboard.Backend
import org.junit.Assert.assertEquals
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

/** Job 19: loyalty rewards from the dashboard (points, refer a friend, enrolment) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {
    /**
     * The rule's before() runs ahead of each test, so the server and the backend URL property are
     * ready before any screen is built.
     */
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** Signs in the seed customer with [mobile] and opens the car dashboard. */
    private fun dashboard(mobile: String): CarDashBoardActivity {
        // single() fails the test if no seed customer, or more than one, has this mobile.
        val customer = server.store.customersByMobile(mobile).single()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The stored customer record is turned straight into the LoginModel, as if the customer
        // had signed in.
        GlobalContext.get().get<AppPreferences>().saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        // The controller is kept so the last test can re-create the activity.
        return Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().also { controller = it }.get()
    }

    /** The controller of the last [dashboard], to re-create it as a rotation does. */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<CarDashBoardActivity>

    /**
     * A measure and layout pass at a fixed 1080 by 1920 size is what makes pagers create their
     * pages and recyclers bind the rows that the tests look up afterwards.
     */
    private fun View.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * The cast makes the call resolve to the View extension above. Without it, the call would
     * resolve to this RecyclerView extension and call itself forever. It returns the RecyclerView,
     * so findViewHolderForAdapterPosition can follow.
     */
    private fun androidx.recyclerview.widget.RecyclerView.laidOut() = apply { (this as View).laidOut() }

    /**
     * The reified T lets the wait check the shown destination's type. It returns only once a T is
     * primary and has a view.
     */
    private inline fun <reified T : Fragment> CarDashBoardActivity.awaitScreen(): T {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        await("the ${T::class.java.simpleName}") { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /**
     * This navigates by action id and returns whichever destination is then primary with a view.
     * Callers cast it to the type they expect.
     */
    private fun CarDashBoardActivity.open(action: Int): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        host.navController.navigate(action)
        lateinit var screen: Fragment
        await("the screen of $action") { host.childFragmentManager.primaryNavigationFragment?.also { screen = it }?.view != null }
        return screen
    }

    @Test
    fun aRefusedBadgePointsReplyReachesOnlyTheErrorCallback() {
        // The account and its cars are put in preferences directly, because the view model reads
        // them from there and no screen is built.
        com.ixsator.rewards.fragment.dashboard.storeSignedIn(server, "100001")
        // The badge-points call now answers error_cd 1. Only the error callback may then run, and
        // it must receive the server's message.
        server.handle("SP-GET-LOYALITY-CUST-DETAIL-POINTS") { JsonObject().apply { addProperty("error_cd", 1); addProperty("error_msg", "No badge points") } }
        val outcomes = mutableListOf<String>()
        // Each callback appends to outcomes, so a call to both callbacks, or two calls to one,
        // would show up as extra entries.
        app.rewards.callbacks.LoyaltyViewModel(org.robolectric.RuntimeEnvironment.getApplication()).loadVehicleDashboard({ outcomes += "success" }, { outcomes += it })
        await("the refusal") { outcomes.isNotEmpty() }
        assertEquals(listOf("No badge points"), outcomes)
    }

    @Test
    fun loyaltyDashboardShowsTheMembersPointBalance() {
        // The card's transactions are replaced by two known ones. The earned points expire a year
        // ahead, so they still count toward the balance.
        val transactions = server.store.list("loyalty", "transactions")
        transactions.removeAll { (it as JsonObject)["card_no"].asString == "LC1000001" }
        val expiry = LocalDate.now().plusYears(1).toString()
        transactions.add(Gson().fromJson("""{"card_no":"LC1000001","TRANSACTION_TYPE":"EARN","TRANSACTION_NAME":"Paid service","TRANSACTION_DATE":"2026-01-05","TRANSACTION_POINTS":4200,"EXPIRY_DATE":"$expiry"}""", JsonObject::class.java))
        transactions.add(Gson().fromJson("""{"card_no":"LC1000001","TRANSACTION_TYPE":"REDEEM","TRANSACTION_NAME":"Accessories","TRANSACTION_DATE":"2026-02-01","TRANSACTION_POINTS":700}""", JsonObject::class.java))

        val activity = dashboard("9800000001")
        // The loyalty screen asks for the transactions of the member that the dashboard's load stores.
        await("the stored member") { GlobalContext.get().get<AppPreferences>().loyaltyCustomer != null }
        val screen = activity.open(R.id.action_nav_loyalty_dashboard) as LoyaltyDashboard
        val points = screen.binding.tvCountPoints
        // The balance is the 4200 earned minus the 700 redeemed, which is 3500.
        await("the points balance") { points.text.toString() == "3500" }
        // 4200 points earned in the first tier (from 0); the next, Silver, starts at 5000.
        await("the points left to the next tier") { screen.binding.nameText.text.toString() == "16% Remaining" }
        // The points still needed are 5000 − 4200 = 800. They are shown with a leading space.
        assertEquals(" 800", screen.binding.pendingText.text.toString())

        // Points that expired yesterday: in the history's range as earned and as expiring.
        transactions.add(Gson().fromJson("""{"card_no":"LC1000001","TRANSACTION_TYPE":"EARN","TRANSACTION_NAME":"Welcome bonus","TRANSACTION_DATE":"2025-01-01","TRANSACTION_POINTS":300,"EXPIRY_DATE":"${LocalDate.now().minusDays(1)}"}""", JsonObject::class.java))
        screen.binding.tvCountDays.performClick() // opens the history on "Points to Expire"
        val history = activity.awaitScreen<TransactionHistoryFragment>()
        val tabs = DataBindingUtil.getBinding<TabBaseBinding>(history.requireView())!!
        // The history opens on tab index 2.
        assertEquals(2, tabs.tabLayout.selectedTabPosition)
        // This selects a page, lays the pager out so that page's fragment is created, and then
        // waits for a fragment of the given type among the history's children.
        fun <T : Fragment> tab(index: Int, type: Class<T>): View {
            tabs.viewPager.currentItem = index
            tabs.viewPager.laidOut()
            lateinit var page: Fragment
            await("tab $index") { history.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.also { page = it }?.view != null }
            return page.requireView()
        }
        val expiring = DataBindingUtil.getBinding<RecyclerTextBinding2>(tab(2, PointsExpireFragment::class.java))!!.recyclerView
        // The expiring tab must list exactly one entry.
        await("the expiring points") { expiring.adapter?.itemCount == 1 }
        val earned = DataBindingUtil.getBinding<RecyclerTextBinding>(tab(0, PointsEarnTabFragment::class.java))!!.recyclerView
        // The tab first shows the dashboard's transactions, then the history's own, which hold the new one.
        await("the earned points") { (earned.adapter as? PointsEarnedAdapter)?.transactions?.size == 2 }
        // Points compare as floats because TRANSACTION_POINTS is held as a float. The list order
        // is the order the adapter keeps.
        assertEquals(listOf("Paid service" to 4200f, "Welcome bonus" to 300f), (earned.adapter as PointsEarnedAdapter).transactions.map { it.TRANSACTION_NAME to it.TRANSACTION_POINTS })
        val redeemed = DataBindingUtil.getBinding<ListHeaderBinding2>(tab(1, RedeemedFragment::class.java))!!.recycler
        // The one REDEEM transaction is the only redeemed entry.
        await("the redeemed points") { redeemed.adapter?.itemCount == 1 }

        // The history's calendar icon opens the year sheet.
        tabs.closeButton.performClick()
        // The year sheet is a CalendarBottomSheet in the history's child manager under the tag
        // "dialog".
        await("the year sheet") { (history.childFragmentManager.findFragmentByTag("dialog") as? app.rewards.enroll.CalendarBottomSheet)?.view != null }
    }

    @Test
    fun badgeListShowsTheBadgesAndOffersTabs_andABadgeOpensItsDetails() {
        val activity = dashboard("9800000001")
        // The loyalty dashboard is opened first because loading it is what stores claimedPoints,
        // which the badge messages depend on.
        activity.open(R.id.action_nav_loyalty_dashboard)
        val preferences = GlobalContext.get().get<AppPreferences>()
        await("the badges' claimed points") { preferences.claimedPoints != null }
        val list = activity.open(R.id.action_nav_badge_list) as BadgeListFragment
        val pager = list.binding!!.viewPager
        // Two pager pages are expected: the badges tab and the offers tab.
        await("the badge tabs") { pager.adapter?.count == 2 }
        pager.laidOut()
        lateinit var badgesTab: BadgesFragment
        await("the badges tab") { list.childFragmentManager.fragments.filterIsInstance<BadgesFragment>().firstOrNull()?.also { badgesTab = it }?.view != null }
        val badges = DataBindingUtil.getBinding<ListBinding2>(badgesTab.requireView())!!.recyclerView
        // The expected badges are the catalog entries whose Category is "badges", in store order.
        // The list comparison therefore checks order and also that other categories are left out.
        val seedBadges = server.store.list("loyalty", "catalog").map { it as JsonObject }.filter { it["Category"].asString == "badges" }.map { it["U_Id"].asString }
        assertEquals(seedBadges, (badges.adapter as BadgesAdapter2).badges.map { it.U_Id })
        // This lays out the recycler and reads the title from the row at the badge's index in the
        // seed order.
        fun message(uId: String) = (badges.laidOut().findViewHolderForAdapterPosition(seedBadges.indexOf(uId)) as BadgesAdapter2.BadgeViewHolder).binding.titleView.text.toString()
        assertEquals("Watch the video to earn 200 points.", message("EMAIL"))
        // A claimed badge shows the points earned instead of how to earn them.
        assertEquals("You have earned 300 points for this badge.", message("SERVICE")) // claimed

        // Moving to page 1 and laying the pager out creates the offers tab.
        pager.currentItem = 1
        pager.laidOut()
        lateinit var offersTab: OffersTabFragment
        await("the offers tab") { list.childFragmentManager.fragments.filterIsInstance<OffersTabFragment>().firstOrNull()?.also { offersTab = it }?.view != null }
        val offers = DataBindingUtil.getBinding<ListHeaderBinding>(offersTab.requireView())!!.recyclerView
        assertTrue((offers.adapter as LoyaltyOffersAdapter).itemCount > 0)

        // The pager goes back to the badges page before its first row is tapped.
        pager.currentItem = 0
        badges.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = activity.awaitScreen<BadgeDetailsFragment>()
        // The details screen receives the tapped badge as the parcelable "badgesDetail" and its
        // title as "header".
        assertEquals(seedBadges[0], (details.arguments!!.get("badgesDetail") as BadgesDetails).U_Id)
        assertEquals(activity.getString(R.string.badge_details), details.arguments!!.getString("header"))
        assertEquals("Watch the video to earn 200 points.", details.binding!!.claimMessage.text.toString())
    }

    @Test
    fun whyJoinPagesAndCustomerSupportShowTheProgrammesInformation() {
        val activity = dashboard("9800000001")
        // The why-join screen is expected to show three onboarding pages once loaded.
        val why = activity.open(R.id.action_nav_why_choose_us)
        val pages = DataBindingUtil.getBinding<OnboardingBinding>(why.requireView())!!.viewPager
        await("the why join pages") { pages.adapter?.count == 3 }

        val support = activity.open(R.id.action_nav_customer_support)
        val contact = DataBindingUtil.getBinding<ToolbarBaseBinding>(support.requireView())!!
        // The support contact arrives with the loaded data and is shown as the toolbar subtitle.
        await("the support contact") { contact.subtitleView.text.toString() == "rewards.support@example.com" }
    }

    /** Fills the open refer a friend form for [first] with [mobile], picks the first car model and a dealer, and taps Refer. */
    private fun CarDashBoardActivity.refer(first: String, mobile: String): ReferFriendFragment {
        // This opens a fresh form through navigation on each call, so one visit can refer twice.
        val screen = open(R.id.action_nav_refer_friend) as ReferFriendFragment
        val view = screen.requireView()
        fun field(id: Int, text: String) = view.findViewById<EditText>(id).setText(text)
        field(R.id.etLastName, "Mehta")
        field(R.id.etEmail, "$first.mehta@example.com".lowercase())
        field(R.id.etMobileNo, mobile)
        // The first press leaves the first name empty, so the form must refuse with a toast and
        // not submit.
        view.findViewById<View>(R.id.btnReferFriend).performClick()
        assertEquals("Please enter Customer\u2019s first name", ShadowToast.getTextOfLatestToast())

        field(R.id.etFirstName, first)
        // The earlier popup is remembered so the wait below accepts only the menu that this tap
        // creates, which matters on the second referral.
        val before = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        view.findViewById<View>(R.id.etSelectCar).performClick()
        await("the car models") { org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        // The car models have loaded, and their loading spinner is gone.
        await("the hidden spinner") { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.ProgressDialog).isShowing == false }
        // The first car model is chosen through the popup's own click listener, as a tap would do.
        val models = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(models).onMenuItemClickListener.onMenuItemClick(models.menu.getItem(0))
        // The dealer is the first stored dealer.
        val dealer = Gson().fromJson(server.store.list("dealers")[0], DealerLocatorModel::class.java)
        // It is handed back as a result with request code 111, the way the dealer picker would
        // return it.
        @Suppress("DEPRECATION")
        screen.onActivityResult(111, Activity.RESULT_OK, Intent().putExtra("dealer", dealer))
        view.findViewById<View>(R.id.btnReferFriend).performClick()
        return screen
    }

    @Test
    fun referAFriendStoresTheEnquiry_andRefusesAMissingName_twiceInOneVisit() {
        val dashboard = dashboard("9800000001")
        // This is a lambda, so each call re-reads the store and keeps only enquiries whose source
        // is REFERRAL.
        val referrals = { server.store.objects("enquiries").filter { it["source"]?.asString == "REFERRAL" } }
        val screen = dashboard.refer("Neha", "9811122233")
        await("the stored referral") { referrals().size == 1 }
        val referral = referrals().single()
        assertEquals("9811122233", referral["mobile"].asString)
        assertEquals("Neha", referral["name"].asString)
        // The stored model code must be the one picked from the first popup entry.
        assertEquals(screen.referModelData!!.Model_Code, referral["model_cd"].asString)
        assertTrue(referral["referrer"].asString.isNotEmpty())
        // The thank-you toast must show, and the form's view must be gone, which means the screen
        // has closed.
        await("the thank-you") { ShadowToast.getTextOfLatestToast().startsWith("Thank you for the referral.") && screen.view == null }

        // A second friend in the same visit ends on its own thank-you too.
        val second = dashboard.refer("Arjun", "9811122244")
        await("the second referral") { referrals().size == 2 }
        // The expected toast names the enquiry number of the second stored referral.
        await("the second thank-you") { ShadowToast.getTextOfLatestToast() == "Thank you for the referral. Enquiry number: ${referrals()[1]["enquiry_no"]?.asString}" && second.view == null }
        // showedToast checks every toast of the test, so no error may have been shown at any
        // point.
        assertTrue("no error answered in the visit", !ShadowToast.showedToast(dashboard.getString(R.string.error)))
    }

    @Test
    fun enrolmentIsPreEnrolledForTheFeePayment_andNeedsAnEmail() {
        // This is the second seed customer, who is not yet a member.
        val activity = dashboard("9800000002")
        val preferences = GlobalContext.get().get<AppPreferences>()
        // The customer's cars must be stored before the car popup is opened.
        await("the customer's cars") { preferences.vehicleDetailsList.isNotEmpty() }
        val screen = activity.open(R.id.action_nav_to_enrollFragment) as EnrollFragment
        val form = screen.binding!!
        // An empty passwordInput must block submission with the email error.
        form.passwordInput.setText("")
        form.loginButton.performClick()
        assertEquals("Please enter a valid email address", form.passwordInput.error)

        form.passwordInput.setText("vikram.singh@example.com")
        // mobileInput comes filled with the date of birth from the customer record.
        assertEquals("the date of birth on record", "02/11/1979", form.mobileInput.text.toString())
        form.referralInput.performClick()
        // The car popup holds one entry per stored car, and this customer has one.
        val cars = screen.popupCarsMenu!!.menu
        assertEquals(1, cars.size())
        // Choosing the entry copies its title into referralInput.
        cars.performIdentifierAction(cars.getItem(0).itemId, 0)
        assertEquals(cars.getItem(0).title.toString(), form.referralInput.text.toString())
        screen.requireView().findViewById<View>(R.id.tvDealerChange).performClick()
        // Changing the dealer starts DealerListingActivity for a result. receiveResult then feeds
        // the first stored dealer back as the picker would.
        val dealerList = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.ixsator.rewards.activity.DealerListingActivity::class.java.name, dealerList.intent.component!!.className)
        val dealer = Gson().fromJson(server.store.list("dealers")[0], DealerLocatorModel::class.java)
        org.robolectric.Shadows.shadowOf(activity).receiveResult(dealerList.intent, Activity.RESULT_OK, Intent().putExtra("dealer", dealer))
        form.loginButton.performClick()

        lateinit var payment: Intent
        val paymentPage = com.ixsator.rewards.activity.HDFCPaymentWebActivity::class.java.name
        await("the fee payment page") {
            // This drains the started intents until the payment page is found. Intents for other
            // activities are consumed and skipped.
            generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == paymentPage }?.also { payment = it } != null
        }
        // Exactly one pre-enrolment must exist, and its number is passed to the payment page as
        // order_id.
        val pre = server.store.list("loyalty", "pre_enrollments").single() as JsonObject
        assertEquals(pre["pre_enrollment_no"].asString, payment.getStringExtra("order_id"))
        assertEquals("TESTVIN0000000003", pre["vin"].asString)
        // The member table must hold no card for this VIN until the fee is paid.
        assertTrue("no card before the fee is paid", server.store.list("loyalty", "members").none { (it as JsonObject)["vin"].asString == "TESTVIN0000000003" })
    }

    @Test
    fun benefitsTiersAndABadgesEnquiryAndQuizResultScreensShowTheMembersData() {
        val activity = dashboard("9800000001")
        val loyalty = activity.open(R.id.action_nav_loyalty_dashboard) as LoyaltyDashboard
        val preferences = GlobalContext.get().get<AppPreferences>()
        // Both values are needed before the benefits card and the badge screens use them.
        await("the loyalty dashboard") { preferences.loyaltyResult != null && preferences.claimedPoints != null }
        loyalty.binding.benefitsCard.performClick()
        val benefitsPage = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(AllBenefits::class.java.name, benefitsPage.component!!.className)
        val benefits = Robolectric.buildActivity(AllBenefits::class.java, benefitsPage).setup().get()
        val benefitList = benefits.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerAdvantagesBaenefits)
        assertTrue(preferences.loyaltyResult!!.Benefits.isNotEmpty())
        // The non-empty check keeps the count comparison from passing as 0 equals 0.
        assertEquals(preferences.loyaltyResult!!.Benefits.size, benefitList.adapter!!.itemCount)

        val tiers = activity.open(R.id.action_nav_tier_fragment) as TierListFragment
        // Two tier pages are expected.
        await("the tier pages") { tiers.binding!!.slidePager.adapter?.itemCount == 2 }

        // A badge of the enquiry kind ("SWIF") opens the enquire-now form; "REFF" opens refer a friend.
        fun details(uId: String): BadgeDetailsFragment {
            // The first stored badge is copied with another U_Id, which decides which action the
            // details screen offers.
            val badge = preferences.loyaltyResult!!.badges!![0].copy(U_Id = uId)
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
            host.navController.navigate(R.id.badgeDetailsFragment, android.os.Bundle().apply { putParcelable("badgesDetail", badge); putString("header", "Badge") })
            // Waiting for the U_Id matters because on the second call the previous details screen
            // could still be the primary one.
            return activity.awaitScreen<BadgeDetailsFragment>().also { await("the badge $uId") { it.badgeDetails?.U_Id == uId } }
        }
        details("SWIF").binding!!.actionButton.performClick()
        val enquiryPage = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(EnquiryActivity::class.java.name, enquiryPage.component!!.className)
        val enquiry = Robolectric.buildActivity(EnquiryActivity::class.java, enquiryPage).setup().get()
        val form = enquiry.supportFragmentManager.fragments.single() as BadgesEnquireNowFragment
        // The state comes from the customer record, and submission stays disabled when the form
        // opens.
        await("the customer's state") { form.binding?.referralInput?.text.toString() == "Karnataka" }
        assertTrue(!form.binding!!.submitButton.isEnabled)

        val badge = details("REFF")
        assertEquals(activity.getString(R.string.refer_now), badge.binding!!.actionButton.text.toString())
        badge.binding!!.actionButton.performClick()
        // The refer badge starts ReferEnquiryActivity for a result, and that activity holds a
        // single ReferFriendFragment.
        val referPage = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(ReferEnquiryActivity::class.java.name, referPage.intent.component!!.className)
        val refer = Robolectric.buildActivity(ReferEnquiryActivity::class.java, referPage.intent).setup().get()
        assertTrue(refer.supportFragmentManager.fragments.single() is ReferFriendFragment)

        // Back from a claimed quiz (request code 12): the result dialog shows the score.
        preferences.setJimnyQuizClaimed(true)
        @Suppress("DEPRECATION")
        badge.onActivityResult(12, Activity.RESULT_OK, null)
        lateinit var result: androidx.fragment.app.DialogFragment
        // The dialog is looked up in the activity's manager under the tag "dialog".
        await("the quiz result") { (activity.supportFragmentManager.findFragmentByTag("dialog") as? xg.QuizResultDialog)?.also { result = it }?.view != null }
        // The shown score must equal getRightAnswer() from preferences.
        assertEquals(preferences.getRightAnswer().toString(), result.requireView().findViewById<TextView>(R.id.tv_score_right).text.toString())
        // Re-created, as on a rotation, the screen shows the dialog again with the same score.
        controller.recreate()
        // controller.get() returns the new activity instance, which must show the dialog again.
        await("the quiz result again") { (controller.get().supportFragmentManager.findFragmentByTag("dialog") as? xg.QuizResultDialog)?.also { result = it }?.view != null }
        assertEquals(preferences.getRightAnswer().toString(), result.requireView().findViewById<TextView>(R.id.tv_score_right).text.toString())
    }
}
