package app.databinding

import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/**
 * View binding of fragment_cost_summary as CostSummaryFragment builds it from the views it looks
 * up: the root, the back and book-service buttons, the demands, PMS jobs and disclaimer lists, the
 * PMS jobs and repair details sections, and the service type, kilometres and total texts.
 */
class CostSummaryBinding3(
    val root: ConstraintLayout,
    val back: ImageButton,
    val btnBookService: MaterialButton,
    val demandsRecycler: RecyclerView,
    val pmsDetailsRecycler: RecyclerView,
    val pmsJobsLayout: ConstraintLayout,
    val disclaimerRecycler: RecyclerView,
    val repairDetailsLayout: ConstraintLayout,
    val textKms: TextView,
    val textServiceType: TextView,
    val totalAmountTextView: TextView
) {
    /** The total amount text, as the book-service click listener reads it. */
    val costText: TextView
        get() = totalAmountTextView
}

/** The cost summary binding under the name the book-service click listener (SwitchClickListener) uses. */
typealias VehicleDrivingBinding = CostSummaryBinding3
