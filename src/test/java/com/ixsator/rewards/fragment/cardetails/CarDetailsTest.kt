package com.ixsator.rewards.fragment.cardetails

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.rewards.callbacks.VehicleInfoViewModel
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.hostDashboardGraph
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import rewards.fragments.SpecificationsFragment
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 5: the car details of a seed car, from the dashboard's vehicle action to its specifications. */
@RunWith(RobolectricTestRunner::class)
class CarDetailsTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private lateinit var host: NavHostFragment

    @Before
    fun start() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** The screen showing in the car details host inside CarDetailsFragmentMain. */
    private fun detailsScreen(): Fragment? {
        val main = host.childFragmentManager.primaryNavigationFragment as? CarDetailsFragmentMain ?: return null
        val inner = main.childFragmentManager.findFragmentById(R.id.nav_host_car_details) as? NavHostFragment ?: return null
        return inner.childFragmentManager.primaryNavigationFragment
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Signs in as seed customer 100001 and opens the car details of the car [index] of the account. */
    private fun openCarDetails(index: Int): VehicleDetailsResultModel {
        val preferences = GlobalContext.get().get<AppPreferences>()
        val customer = server.store.customer("100001")
        preferences.saveLoginModel(Gson().fromJson(customer.toString(), LoginModel::class.java))
        val cars = server.store.mappedVehicles(customer).map { Gson().fromJson(it, VehicleDetailsResultModel::class.java) }
        preferences.setVehicleDetailsList(cars)
        host = hostDashboardGraph(R.id.action_nav_vehicle_info, Bundle().apply { putParcelable("car_details", cars[index]) })
        await("the car details list") { (detailsScreen() as? CarDetailsListFragment)?.view != null }
        return cars[index]
    }

    @Test
    fun vehicleInformation_showsTheSeedCarAndItsVariantsSpecifications() {
        val car = openCarDetails(0)
        val viewModel = ViewModelProvider(host.requireActivity())[VehicleInfoViewModel::class.java]
        await("the vehicle master") { viewModel.vehicleMasters.value != null }
        val list = detailsScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).laidOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await("vehicle information") { (detailsScreen() as? CardDetailsFragmentVehicleInfo)?.view != null }

        val tabs = detailsScreen()!!.childFragmentManager.fragments
        assertEquals(Pair("Vin No", car.vin), viewModel.generalInfo[0])
        assertEquals(Pair("Variant Code", "HB1VXI"), viewModel.generalInfo[4])
        val specs = tabs.filterIsInstance<SpecificationsFragment>().single().requireView().findViewById<ExpandableListView>(R.id.listView)
        val adapter = specs.expandableListAdapter
        assertEquals(listOf("Engine", "Dimensions"), (0 until adapter.groupCount).map { adapter.getGroup(it) })
        assertEquals(Pair("Displacement", "1197 cc"), adapter.getChild(0, 0))
    }

    @Test
    fun theCarManualRow_saysSoWhenTheVariantsInformationHasNoManual() {
        openCarDetails(0)
        val viewModel = ViewModelProvider(host.requireActivity())[VehicleInfoViewModel::class.java]
        await("the vehicle master") { viewModel.vehicleMasters.value != null }
        val list = detailsScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).laidOut()
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings() // sets the row's click listener
        row.performClick()
        assertEquals("Car Manual Not Found", ShadowToast.getTextOfLatestToast())
        assertEquals(CarDetailsListFragment::class.java, detailsScreen()!!.javaClass)
    }
}
