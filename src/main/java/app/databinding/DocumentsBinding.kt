/*
 * Binds a documents screen whose RecyclerView adapter is a DocumentsAdapter. The three setters
 * setIconRes, setBadgeCount and setLabel each set a dirty bit, and executeBindings reads and
 * clears the bits under a lock. The label and badge count go to five circle views through
 * ViewBindings.applyCircleColor. The icon value picks which document images the adapter's vaults
 * list holds, and then the adapter is told its data changed. The adapter's documents list is only
 * read, and vaults is rebuilt from it on each bind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapter.DocumentsAdapter
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.ixsator.rewards.R
import com.ixsator.rewards.views.CircleBackground
import app.listeners.ViewBindings

/**
 * Documents Binding.
 */
class DocumentsBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>) : BaseHomeBinding(bindingComponent, view, bindings[7] as ImageButton, bindings[16] as ConstraintLayout,
        bindings[22] as FloatingActionButton, bindings[20] as FloatingActionMenu,
        bindings[21] as FloatingActionButton, bindings[24] as FloatingActionButton,
        bindings[23] as FloatingActionButton, bindings[25] as FloatingActionButton, bindings[4] as CircleBackground,
        bindings[5] as CircleBackground, bindings[2] as CircleBackground, bindings[3] as CircleBackground, bindings[1] as CircleBackground, bindings[6] as RecyclerView) {

    /**
     * The bits are 0x1 for iconRes, 0x2 for badgeCount, 0x4 for label and 0x8 for a full
     * invalidation from invalidateAll, which also replaces the initial -1 during init.
     */
    var dirtyFlags = -1L
    override fun executeBindings() {
        var dirtyFlags: Long

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // iconRes is compared against view IDs below. ViewDataBinding.safeUnbox turns a null
        // Integer into 0, and 0 selects every image.
        val vaultsValue = iconRes
        val documentTypeValue = badgeCount
        val vaultIdValue = label

        var vaultName_getvaultName = 0
        var vaults_size = 0

        if (dirtyFlags and 0x9L != 0L) {
            vaults_size = ViewDataBinding.safeUnbox(vaultsValue)
        }
        // 0xE means the badge count, the label or a full invalidation. So changing iconRes alone
        // never recolours the circles, and the 0x9 check below never refilters the list when only
        // the label or count changes.
        if (dirtyFlags and 0xEL != 0L) {
            vaultName_getvaultName = ViewDataBinding.safeUnbox(documentTypeValue)
        }
        if (dirtyFlags and 0xEL != 0L) {

            ViewBindings.applyCircleColor(this.circle1, vaultIdValue, vaultName_getvaultName)
            ViewBindings.applyCircleColor(this.circle2, vaultIdValue, vaultName_getvaultName)
            ViewBindings.applyCircleColor(this.circle3, vaultIdValue, vaultName_getvaultName)
            ViewBindings.applyCircleColor(this.circle4, vaultIdValue, vaultName_getvaultName)
            ViewBindings.applyCircleColor(this.circle5, vaultIdValue, vaultName_getvaultName)

        }
        if (dirtyFlags and 0x9L != 0L) {
            val view = this.recyclerView
            // When no DocumentsAdapter is attached, including when there is no adapter at all,
            // nothing is filtered or notified.
            if (view.adapter is DocumentsAdapter) {
                val adapter = view.adapter as DocumentsAdapter
                // Clearing first keeps repeated binds from appending the same images again.
                adapter.vaults.clear()
                val documetsVault = adapter.documents
                val vaults = adapter.vaults
                // A value of 0 copies the images of every document, in document order.
                if (vaults_size == 0) {
                    documetsVault.forEach { it.images.let { vaults.addAll(it) } }
                } else {
                    // Keeps only the images of the document type whose icon is selected
                    documetsVault.forEach {

                        it.images.forEach {
                            // Example: with iconRes equal to R.id.icon_puc_document, only images
                            // whose imageName is exactly "PUC" are kept, taken from all documents.
                            // An ID that matches none of the five branches leaves vaults empty.
                            when (vaults_size) {
                                R.id.icon_rc_document -> {
                                    if (it.imageName == "RC") {
                                        vaults.add(it)
                                    }
                                }
                                R.id.icon_policy_document -> {
                                    if (it.imageName == "MI") {
                                        vaults.add(it)
                                    }
                                }
                                R.id.icon_puc_document -> {
                                    if (it.imageName == "PUC") {
                                        vaults.add(it)
                                    }
                                }
                                R.id.icon_license_document -> {
                                    if (it.imageName == "DL") {
                                        vaults.add(it)
                                    }
                                }
                                R.id.icon_other_document -> {
                                    if (it.imageName == "OT") {
                                        vaults.add(it)
                                    }
                                }
                            }
                        }
                    }
                }
                // The callback gets true when no image matched and is skipped if the adapter has
                // none set. notifyDataSetChanged then makes the list redraw from the rebuilt
                // vaults.
                adapter.onSelectionChanged?.invoke(vaults.isEmpty())
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setIconRes(value: Int?) {
        this.mIconRes = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyChange()
        requestRebind()
    }

    override fun setLabel(value: String?) {
        this.mLabel = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyChange()
        requestRebind()
    }

    override fun setBadgeCount(value: Int?) {
        this.mBadgeCount = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyChange()
        requestRebind()
    }

    companion object {
        @JvmField
        val viewIndexes = SparseIntArray()


        /**
         * These IDs have no binding expressions. mapBindings stores each one at its slot in the
         * 26-entry array, so slots 7, 16 and 20 to 25 supply the base class with its back button,
         * blank layout and FAB views.
         */
        init {
            viewIndexes.put(R.id.back, 7)
            viewIndexes.put(R.id.text_document_heading, 8)
            viewIndexes.put(R.id.card_tab_document, 9)
            viewIndexes.put(R.id.text_row_document, 10)
            viewIndexes.put(R.id.text_policy_document, 11)
            viewIndexes.put(R.id.text_puc_document, 12)
            viewIndexes.put(R.id.text_license_document, 13)
            viewIndexes.put(R.id.text_other_document, 14)
            viewIndexes.put(R.id.text_label_allfiles, 15)
            viewIndexes.put(R.id.blankLayout, 16)
            viewIndexes.put(R.id.ic_document_blank, 17)
            viewIndexes.put(R.id.text_error, 18)
            viewIndexes.put(R.id.guide_bottom, 19)
            viewIndexes.put(R.id.fab_menu, 20)
            viewIndexes.put(R.id.fab_others, 21)
            viewIndexes.put(R.id.fab_license, 22)
            viewIndexes.put(R.id.fab_puc, 23)
            viewIndexes.put(R.id.fab_policy, 24)
            viewIndexes.put(R.id.fab_rc, 25)
        }
    }

    /**
     * Slots 1 to 6 hold the five circles and the recycler view, whose tags are reset here, and
     * slot 0 is the root ConstraintLayout.
     */
    init {
        this.circle1.tag = null
        this.circle2.tag = null
        this.circle3.tag = null
        this.circle4.tag = null
        this.circle5.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.recyclerView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewIndexes))
}
