/*
 * Binds the car search screen by looking up each view through one local helper that throws on a
 * miss. It builds the nested no-data binding first and then the outer binding around it. There is
 * no inflate here; callers pass an already inflated view.
 */
package app.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R

/**
 * View binding of fragment_my_car_search: back button, the search card with its text field, the
 * result list and the "no data" block (its own small binding, [NoDataBinding]).
 */
class MyCarSearchBinding(
    val root: ConstraintLayout,
    val backButton: ImageButton,
    val cardMycarSearch: CardView,
    val editMycarSearch: EditText,
    val nodataLayout: NoDataBinding,
    val recyclerView: RecyclerView
) {
    /** The "no data" block: its layout, back button, image and two texts. */
    class NoDataBinding(
        val root: ConstraintLayout,
        val btnNodataBack: MaterialButton,
        val imgOops: AppCompatImageView,
        val tvOops: TextView,
        val tvNoData: TextView
    )

    companion object {
        /** Binds an inflated fragment_my_car_search; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: View): MyCarSearchBinding {
            // The view type is inferred from where the result is used; a missing id throws a
            // NullPointerException naming its resource.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Built first, so a missing no-data view is reported before any outer view is checked;
            // its arguments are found left to right.
            val noData = NoDataBinding(
                find(R.id.nodataLayout), find(R.id.btnNodataBack), find(R.id.img_oops),
                find(R.id.tv_oops), find(R.id.tv_no_data)
            )
            // The root must be a ConstraintLayout or the cast throws; backButton, cardMycarSearch,
            // editMycarSearch and recyclerView are then found in that order.
            return MyCarSearchBinding(
                view as ConstraintLayout, find(R.id.backButton), find(R.id.cardMycarSearch),
                find(R.id.editMycarSearch), noData, find(R.id.recyclerView)
            )
        }
    }
}
