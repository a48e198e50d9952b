/*
 * Copies each emitted region list into the contact activity and binds a fresh spinner adapter
 * built from it.
 */
package app.listeners2

import adapter.RegionSpinnerAdapter
import androidx.lifecycle.Observer
import com.ixsator.rewards.activity.ContactMSILActivity
import com.ixsator.rewards.data_model.RegionModel

class RegionListObserver(private val contactActivity: ContactMSILActivity) : Observer<List<RegionModel>>{
    override fun onChanged(t: List<RegionModel>) {
        // Clearing before addAll replaces the old regions, so repeated emissions never pile up
        // duplicates.
        contactActivity.regions.clear()
        contactActivity.regions.addAll(t)
        val areasTypeAdapter = RegionSpinnerAdapter(contactActivity, t)

        // If binding or spinner is null, the adapter is created but never attached.
        contactActivity.binding?.spinnerContactMsil?.let { it.adapter = areasTypeAdapter }
    }

}
