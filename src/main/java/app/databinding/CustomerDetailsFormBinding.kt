/*
 * Fills the customer details form from a LoginModel: name, mobile, e-mail, birth date, three
 * address lines, city, state and pin. The constructor maps layout views to binding slots, keeps
 * six of them as its own fields and hands the rest to the superclass. setLogin stores the model
 * and, like invalidateAll, marks flags under a lock and requests a rebind. executeBindings
 * snapshots and clears the flags, reads every model field once, picks fallbacks for missing values
 * and then writes all views together. No view changes unless bit 0x1 or 0x2 was pending.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listeners.AppUtils
import app.listeners.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoginModel

/**
 * Binds a LoginModel into the customer details form; bit 0x1 marks a new login, bit 0x2 marks a
 * full rebind, and bits 0x4 to 0x80 are set inside executeBindings() only to record which null branch was taken.
 */
class CustomerDetailsFormBinding : LoginBinding3 {
  /**
   * Starts at -1 so every bit is set and the first executeBindings() pass writes all views even before invalidateAll() runs.
   */
  var mDirtyFlags: Long = -1

  /**
   * The six fields from mboundView1 to mboundView8 hold the views at slots 1, 2, 4, 6, 7 and 8,
   * which the superclass does not receive; each is assigned once in the constructor.
   */
  val mboundView1: TextInputEditText
  
  val mboundView2: TextInputEditText
  
  val mboundView4: TextInputEditText
  
  val mboundView6: TextInputEditText
  
  val mboundView7: TextInputEditText
  
  val mboundView8: TextInputEditText
  
