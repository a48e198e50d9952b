package adapter

import android.view.View

/**
 * Forwards the chosen type to the adapter's callback; nothing happens if that callback is null.
 */
class TypeSelectListener(
    val owner: InsuranceAdapter
) : Function2<View, String, kotlin.Unit> {
    override fun invoke(v: View, type: String) {
        owner.onItemSelected?.invoke(type)
    }

    /** The type row's click, as its data binding (RowInsuranceBinding) calls it. */
    fun onSelected(v: View, type: String) = invoke(v, type)
}
