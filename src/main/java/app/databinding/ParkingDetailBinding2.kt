/*
 * Binds a parking detail screen to three inputs: a parking response, a parking and a loading flag.
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings takes and clears those bits under a lock. It recomputes only the value
 * groups whose inputs changed and then writes them to the views. invalidateAll sets a bit that
 * every mask includes, so the first pass after construction fills all bound views. mDirtyFlags is
 * shared between setters and the bind pass, and each access to it goes through synchronized(this).
 */
package app.databinding

import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Address
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.data_model.ParkingResponseModel
import com.ixsator.rewards.data_model.Vehicle
import com.ixsator.rewards.data_model.WeatherDetails
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import androidx.appcompat.content.res.AppCompatResources
import app.listeners.ViewBindings

/**
 * mapBindings fills the bindings array, and each slot is cast to the view type the parent
 * constructor expects. Slots 15 to 61 come from the id table below. Lower slots hold views found
 * by their binding tags, such as slot 0 for the root ScrollView and slot 4 for mboundView28.
 */
class ParkingDetailBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ParkingDetailsBinding(bindingComponent, root, bindings[17] as ViewPager, bindings[56] as MaterialButton, bindings[16] as AppCompatImageButton, bindings[58] as TextView, bindings[29] as AppCompatTextView, bindings[36] as ImageView, bindings[18] as DotsIndicator, bindings[22] as LinearLayout, bindings[39] as ConstraintLayout, bindings[1] as CardView, bindings[13] as AppCompatTextView, bindings[14] as AppCompatImageView, bindings[11] as AppCompatTextView, bindings[3] as TextView, bindings[55] as LinearLayoutCompat, bindings[24] as LinearLayout, bindings[52] as View, bindings[49] as View, bindings[10] as AppCompatTextView, bindings[6] as RatingBar, bindings[34] as RecyclerView, bindings[38] as RecyclerView, bindings[23] as LinearLayout, bindings[2] as TextView, bindings[33] as TextView, bindings[61] as TextView, bindings[5] as TextView, bindings[7] as TextView, bindings[8] as TextView, bindings[9] as TextView, bindings[60] as TextView, bindings[35] as TextView, bindings[12] as AppCompatTextView, bindings[26] as ConstraintLayout) {
    /**
     * Holds the pending-change bits: 1 for the parking response, 2 for the parking, 4 for the
     * loading flag and 8 for a full refresh. Starting at -1 marks every bit dirty until the first
     * executeBindings clears it.
     */
    var mDirtyFlags: Long = -1

    /**
     * Image view at slot 4 that only executeBindings writes to; it shows the favourite drawable
     * chosen from the loading flag.
     */
    val mboundView28: AppCompatImageView

