/*
 * Shows a vehicle card: the model name, the registration number and the next service date
 * rewritten into a longer format. The next-service TextView is kept in mNextServDate rather than
 * passed to VehicleDetailsBinding. Setting the details or calling invalidateAll marks mDirtyFlags
 * and requests a rebind. executeBindings then clears the flags under the lock and writes all three
 * texts when bit 1 or 2 is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import app.listeners.ViewBindings
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VehicleItemBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : VehicleDetailsBinding(
    view,
    os[5] as ImageView,
    os[4] as ImageView,
    os[1] as TextView,
    os[2] as TextView,
    bindingComponent,
) {
    override fun setVehicleDetails(vehicleDetails: VehicleDetailsResultModel?) {
        this.mVehicleDetails = vehicleDetails
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyChange()
        requestRebind()
    }

    var mDirtyFlags: Long = -1L

    /**
     * Holds index 3 of the mapped array. It is assigned once in init, so it can be a val.
     */
    val mNextServDate: TextView

    init {
        nameText.tag = null
        (os[0] as CardView).tag = null
        mNextServDate = (os[3] as TextView).apply { tag = null }
        numberText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {
        // ids of views without bindings, mapped to their index in the bindings array
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.option_row, 4)
            put(R.id.image_car, 5)
            put(R.id.label_row_mycar_reg_no, 6)
        }
    }
    /**
     * Seven slots: the root at 0, the three text views at 1 to 3, and 4 to 6 filled from
     * sViewsWithIds. The two ImageViews passed to the base come from indices 4 and 5.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds),
    )
    override fun hasPendingBindings(): Boolean =
        synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vehicleDetailsPRegOUTString: String? = null
        var vehicleDetailsPModelString: String? = null
        var vehicleDetailsPNEXTSERVDATEString: String? = null
        val vehicleDetails = this.mVehicleDetails
        if (dirtyFlags and 3L != 0L) {
            if (vehicleDetails != null) {
                vehicleDetailsPRegOUTString = vehicleDetails.p_RegOUT
                vehicleDetailsPModelString = vehicleDetails.p_Model
                vehicleDetailsPNEXTSERVDATEString = vehicleDetails.p_NEXT_SERV_DATE
            }
        }
        if (dirtyFlags and 3L != 0L) {
            ViewBindings.setTextOrDefault(nameText, vehicleDetailsPModelString)
            try {
                var strFormattedTransactionDate: String? = "NA"
                if(vehicleDetailsPNEXTSERVDATEString.isNullOrEmpty().not()) {
                    val dateFormat =
                        SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH)
                    // Output uses the device locale, giving the day, a month abbreviation and a
                    // four-digit year.
                    val formatterOut = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    // A parse failure throws into the catch below, which sets mNextServDate
                    // to "NA".
                    val date: Date = dateFormat.parse(vehicleDetailsPNEXTSERVDATEString!!)!!
                    strFormattedTransactionDate = formatterOut.format(date)
                }
                // Stays "NA" when the date is null or empty. This line is reached only when
                // parsing succeeded or was skipped.
                mNextServDate.text = strFormattedTransactionDate

            } catch (e: Exception) {
                mNextServDate.text = "NA"
            }
            // Written after the date block, so a failed parse still lets the registration text
            // update.
            numberText.setTextValue(vehicleDetailsPRegOUTString)
        }
    }

}
