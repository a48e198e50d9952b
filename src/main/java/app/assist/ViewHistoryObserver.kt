/*
 * Rebuilds the view history list each time search data is observed, creating a fresh
 * PreviousSearchAdapter rather than updating an existing one. Nothing happens while the fragment's
 * binding or its recyclerList is null.
 */
package app.assist

import adapter.PreviousSearchAdapter
import com.ixsator.rewards.data_model.SearchData
import com.ixsator.rewards.fragment.assist.AssistViewHistoryFragment

class ViewHistoryObserver(private val fragment: AssistViewHistoryFragment): (List<SearchData>) -> Unit {
    override fun invoke(data: List<SearchData>) {
        fragment.binding?.let { binding ->
            binding.recyclerList
                ?.let { recyclerView ->
                    val searches = data.filter {
                        it.content.isNullOrEmpty().not()
                    }.reversed().toCollection(ArrayList())

                    // Clicks on an entry go to PreviousSearchClickHandler, which is given the
                    // fragment and the same RecyclerView.
                    val adapter = PreviousSearchAdapter(
                        searches,
                        PreviousSearchClickHandler(
                            fragment,
                            recyclerView
                        )
                    )
                    recyclerView.adapter = adapter
                }
        }
    }
}
