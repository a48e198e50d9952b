/*
 * Binds one UpcomingData item into a card: its name as the title, the address's first line as the
 * subtitle, a reformatted start time and the booking number on a radio button. setUpcoming and
 * invalidateAll mark bits in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears those bits, and it rewrites all four texts only when bit 0x1 or 0x2 is set. The
 * constructor calls invalidateAll, so the card is always bound once even if setUpcoming is never
 * called.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AddressDetails
import com.ixsator.rewards.data_model.UpcomingData
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UpcomingTripBinding : UpcomingItemBinding {
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
   */
  var mDirtyFlags: Long = -1

  /**
   * sViewsWithIds puts the card layout found by id at slot 5; the other slots come from tagged
   * views.
   */
  public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
      root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

  /**
   * Slot order must match the superclass parameter order: slot 0 is the card, 1 the radio button,
   * 2 the date and 3 and 4 the title and subtitle.
   */
  private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    bindings: Array<Any>
  ) : super(bindingComponent, root_, bindings[3] as TextView, bindings[4] as TextView,
      bindings[5] as ConstraintLayout, bindings[0] as CardView, bindings[2] as TextView,
      bindings[1] as RadioButton) {
    this.titleView.setTag(null)
    this.subtitleView.setTag(null)
    this.cardView.setTag(null)
    this.dateView.setTag(null)
    this.radioButton.setTag(null)
    // Lets the binding be found again from its root view.
    root_.setTag(R.id.dataBinding, this)
    invalidateAll()
  }
  
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }
  
  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2
    }
    requestRebind()
  }
  
  public override fun setUpcoming(upcoming: UpcomingData?): Unit {
    this.mUpcoming = upcoming
    synchronized(this) {
        // ORed so a pending full rebind is kept alongside the new item.
        mDirtyFlags = mDirtyFlags or 0x1
    }
    notifyChange()
    requestRebind()
  }
  
  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
      // Snapshot and clear together under the lock, so flags raised during this pass start another
      // one.
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val upcoming = this.mUpcoming
    var addressDetails: AddressDetails? = null
    var addressLine1: String? = null
    var dataNAME: String? = null
    var startDateTime: String? = null
    var bookingNumber: String? = null
    // With a null item, or an item whose addressDetails is null, the affected texts are set to
    // null and the views show nothing.
    if ((dirtyFlags and 3L) != 0L) {
        if (upcoming != null) {
            dataNAME = upcoming.name
            addressDetails = upcoming.addressDetails
            startDateTime = upcoming.startDateTime
            bookingNumber = upcoming.bookingNumber
        }
        if (addressDetails != null) {
            addressLine1 = addressDetails.addressLine1
        }
    }
    if ((dirtyFlags and 3L) != 0L) {
        TextViewBindingAdapter.setText(this.titleView, dataNAME)
        TextViewBindingAdapter.setText(this.subtitleView, addressLine1)
        // Start time arrives as "yyyy-MM-dd hh:mm" and is shown as "MMM dd,  hh:mm a"
        val originalFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.ENGLISH)
        // No locale is passed here, so the month abbreviation and the AM/PM marker follow the
        // device's default locale.
        val targetFormat: DateFormat = SimpleDateFormat("MMM dd,  hh:mm a")
        // A null startDateTime or one not in the expected pattern leaves the date text empty.
        val date: Date? = if (startDateTime == null) null else try {
            originalFormat.parse(startDateTime)
        } catch (e: ParseException) {
            null
        }
        // A failed or skipped parse clears the date text rather than showing the raw string.
        this.dateView.setText(if (date == null) null else targetFormat.format(date))
        TextViewBindingAdapter.setText(this.radioButton, bookingNumber)
    }
  }
  
  public companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    /**
     * Runs once per class load; only the card layout is located by id.
     */
    init {
        sViewsWithIds.put(R.id.card_layout, 5)
    }
  }
}
