/*
 * Resolves every child view of the on-road support screen once, while the binding is constructed,
 * so a layout lacking any listed id fails at bind time rather than on first use. Both inflate
 * overloads inflate without attaching, add the view to the parent themselves when asked, and end
 * in bind, which casts the root to ScrollView. The alias properties after the fields are plain
 * getters, so each alias returns one of the same three CardView objects the fields hold.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixsator.rewards.R

/**
 * View binding of activity_on_road_support (OnRoadSupportActivity): the three option cards (call
 * support, technician, towing) with their sections, the category / problem / state / city / location
 * form, the car fields, submit, and the booked request number with its status.
 */
class OnRoadSupportBinding private constructor(val root: ScrollView) {
    /**
     * Property initialisers run in declaration order inside the private constructor, and the first
     * id not found throws from there, so a half-filled binding never reaches a caller.
     */
    val backButton: ImageView = required(root, R.id.backButton)
    val cardFirst: CardView = required(root, R.id.cardFirst)
    val cardSecond: CardView = required(root, R.id.cardSecond)
    val cardThird: CardView = required(root, R.id.cardThird)
    val hintCard: CardView = required(root, R.id.hintCard)
    val resultsRecycler: RecyclerView = required(root, R.id.resultsRecycler)
    val hiddenView: LinearLayout = required(root, R.id.hiddenView)
    val detailsView: LinearLayout = required(root, R.id.detailsView)
    val accidentDetailsView: LinearLayout = required(root, R.id.accidentDetailsView)
    val towingDetailsView: LinearLayout = required(root, R.id.towingDetailsView)
    val carTypeText: TextView = required(root, R.id.carTypeText)
    val otherCarLayout: LinearLayout = required(root, R.id.otherCarLayout)
    val registrationEdit: TextInputEditText = required(root, R.id.registrationEdit)
    val phoneInput: TextInputEditText = required(root, R.id.phoneInput)
    val mobileView: TextInputEditText = required(root, R.id.mobileView)
    val categoryInput: TextInputEditText = required(root, R.id.categoryInput)
    val problemInput: TextInputEditText = required(root, R.id.problemInput)
    val subCategoryInput: TextInputEditText = required(root, R.id.subCategoryInput)
    val stateText: TextView = required(root, R.id.stateText)
    val stateInput: TextInputEditText = required(root, R.id.stateInput)
    val anchor: View = required(root, R.id.anchor)
    val cityInput: TextInputEditText = required(root, R.id.cityInput)
    val locationInput: TextInputEditText = required(root, R.id.locationInput)
    val submit: MaterialButton = required(root, R.id.submit)
    val assistanceRequestNo: TextView = required(root, R.id.assistanceRequestNo)
    val statusText: TextView = required(root, R.id.statusText)
    val refreshStatus: ImageView = required(root, R.id.refreshStatus)
    val cancelRequest: MaterialButton = required(root, R.id.cancelRequest)

    /** The option cards under the names the towing click listener uses: breakdown (technician), accident (call support), towing. */
    val cardBreakdown: CardView get() = cardSecond
    val cardAccident: CardView get() = cardFirst
    val cardTowing: CardView get() = cardThird

    /** The option cards under the names the technician click listener uses. */
    val selectedCard: CardView get() = cardSecond
    val defaultCard: CardView get() = cardFirst
    val otherCard: CardView get() = cardThird

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): OnRoadSupportBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OnRoadSupportBinding {
            // false is passed so inflate returns the layout's own root for bind to cast; with true
            // it would return the parent instead.
            val view = inflater.inflate(R.layout.activity_on_road_support, parent, false)
            // With a null parent the safe call skips addView, so the view stays detached even when
            // attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): OnRoadSupportBinding = OnRoadSupportBinding(view as ScrollView)

        /**
         * findChildViewById searches the root's children only, never the root itself;
         * getResourceName puts the id's readable name in the message.
         */
        private fun <T : View> required(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
