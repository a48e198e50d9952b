/*
 * Fills an enrollment form from a LoginModel. The constructor maps the layout into a 24-slot view
 * array, passes the bound views to LoginFormBinding and registers itself on the root view under
 * R.id.dataBinding. setLoginModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and writes the date of birth,
 * email, customer name and mobile into the fields.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.listeners.AppUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import app.listeners.ViewBindings
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoginModel

/**
 * The casts pick views by their index in the mapped array, so each index must hold a view of the
 * cast type, or the cast throws.
 */
class EnrollmentFormBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : LoginFormBinding(
    bindingComponent,
    view,
    os[6] as AppCompatImageView,
    os[23] as MaterialButton,
    os[20] as AppCompatCheckBox,
    os[22] as TextView,
    os[5] as TextInputEditText,
    os[3] as TextInputEditText,
    os[1] as TextInputEditText,
    os[2] as TextInputEditText,
    os[4] as TextInputEditText,
    os[19] as TextView,
    os[17] as TextView,
    os[18] as TextView,
    os[14] as TextInputEditText,
) {
    /**
     * Stores the model and sets bit 1. It then tells observers that the binding changed and
     * schedules executeBindings.
     */
    override fun setLoginModel(loginModel: LoginModel?) {
        this.mLoginModel = loginModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyChange()
        requestRebind()
    }

    var mDirtyFlags: Long = -1L

    init {
        mobileInput.tag = null
        passwordInput.tag = null
        emailInput.tag = null
        nameInput.tag = null
        (os[0] as ConstraintLayout).tag = null
        confirmInput.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {
        // ids of views without bindings, mapped to their index in the bindings array
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.btnBackEnrollment, 6)
            put(R.id.tvTitle, 7)
            put(R.id.firstNameLayout, 8)
            put(R.id.lastNameLayout, 9)
            put(R.id.emailLayout, 10)
            put(R.id.mobileLayout, 11)
            put(R.id.dateOfBirthLayout, 12)
            put(R.id.vehicleLayout, 13)
            put(R.id.vehicleEditText, 14)
            put(R.id.clDealerName, 15)
            put(R.id.tvDealerLabel, 16)
            put(R.id.tvDealerChange, 17)
            put(R.id.tvDealerName, 18)
            put(R.id.tvDealerAddress, 19)
            put(R.id.checkBoxEnrollment, 20)
            put(R.id.checkboxText, 21)
            put(R.id.checkboxTextTnC, 22)
            put(R.id.btnProccessPaymment, 23)
        }
    }
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds),
    )

    override fun hasPendingBindings(): Boolean =
        synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced. Bit 2 alone still passes
            // the mask of 3 in executeBindings, so every field is rewritten.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var loginModelDOBString: String? = null
        var loginModelMOBILEString: String? = null
        var loginModelEMAILString: String? = null
        var loginModelCUSTNAMEString: String? = null
        var emailIsEmpty = 0L
        var mobileIsEmpty = 0L
        val loginModel = loginModel

        if (dirtyFlags and 3L != 0L) {
            loginModelDOBString = loginModel?.DOB
            loginModelMOBILEString = loginModel?.MOBILE
            loginModelEMAILString = loginModel?.EMAIL
            loginModelCUSTNAMEString = loginModel?.CUST_NAME
            // These values are set only when the flags pass the mask, and they are OR-ed with
            // dirtyFlags so they pass the same mask below. For example, dirtyFlags 1 with a null
            // mobile gives 1 or 8 = 9, and 9 and 3 = 1, so mobileIsNA becomes "NA".
            mobileIsEmpty = dirtyFlags or if (loginModelMOBILEString == null) 8L else 4L
            emailIsEmpty = mobileIsEmpty or if (loginModelEMAILString == null) 32L else 16L
        }
        var emailIsNA: String? = null
        if (emailIsEmpty and 3L != 0L) {
            emailIsNA = if (loginModelEMAILString == null) "NA" else loginModelEMAILString
        }
        var mobileIsNA: String? = null
        if (mobileIsEmpty and 3L != 0L) {
            mobileIsNA = if (loginModelMOBILEString == null) "NA" else loginModelMOBILEString
        }

        if (dirtyFlags and 3L != 0L) {
            // mobileInput receives the date of birth, formatted by AppUtils.formatDate with the
            // pattern dd/MM/yyyy, or "-" when it is null or empty. CUST_NAME goes through
            // ViewBindings.setFirstWord and setLastWord to emailInput and nameInput.
            mobileInput.setText(if(loginModelDOBString.isNullOrEmpty()) "-" else AppUtils.formatDate(loginModelDOBString,"dd/MM/yyyy"))
            passwordInput.setTextValue(emailIsNA)
            ViewBindings.setFirstWord(emailInput, loginModelCUSTNAMEString)
            ViewBindings.setLastWord(nameInput, loginModelCUSTNAMEString)
            confirmInput.setTextValue(mobileIsNA)
        }
    }
}
