/*
 * Binds a fuel station card from a single Station. It fills prices, distance and open status, and
 * toggles service icons and several views. Only one setter exists: it sets bit 0x1, and
 * invalidateAll sets 0x2 for a full refresh. When either bit is present, executeBindings rewrites
 * every bound view from the current station. The review text starts with its default colours and
 * background, which are captured at construction. When the station is closed it is restyled, and
 * when the station is open the defaults are restored.
 */
package app.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners.ViewBindings
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.FuelStationServices
import com.ixsator.rewards.data_model.Station

/**
 * Slots 1–10, 12–14 and 20 go to the parent as its named views. Slot 0 is the card, and the other
 * slots hold guidelines and layout views.
 */
class FuelStationBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : StationDetailsBinding(bindingComponent, root, bindings[10] as AppCompatTextView?, bindings[5] as AppCompatImageView?, bindings[12] as AppCompatImageView?, bindings[4] as ImageView?, bindings[3] as ImageView?, bindings[7] as AppCompatTextView?, bindings[2] as TextView?, bindings[9] as AppCompatTextView?, bindings[20] as TextView?, bindings[1] as TextView?, bindings[13] as TextView?, bindings[6] as AppCompatTextView?, bindings[14] as TextView?, bindings[8] as View?) {
    /**
     * It starts with all bits set until init replaces it with 0x2.
     */
    var mDirtyFlags: Long = -1
    /**
     * These defaults are kept so that an open station can undo the red closed styling left by an
     * earlier bind of a closed station.
     */
    private val reviewTextDefaultColors = reviewText.textColors
    private val reviewTextDefaultBackground = reviewText.background

    /**
     * mapBindings fills 21 slots, including the ids in sViewsWithIds at indices 11 to 20.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds)) {}

    init {
        val mboundView11: Guideline? = bindings[11] as Guideline?
        val mboundView19: Guideline? = bindings[19] as Guideline?
        val mboundView16: ImageView? = bindings[16] as ImageView?
        val mboundView17: ImageView? = bindings[17] as ImageView?
        val mboundView18: ConstraintLayout? = bindings[18] as ConstraintLayout?
        val mboundView15: View? = bindings[15] as View?
        titleText.tag = null
        distanceText.tag = null
        arrowImage.tag = null
        badgeImage.tag = null
        val mboundView0 = bindings[0] as CardView
        mboundView0.tag = null
        phoneText.tag = null
        hoursText.tag = null
        logoImage.tag = null
        reviewText.tag = null
        divider.tag = null
        addressText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var stationDieselPrice: String?
        var stationPetrolPrice: String? = null
        var stationDistance: String? = null
        var stationStatus: String? = null
        var fuelStationServicesWashroom: String? = null
        var fuelStationServicesRestaurant: String? = null
        val station = this.mStation
        val fuelStationServices: FuelStationServices?
        val javaLangObjectStation = dirtyFlags and 0x3L
        if (javaLangObjectStation != 0L) {
            // When the station is null, every field read here stays null. Both service icons then
            // become INVISIBLE and the status counts as closed.
            if (station != null) {
                stationDieselPrice = station.dieselPrice
                stationPetrolPrice = station.petrolPrice
                stationDistance = station.distance
                stationStatus = station.status
                fuelStationServices = station.fuelStationServices
            } else {
                fuelStationServices = null
                stationDieselPrice = null
            }
            // The service values stay null when the station has no services object.
            if (fuelStationServices != null) {
                fuelStationServicesWashroom = fuelStationServices.washroom
                fuelStationServicesRestaurant = fuelStationServices.restaurant
            }
        } else {
            fuelStationServices = null
            stationDieselPrice = null
        }
        var AppDataBinderisOpen = false
        if (javaLangObjectStation != 0L) {
            // Several views take their visibility from stationPetrolPrice through
            // ViewBindings.setViewVisibleIfPresent.
            ViewBindings.setViewVisibleIfPresent(titleText, stationPetrolPrice)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, stationDieselPrice)
            ViewBindings.setViewVisibleIfPresent(distanceText, stationPetrolPrice)
            // Service icons are only shown when the station reports "YES"
            badgeImage.visibility = if (fuelStationServicesWashroom != null && fuelStationServicesWashroom == "YES") View.VISIBLE else View.INVISIBLE
            arrowImage.visibility = if (fuelStationServicesRestaurant != null && fuelStationServicesRestaurant == "YES") View.VISIBLE else View.INVISIBLE
            ViewBindings.setViewVisibleIfPresent(phoneText, stationPetrolPrice)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneText, stationPetrolPrice)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hoursText, stationDistance)
            ViewBindings.setViewVisibleIfPresent(logoImage, stationPetrolPrice)
            // The match ignores case, so "open" and "Open" both count as open. A null status does
            // not match "OPEN" and so counts as closed.
            AppDataBinderisOpen = stationStatus.contentEquals("OPEN", ignoreCase = true)
            reviewText.text = stationStatus
            // Any status other than "OPEN" is highlighted as closed
            if (!AppDataBinderisOpen) {
                reviewText.setTextColor(Color.parseColor("#FF0000"))
                reviewText.setBackgroundResource(R.drawable.fuel_station_closed)
            } else {
                // Restoring the saved colours and background undoes the closed styling.
                reviewText.setTextColor(reviewTextDefaultColors)
                reviewText.background = reviewTextDefaultBackground
            }
            ViewBindings.setViewVisibleIfPresent(divider, stationPetrolPrice)
            ViewBindings.setViewVisibleIfPresent(addressText, stationPetrolPrice)
        }
    }

    /**
     * 0x2 makes the single mask test in executeBindings pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Bit 0x1 triggers a full rewrite of every station-driven view on the next bind.
     */
    override fun setStation(Station: Station?) {
        this.mStation = Station
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        super.requestRebind()
    }

    companion object {
        // Sparse Array of children views and their respective binding IDs.
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.guidline, 11)
            put(R.id.img_fuel, 12)
            put(R.id.tv_park_name, 13)
            put(R.id.tv_station_address, 14)
            put(R.id.view2, 15)
            put(R.id.imageView, 16)
            put(R.id.iv_24_hrs, 17)
            put(R.id.price_layout, 18)
            put(R.id.guidline_start, 19)
            put(R.id.tv_nevigation, 20)
        }
    }
}
