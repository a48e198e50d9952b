package com.ixsator.rewards.fragment.insurance_dashboard

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InsuranceCustomerLayoutBinding
import app.listeners.AppPreferences
import app.listeners.InsuranceNavAction
import backend.BackendServer
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.LoginModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 17: the insurance dashboard of the signed-in customer's car against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest {
    private val server = BackendServer()

    @Before
    fun start() {
        server.start(0)
        System.setProperty("rewards.backend.url", server.url)
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("rewards.backend.url")
        server.stop()
    }

    private fun await(what: String, done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Signs in the seed customer with [mobile], opens the car dashboard and waits for the customer's cars. */
    private fun dashboard(mobile: String): CarDashBoardActivity {
        val customer = server.store.customersByMobile(mobile).single()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val preferences = GlobalContext.get().get<AppPreferences>()
        preferences.saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        val activity = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        await("the customer's cars") { preferences.vehicleDetailsList.isNotEmpty() }
        return activity
    }

    private fun CarDashBoardActivity.open(directions: NavDirections): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        host.navController.navigate(directions)
        lateinit var screen: Fragment
        await("the screen") { host.childFragmentManager.primaryNavigationFragment?.also { screen = it }?.view != null }
        return screen
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    @Test
    fun insuranceDashboardShowsTheCarsPolicy_andTheOfferForACarWithoutOne() {
        val activity = dashboard("9800000001")
        val preferences = GlobalContext.get().get<AppPreferences>()
        val screen = activity.open(InsuranceNavAction(0)) as InsuranceDashBoardFragment
        val binding = DataBindingUtil.getBinding<InsuranceCustomerLayoutBinding>(screen.requireView())!!
        val policy = binding.layoutInsuranceCustomer.recyclerPlans
        await("the car's policy") { "MI-000245" in texts(policy) }
        assertEquals("TESTVIN0000000001", preferences.vehicleDetailsList[0].vin)
        assertTrue("Example General Insurance" in texts(policy))
        assertEquals(View.VISIBLE, binding.layoutInsuranceCustomer.root.visibility)

        val spinner = binding.vehicleSpinner
        val withoutPolicy = preferences.vehicleDetailsList.indexOfFirst { it.vin == "TESTVIN0000000002" }
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, withoutPolicy, withoutPolicy.toLong())
        await("the offer for a car without a policy") { binding.layoutNonInsuranceCustomer.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.layoutInsuranceCustomer.root.visibility)
    }
}
