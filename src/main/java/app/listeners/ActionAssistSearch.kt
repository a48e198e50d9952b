/*
 * Navigation action to the assist search destination; each read of arguments builds a new Bundle
 * with search_text, null allowed.
 */
package app.listeners

import android.os.Bundle
import com.ixsator.rewards.R
import androidx.navigation.NavDirections

data class ActionAssistSearch(
        val searchText: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_assist_search
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("search_text", this@ActionAssistSearch.searchText)
        }
}