    /**
     * Clears the tags that located views during mapping and links the root back to this binding
     * through R.id.dataBinding. It then schedules the first full bind.
     */
    init {
        cardView.setTag(null)
        facilityName.setTag(null)
        carImg.setTag(null)
        fuelLabel.setTag(null)
        (bindings[0] as ScrollView).setTag(null)
        mboundView28 = bindings[4] as AppCompatImageView
        mboundView28.setTag(null)
        locationName.setTag(null)
        ratingTxt.setTag(null)
        mRagingBar.setTag(null)
        visitDistance.setTag(null)
        valueText.setTag(null)
        infoText.setTag(null)
        detailText.setTag(null)
        statusText.setTag(null)
        userLabel.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings walks the root into a 62-slot array using sViewsWithIds, and the private
     * constructor unpacks that array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, null, sViewsWithIds))

    /**
     * Reads mDirtyFlags once under the lock and resets it, so a setter called during this pass
     * marks a fresh change for the next pass. The masks choose what to recompute: 11 means
     * response, parking or full refresh; 10 means parking or full refresh; 9 means response or
     * full refresh; 12 means loading or full refresh. For example, after only setLoading the flags
     * are 4, so only the favourite icon is recomputed and set.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The fields are copied to locals once, so every view in this pass sees the same inputs.
        val parkingResponse = this.mParkingResponse
        val parking = this.mParking
        val loading = this.mLoading
        var rating = 0f
        var temperatureStr: String? = null
        var address: Address? = null
        var name: String? = null
        // Zero equals View.VISIBLE, so the slot views stay visible unless the slot string turns
        // out empty.
        var slotsVisibility = 0
        var vehicleSlots: String? = null
        var humidityStr: String? = null
        var closingTime: String? = null
        var cityStr: String? = null
        var openingTime: String? = null
        var aggregatorName: String? = null
        var availabilityStatus: String? = null
        var visibilityStr: String? = null
        var parkingLogo: Drawable? = null
        var innerVisibility = 0
        // Both status inputs are read here because the status block at the end needs the
        // aggregator name even when only the response changed.
        if (dirtyFlags and 11L != 0L) {
            availabilityStatus = parkingResponse?.availibilityStatus
            aggregatorName = parking?.aggregatorName

            if (dirtyFlags and 10L != 0L) {
                // A null aggregator name counts as no match, so that parking gets the second logo.
                val isParkPlus = aggregatorName?.equals("ParkPlus") ?: false
                if (dirtyFlags and 10L != 0L) {
                    if (isParkPlus) {
                        dirtyFlags = dirtyFlags or 128L
                    } else {
                        dirtyFlags = dirtyFlags or 64L
                    }
                }
                // The match picks one of two logo drawables, loaded with the car image's context
                // so theme-dependent resources resolve.
                if (isParkPlus) {
                    parkingLogo = AppCompatResources.getDrawable(carImg.context, R.drawable.park_plus)
                } else {
                    parkingLogo = AppCompatResources.getDrawable(carImg.context, R.drawable.smt)
                }
            }
            // The weather strings are built by plain interpolation. For visibility 6, humidity 70
            // and temperature 28.5 they read 6 Mi, 70 % and 28.5 followed by a degree sign.
            if (dirtyFlags and 9L != 0L) {
                val weatherData: WeatherDetails? = parkingResponse?.weatherDetails
                var visibility: Int? = null
                var humidity: Int? = null
                var temperature: Double? = null
                if (weatherData != null) {
                    visibility = weatherData.visibility
                    humidity = weatherData.humidity
                    temperature = weatherData.temperature
                }
                visibilityStr = "$visibility Mi"
                humidityStr = "$humidity %"
                temperatureStr = "$temperature\u00b0"
            }
            // Copies the parking's fields into locals. With a null parking they keep their
            // defaults: rating 0, strings and address null, coupon false.
            if (dirtyFlags and 10L != 0L) {
                var freeCoupon = false
                var vehicle: List<Vehicle>? = null
                if (parking != null) {
                    rating = parking.averageRating
                    vehicle = parking.vehicle
                    name = parking.name
                    closingTime = parking.closingTime
                    freeCoupon = parking.isFreeCouponApplicable
                    openingTime = parking.openingTime
                    address = parking.address
                }
                if (dirtyFlags and 10L != 0L) {
                    if (freeCoupon) {
                        dirtyFlags = dirtyFlags or 32L
                    } else {
                        dirtyFlags = dirtyFlags or 16L
                    }
                }
                // Only the first vehicle entry supplies the slot text; a null or empty list gives
                // null.
                val firstVehicle: Vehicle? = vehicle?.firstOrNull()

                // The coupon flag alone decides whether the card view is shown or removed from the
                // layout.
                if (freeCoupon) {
                    innerVisibility = View.VISIBLE
                } else {
                    innerVisibility = View.GONE
                }

                cityStr = address?.city
                vehicleSlots = firstVehicle?.vehicleSlots

                // TextUtils.isEmpty treats null and empty alike, so a parking with no vehicles
                // also hides the slot views.
                val slotsEmpty = TextUtils.isEmpty(vehicleSlots)

                if (dirtyFlags and 10L != 0L) {
                    if (slotsEmpty) {
                        dirtyFlags = dirtyFlags or 2048L
                    } else {
                        dirtyFlags = dirtyFlags or 1024L
                    }
                }

                // INVISIBLE rather than GONE keeps the slot views' space in the layout.
                if (slotsEmpty) {
                    slotsVisibility = View.INVISIBLE
                }
            }
        }
        var favouriteDrawable: Drawable? = null
        // The loading flag chooses between the two favourite drawables, and both load through the
        // context of mboundView28.
        if (dirtyFlags and 12L != 0L) {
            if (dirtyFlags and 12L != 0L) {
                if (loading) {
                    dirtyFlags = dirtyFlags or 512L
                } else {
                    dirtyFlags = dirtyFlags or 256L
                }
            }
            val context: Context
            val drawableRes: Int
            if (loading) {
                context = mboundView28.context
                drawableRes = R.drawable.ic_favourite
            } else {
                context = mboundView28.context
                drawableRes = R.drawable.un_favourites
            }
            favouriteDrawable = AppCompatResources.getDrawable(context, drawableRes)
        }
        // These views are written only when the parking changed or on a full refresh, so a
        // response-only update leaves them untouched.
        if (dirtyFlags and 10L != 0L) {
            cardView.visibility = innerVisibility
            carImg.setImageDrawable(parkingLogo)
            TextViewBindingAdapter.setText(fuelLabel, cityStr)
            TextViewBindingAdapter.setText(locationName, name)
            RatingBarBindingAdapter.setRating(mRagingBar, rating)
            val addressView = valueText
            // Joins address line 1, line 2 and city with commas
            var addressStr: String? = address?.addressLine1?.toString()
            if (!address?.addressLine2.isNullOrEmpty()) {
                addressStr = "$addressStr,${address?.addressLine2}"
            }
            addressView.text = if (!address?.city.isNullOrEmpty()) "$addressStr,${address?.city}" else addressStr
            // Receives the raw opening and closing strings, which are both null when the parking
            // is null.
            ViewBindings.setTimeRange(infoText, openingTime, closingTime)
            // Both slot views share one visibility, so the label and its value appear or hide
            // together.
            detailText.visibility = slotsVisibility
            TextViewBindingAdapter.setText(statusText, vehicleSlots)
            statusText.visibility = slotsVisibility
        }
        // Only a response change or a full refresh rewrites these three texts; the parking's
        // fields play no part in them.
        if (dirtyFlags and 9L != 0L) {
            TextViewBindingAdapter.setText(facilityName, humidityStr)
            TextViewBindingAdapter.setText(ratingTxt, temperatureStr)
            TextViewBindingAdapter.setText(userLabel, visibilityStr)
        }
        if (dirtyFlags and 12L != 0L) {
            mboundView28.setImageDrawable(favouriteDrawable)
        }
        // Runs when the response or the parking changed, since the status view depends on both the
        // aggregator name and the reported status.
        if (dirtyFlags and 11L != 0L) {
            val statusView = visitDistance
            val backgroundRes: Int
            // Only ParkPlus parkings report a live availability status
            if (aggregatorName == "ParkPlus") {
                // A missing or unrecognised status clears the text and returns before any
                // background is set, so the view keeps its previous text color and background.
                // Because this is the last block, no other view update is skipped.
                if (availabilityStatus == null) {
                    statusView.text = ""
                    return
                }
                // Status strings must match exactly, including case. Each case sets the text, a
                // color parsed from a hex string and a background drawable. The unavailable case
                // displays its text in lower case, unlike the incoming value.
                when (availabilityStatus) {
                    "Currently closed" -> {
                        statusView.text = "Currently closed"
                        statusView.setTextColor(Color.parseColor("#FF0000"))
                        backgroundRes = R.drawable.parking_close_status_strock
                    }
                    "Online booking unavailable" -> {
                        statusView.text = "online booking unavailable"
                        statusView.setTextColor(Color.parseColor("#000000"))
                        backgroundRes = R.drawable.gray_round_background
                    }
                    "Filling Fast" -> {
                        statusView.text = "Filling Fast"
                        statusView.setTextColor(Color.parseColor("#CC9959"))
                        backgroundRes = R.drawable.parking_filling_fast_status_stock
                    }
                    "Available" -> {
                        statusView.text = "Available"
                        statusView.setTextColor(Color.parseColor("#00BE47"))
                        backgroundRes = R.drawable.parking_open_status_strock
                    }
                    "Online slots are full" -> {
                        statusView.text = "Online slots are full"
                        statusView.setTextColor(Color.parseColor("#000000"))
                        backgroundRes = R.drawable.gray_round_background
                    }
                    else -> {
                        statusView.text = ""
                        return
                    }
                }
            } else {
                // Any other aggregator, including a null name, shows the same unavailable text and
                // gray background whatever the reported status is.
                statusView.text = "online booking unavailable"
                statusView.setTextColor(Color.parseColor("#000000"))
                backgroundRes = R.drawable.gray_round_background
            }
            // Execution only reaches this line with backgroundRes assigned, since each branch that
            // skips the assignment returns first.
            statusView.setBackgroundResource(backgroundRes)
        }
    }

    /**
     * Returns true while any change bit is waiting for executeBindings; it reads under the same
     * lock the setters use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with the full-refresh bit 8, which every mask in executeBindings
     * includes, so the next pass recomputes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Each setter stores its value, ORs in its own bit, then notifies observers and asks for a
     * rebind. Bits from several setters accumulate until the next executeBindings. Bit 1 drives
     * the weather texts and the status view.
     */
    override fun setParkingResponse(ParkingResponse: ParkingResponseModel?) {
        this.mParkingResponse = ParkingResponse
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        super.requestRebind()
    }

    /**
     * Bit 2 drives the logo, card, address, rating, time and slot views as well as the status
     * view.
     */
    override fun setParking(Parking: Parking?) {
        this.mParking = Parking
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyChange()
        super.requestRebind()
    }

    /**
     * Bit 4 affects only the favourite icon in mboundView28.
     */
    override fun setLoading(Loading: Boolean) {
        this.mLoading = Loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyChange()
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps layout ids that carry no binding expressions to slots 15 to 61 for mapBindings.
            // Each index must match the cast in the class header; for example, booking_button at
            // 56 becomes the MaterialButton argument.
            sViewsWithIds.put(R.id.bannerLayoutParking1, 15)
            sViewsWithIds.put(R.id.btn_bck, 16)
            sViewsWithIds.put(R.id.bannerParkingViewPager, 17)
            sViewsWithIds.put(R.id.dots_indicator_parking, 18)
            sViewsWithIds.put(R.id.bannerLayoutParking, 19)
            sViewsWithIds.put(R.id.left_guideline, 20)
            sViewsWithIds.put(R.id.right_guideline, 21)
            sViewsWithIds.put(R.id.fav_layout, 22)
            sViewsWithIds.put(R.id.share_card, 23)
            sViewsWithIds.put(R.id.near_me, 24)
            sViewsWithIds.put(R.id.textView5, 25)
            sViewsWithIds.put(R.id.walking_layout, 26)
            sViewsWithIds.put(R.id.walking_details, 27)
            sViewsWithIds.put(R.id.walking_icon, 28)
            sViewsWithIds.put(R.id.distance, 29)
            sViewsWithIds.put(R.id.pin, 30)
            sViewsWithIds.put(R.id.line, 31)
            sViewsWithIds.put(R.id.location_icon, 32)
            sViewsWithIds.put(R.id.textView10, 33)
            sViewsWithIds.put(R.id.recycleview, 34)
            sViewsWithIds.put(R.id.view_less, 35)
            sViewsWithIds.put(R.id.dot_line_first, 36)
            sViewsWithIds.put(R.id.more_info, 37)
            sViewsWithIds.put(R.id.recycleview1, 38)
            sViewsWithIds.put(R.id.forecast_information, 39)
            sViewsWithIds.put(R.id.rainy_layout, 40)
            sViewsWithIds.put(R.id.rainy, 41)
            sViewsWithIds.put(R.id.rainy_view, 42)
            sViewsWithIds.put(R.id.location_view, 43)
            sViewsWithIds.put(R.id.visibility_layout, 44)
            sViewsWithIds.put(R.id.visibility, 45)
            sViewsWithIds.put(R.id.visibility_view, 46)
            sViewsWithIds.put(R.id.huminity_layout, 47)
            sViewsWithIds.put(R.id.humidity, 48)
            sViewsWithIds.put(R.id.powered_by_top, 49)
            sViewsWithIds.put(R.id.power_layout, 50)
            sViewsWithIds.put(R.id.powered, 51)
            sViewsWithIds.put(R.id.powered_by_bottom, 52)
            sViewsWithIds.put(R.id.tv_disclamer, 53)
            sViewsWithIds.put(R.id.tv_disclamer_disc, 54)
            sViewsWithIds.put(R.id.navigation_button, 55)
            sViewsWithIds.put(R.id.booking_button, 56)
            sViewsWithIds.put(R.id.dot_line_second, 57)
            sViewsWithIds.put(R.id.date_and_time, 58)
            sViewsWithIds.put(R.id.cast, 59)
            sViewsWithIds.put(R.id.time_date_detaile_bottom, 60)
            sViewsWithIds.put(R.id.textView3, 61)
        }
    }
}
