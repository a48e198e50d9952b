/*
 * Navigation action to the assist part-details destination, carrying an optional AssistDataResult.
 * The argument bundle is rebuilt on each read. The class test picks Parcelable first, then
 * Serializable; if AssistDataResult is neither, the bundle stays empty.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AssistDataResult
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionAssistPartDetails(
        val partDetails: AssistDataResult? = null
) : NavDirections {
    override val actionId: Int = R.id.action_assist_part_details
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(AssistDataResult::class.java)) {
                putParcelable("part_details", this@ActionAssistPartDetails.partDetails)
            } else if (Serializable::class.java.isAssignableFrom(AssistDataResult::class.java)) {
                putSerializable("part_details", this@ActionAssistPartDetails.partDetails as Serializable?)
            }
        }
}