  /**
   * Resolves 32 slots: tagged views fill the low slots, and sViewsWithIds places views found by id
   * at slots 12 to 31.
   */
  public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
      root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds))
  
  /**
   * Each slot is cast to the type the superclass expects at that argument position, so the slot
   * order here must match the superclass constructor's parameter order.
   */
  private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    bindings: Array<Any>
  ) : super(bindingComponent, root_, bindings[23] as TextInputLayout,
      bindings[24] as TextInputLayout, bindings[25] as TextInputLayout,
      bindings[12] as ImageView, bindings[31] as AppCompatButton,
      bindings[5] as TextInputEditText, bindings[22] as TextInputLayout,
      bindings[18] as TextInputLayout, bindings[3] as TextInputEditText,
      bindings[16] as TextInputLayout, bindings[20] as TextInputLayout,
      bindings[28] as TextInputLayout, bindings[27] as TextInputLayout,
      bindings[21] as TextInputLayout, bindings[17] as TextInputLayout,
      bindings[15] as TextInputLayout, bindings[26] as TextInputLayout,
      bindings[11] as TextInputEditText, bindings[10] as TextInputEditText,
      bindings[19] as AutoCompleteTextView, bindings[9] as TextInputEditText,
      bindings[30] as TextInputEditText
  ) {
    this.dobEdit.setTag(null)
    this.emailEdit.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.mboundView1 = bindings[1] as TextInputEditText
    this.mboundView1.setTag(null)
    this.mboundView2 = bindings[2] as TextInputEditText
    this.mboundView2.setTag(null)
    this.mboundView4 = bindings[4] as TextInputEditText
    this.mboundView4.setTag(null)
    this.mboundView6 = bindings[6] as TextInputEditText
    this.mboundView6.setTag(null)
    this.mboundView7 = bindings[7] as TextInputEditText
    this.mboundView7.setTag(null)
    this.mboundView8 = bindings[8] as TextInputEditText
    this.mboundView8.setTag(null)
    this.cityEdit.setTag(null)
    this.stateEdit.setTag(null)
    this.pincodeEdit.setTag(null)
    root_.setTag(R.id.dataBinding, this)
    // Overwrites the initial -1 with 0x2 and schedules the first full bind.
    invalidateAll()
  }
  
  /**
   * Read under the lock because setLogin and invalidateAll() may set flags from another thread.
   */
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
  
  public override fun setLogin(login: LoginModel?): Unit {
    this.mLogin = login
    synchronized(this) {
        // ORed so that a pending full rebind is not cleared by a new login.
        mDirtyFlags = mDirtyFlags or 0x1
    }
    notifyChange()
    requestRebind()
  }
  
  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      // Clearing inside the lock means a setLogin call made during this pass sets fresh bits and
      // triggers another pass.
      mDirtyFlags = 0
    }
    val login = this.mLogin
    var dataRESPINSALE: Int? = null
    var dataDOB: String? = null
    var dataMOBILE: String? = null
    var dataEMAIL: String? = null
    var dataRESADDR1SALE: String? = null
    var dataRESADDR2SALE: String? = null
    var dataRESADDR3SALE: String? = null
    var dataRESSTATEDESCSALE: String? = null
    var dataRESCITYDESCSALE: String? = null
    var dataCUSTNAME: String? = null
    var pinIsNull = false
    var mobileIsNull = false
    var emailIsNull = false
    // With neither bit 0x1 nor bit 0x2 set, every local stays null and the view-writing block
    // below is skipped.
    if ((dirtyFlags and 3L) != 0L) {
        if (login != null) {
            dataRESPINSALE = login.RES_PIN_SALE
            dataDOB = login.DOB
            dataRESSTATEDESCSALE = login.RES_STATE_DESC_SALE
            dataMOBILE = login.MOBILE
            dataCUSTNAME = login.CUST_NAME
            dataRESADDR2SALE = login.RES_ADDR2_SALE
            dataRESCITYDESCSALE = login.RES_CITY_DESC_SALE
            dataEMAIL = login.EMAIL
            dataRESADDR1SALE = login.RES_ADDR1_SALE
            dataRESADDR3SALE = login.RES_ADDR3_SALE
        }
        // These checks also run when login is null, so a null login shows "NA" for mobile and
        // e-mail and an empty pin.
        pinIsNull = dataRESPINSALE == null
        mobileIsNull = dataMOBILE == null
        emailIsNull = dataEMAIL == null
        // Sets 0x80 for a missing pin or 0x40 for a present one; only 0x40 lets the pin be
        // converted to text below.
        if ((dirtyFlags and 3L) != 0L) {
            dirtyFlags = dirtyFlags or if (pinIsNull) 0x80L else 0x40L
        }
        if ((dirtyFlags and 3L) != 0L) {
            dirtyFlags = dirtyFlags or if (mobileIsNull) 8L else 4L
        }
        if ((dirtyFlags and 3L) != 0L) {
            dirtyFlags = dirtyFlags or if (emailIsNull) 32L else 16L
        }
    }
    // Missing mobile and e-mail are shown as "NA", a missing pin as an empty field
    var mobileOrNa: String? = null
    var emailOrNa: String? = null
    if ((dirtyFlags and 3L) != 0L) {
        mobileOrNa = if (mobileIsNull) "NA" else dataMOBILE
        emailOrNa = if (emailIsNull) "NA" else dataEMAIL
    }
    // Example: RES_PIN_SALE 400001 sets bit 0x40, so pinText becomes "400001"; with a null pin the
    // bit is 0x80 and this yields null.
    var pinText: String? = if ((dirtyFlags and 0x40L) != 0L)
        ViewDataBinding.safeUnbox(dataRESPINSALE).toString()
    else
        null
    // A null pin replaces the text with an empty string; when no rebind bit is set, pinText is
    // reset to null, but no view is written then.
    if ((dirtyFlags and 3L) != 0L) {
        if (pinIsNull) {
            pinText = ""
        }
    }
    else {
        pinText = null
    }
    if ((dirtyFlags and 3L) != 0L) {
        // A non-empty DOB goes through AppUtils.formatDate with the "yyyy-MM-dd" pattern; a null
        // or empty DOB shows "-".
        this.dobEdit.setText(if (!dataDOB.isNullOrEmpty()) AppUtils.formatDate(dataDOB, "yyyy-MM-dd") else "-")
        TextViewBindingAdapter.setText(this.emailEdit, emailOrNa)
        // The same CUST_NAME feeds both name fields, one through setFirstWord and the other
        // through setLastWord.
        ViewBindings.setFirstWord(this.mboundView1, dataCUSTNAME)
        ViewBindings.setLastWord(this.mboundView2, dataCUSTNAME)
        TextViewBindingAdapter.setText(this.mboundView4, mobileOrNa)
        ViewBindings.setEditTextValue(this.mboundView6, dataRESADDR1SALE)
        ViewBindings.setEditTextValue(this.mboundView7, dataRESADDR2SALE)
        ViewBindings.setEditTextValue(this.mboundView8, dataRESADDR3SALE)
        // City and state use the OrNa variant, while the three address lines and the pin use plain
        // setEditTextValue.
        ViewBindings.setEditTextValueOrNa(this.cityEdit, dataRESCITYDESCSALE)
        ViewBindings.setEditTextValueOrNa(this.stateEdit, dataRESSTATEDESCSALE)
        ViewBindings.setEditTextValue(this.pincodeEdit, pinText)
    }
  }
  
  /**
   * Shared by all instances and filled once when the class loads; it maps layout ids to the slot
   * numbers that mapBindings uses.
   */
  public companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
        sViewsWithIds.put(R.id.back_arrow, 12)
        sViewsWithIds.put(R.id.tv_partnership_level, 13)
        sViewsWithIds.put(R.id.scroll_view, 14)
        sViewsWithIds.put(R.id.mr_mrs, 15)
        sViewsWithIds.put(R.id.first_name, 16)
        sViewsWithIds.put(R.id.last_name, 17)
        sViewsWithIds.put(R.id.edit_gender, 18)
        sViewsWithIds.put(R.id.tv_gender, 19)
        sViewsWithIds.put(R.id.input_email, 20)
        sViewsWithIds.put(R.id.input_mobile, 21)
        sViewsWithIds.put(R.id.date_of_birth, 22)
        sViewsWithIds.put(R.id.address_line, 23)
        sViewsWithIds.put(R.id.address_line2, 24)
        sViewsWithIds.put(R.id.address_line3, 25)
        sViewsWithIds.put(R.id.pincode_iocl, 26)
        sViewsWithIds.put(R.id.input_home_state_iocl, 27)
        sViewsWithIds.put(R.id.input_home_city_iocl, 28)
        sViewsWithIds.put(R.id.vehicleLayout, 29)
        sViewsWithIds.put(R.id.vehicleEditTextIocl, 30)
        sViewsWithIds.put(R.id.btn_submit, 31)
    }
  }
}
