package adapter

import android.view.View
import com.ixsator.rewards.data_model.CarDetailsModel

/**
 * Passes only the title of the tapped detail, and does nothing while onSelect is null.
 */
class CarDetailsHandler(private val adapter: CarDetailsAdapter) : (View, CarDetailsModel) -> Unit {
    override fun invoke(v: View, detail: CarDetailsModel) {
        adapter.onSelect?.invoke(detail.title)
    }

    /** The detail row's click, as its data binding (CarDetailsRowBinding) calls it. */
    fun onCarClick(v: View, detail: CarDetailsModel) = invoke(v, detail)

}
