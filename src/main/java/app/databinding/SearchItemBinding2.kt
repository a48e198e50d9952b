/*
 * Binds one search result row. setSearchData stores the item, sets bit 1 and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings takes and clears the flags under a lock. When
 * either bit is set, it writes the formatted content into subtitle and a formatted date into
 * title.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ixsator.rewards.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.listeners.AppUtils

/**
 * Slot 1 is title and slot 2 is subtitle. Slot 0 is the root layout, and slots 3 and 4 come from
 * the id table.
 */
class SearchItemBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : SearchItemBinding(bindingComponent, root, bindings[2] as TextView, bindings[1] as TextView) {
    /**
     * Starts at -1, so every bit reads as dirty before the first bind.
     */
    var mDirtyFlags: Long = -1

    init {
        subtitle.setTag(null)
        title.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val searchData = this.mSearchData
        var content: String? = null
        var date: String? = null
        // A null item leaves both strings null, which later shows an empty subtitle and NA in the
        // title.
        if (dirtyFlags and 3L != 0L && searchData != null) {
            content = searchData.content
            date = searchData.date
        }
        if (dirtyFlags and 3L != 0L) {
            val contentView = subtitle
            val contentStr: String?
            if (!content.isNullOrEmpty()) {
                val formatted = AppUtils.capitalizeWords(content)
                contentStr = formatted?.replace("_", " ", false)
            } else {
                contentStr = ""
            }
            contentView.text = contentStr
            val dateView = title
            // The input must match the pattern with milliseconds and a literal Z, and it is read
            // as GMT. It is then printed in the device's default zone and locale as day, short
            // month, year, two spaces, hour, minute and marker. Any parse error keeps the dash.
            if (!date.isNullOrEmpty()) {
                var dateStr = "-"
                if (AppUtils.isNotEmpty(date)) {
                    try {
                        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        sdf.timeZone = TimeZone.getTimeZone("GMT")
                        val parsed: Date? = sdf.parse(date)
                        val millis: Long? = parsed?.time
                        dateStr = SimpleDateFormat("dd MMM yyyy  HH:mm a", Locale.getDefault()).format(millis)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                dateView.text = dateStr
            } else {
                dateView.text = "NA"
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with bit 2, so the next executeBindings passes mask 3 and rewrites both
     * views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun setSearchData(SearchData: com.ixsator.rewards.data_model.SearchData?) {
        this.mSearchData = SearchData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the two unbound layout ids to slots 3 and 4 of the five-slot array that
            // mapBindings fills.
            sViewsWithIds.put(R.id.clTopView, 3)
            sViewsWithIds.put(R.id.divider, 4)
        }
    }
}
