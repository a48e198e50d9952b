/*
 * Binds one key/value row from a KeyValueData. It writes only the key, formatted, into keyView.
 * setKeyValue sets dirty bit 0x2 and invalidateAll sets 0x4, and executeBindings acts when either
 * bit is present.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.KeyValueData

/**
 * Slots 1 and 2 become the parent's key view and value view.
 */
class KeyValueBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : KeyValueBinding(bindingComponent, root, bindings[1] as TextView?, bindings[2] as TextView?) {
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills 3 slots, and sViewsWithIds places textValue at slot 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)) {}

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var keyValueKeyValue: String? = null
        val keyValue = mKeyValue
        // 0x6 matches a new key value or a full refresh.
        val javaLangStringKeyValueKey = dirtyFlags and 0x6L
        if (javaLangStringKeyValueKey != 0L) {
            if (keyValue != null) {
// read keyValue.key
                keyValueKeyValue = keyValue.key
            }
        }
        // For example, "account_number" becomes "account number" before being passed to
        // AppUtils.capitalizeWords. A null or empty key shows "NA".
        if (javaLangStringKeyValueKey != 0L) {
            // Underscores in the key are shown as spaces; a missing key shows "NA"
            this.keyView.text = if (!keyValueKeyValue.isNullOrEmpty()) AppUtils.capitalizeWords(keyValueKeyValue.replace("_", " ", false)) else "NA"
        }
    }

    /**
     * It starts with all bits set until init replaces it with 0x4.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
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
     * The value is stored before bit 0x2 is set, so the scheduled bind reads it.
     */
    override fun setKeyValue(KeyValue: KeyValueData?) {
        mKeyValue = KeyValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyChange()
        super.requestRebind()
    }

    companion object {
        // Sparse Array of children views and their respective binding IDs.
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.textValue, 2)
        }
    }

    /**
     * Registering the binding on the root and calling invalidateAll schedules the first bind.
     */
    init {
        val mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        this.keyView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
