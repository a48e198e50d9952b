/*
 * Filters the advisor list on the listing screen as the search text changes. Each change reads the
 * full advisor list from the activity's view model and keeps the advisors whose name contains the
 * query, ignoring case. It then replaces the adapter's items with that result and redraws the
 * list. Submitting the query adds no extra behaviour.
 */
package app.listeners2

import androidx.appcompat.widget.SearchView
import app.databinding.ActivityServiceAdvisorListingBinding
import com.ixsator.rewards.activity.ServiceAdvisorListingActivity
import adapter.ServiceAdvisorAdapter as AdvisorListingAdapter
import java.util.Locale

class AdvisorSearchListener(private val binding: ActivityServiceAdvisorListingBinding, private val activity: ServiceAdvisorListingActivity) :
    SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        val newText = newText.lowercase(Locale.getDefault())
        (binding.advisorList.adapter as AdvisorListingAdapter).also {
            val serviceAdvisorList = activity.viewModel.serviceAdvisors.run {
                val advisors = value
                val searchText = newText.uppercase(Locale.getDefault())
                // An empty query keeps the whole list. The !! calls throw if the view model holds
                // no list yet or if an advisor has no name. contains is called with ignoreCase
                // true, so the case of the query does not change which advisors match.
                advisors!!.takeIf { searchText.isEmpty() } ?: value!!.filter {
                    it.employeeName!!.contains(searchText, true)
                }
            }
            it.items.clear()
            it.items.addAll(serviceAdvisorList)
            it.notifyDataSetChanged()
        }
        // Returning false leaves the SearchView's default handling of the change in place.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean = false
}
