/*
 * Deletes the car at a list position: logs an analytics event, saves the shortened list to
 * preferences, refreshes the list adapter, then removes that car's offline content folder and
 * shows a confirmation toast.
 */
package com.ixsator.rewards.fragment.mycar

import adapter.VehicleListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.widget.Toast
import app.rewards.callbacks.AdobeMobileInitializer
import java.io.File
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
class MyCarDeleteAction(private val fragment: MyCarListFragment, private val position: Int) : Function0<Unit> {
    override fun invoke() {

        AnalyticsTracker.trackEvent(
            "Acme Rewards-Delete Car",
            "Acme Rewards-Delete Car",
            "Submit"
        )
        // Works on a copy of the provided list; position must be a valid index or the lookup below
        // throws.
        val list = fragment.viewModel.vehicleListProvider.invoke().toMutableList()
        // Keep the removed car; its index points to the next car afterwards
        val removedVehicle = list[position]
        list.removeAt(position)
        fragment.viewModel.getPreferences().setVehicleDetailsList(list)
        // Needs a binding and a VehicleListAdapter on the footer view; if either is missing, this
        // cast throws.
        val mycarListAdapter = (fragment.binding?.footerView as RecyclerView?)?.adapter as VehicleListAdapter
        mycarListAdapter.vehicles = list
        mycarListAdapter.notifyDataSetChanged()

        val modelcode = removedVehicle.p_Model_cd ?: ""
        val variantcode = removedVehicle.p_Var_cd ?: ""

        // The folder path comes from the model and variant codes, and a missing code becomes an
        // empty segment.
        val hidedirectory = AdobeMobileInitializer.appendTwoStrings(
            StringBuilder("/AcmeApp/offlinecontent/").append(modelcode), File.separator, variantcode
        )
        try {
            val directory = File(fragment.requireContext().filesDir, hidedirectory)

            if (directory.exists()) {
                directory.deleteRecursively()
            }

        } catch (e: Exception) {
            // A failed delete is shown as a long toast, and the success toast still follows.
            Toast.makeText(fragment.context, e.message, Toast.LENGTH_LONG).show()

        }
        fragment.context?.let { AppUtils.showToast(it, "Car Removed Successfully") }
    }

}
