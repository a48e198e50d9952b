/*
 * Gives the 29 views of a layout to the fields declared by SpinnerScreenBinding. The static table
 * gives each view id a slot in the array that mapBindings fills. The private constructor casts
 * twelve of those slots into the superclass fields. The dirty-flag methods only record whether a
 * rebind is pending, because executeBindings writes no values to any view. So binding here serves
 * view lookup and the tag that links the root view to this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class ArenaBinding extends SpinnerScreenBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root layout,
        // so these 28 entries use slots 1 to 28 and the array needs 29 slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guide_start, 1);

        VIEW_IDS.put(R.id.guide_end, 2);

        VIEW_IDS.put(R.id.clHeader, 3);

        VIEW_IDS.put(R.id.back, 4);

        VIEW_IDS.put(R.id.tvlabelArena, 5);

        VIEW_IDS.put(R.id.cardSpinner, 6);

        VIEW_IDS.put(R.id.spinnerAssit, 7);

        VIEW_IDS.put(R.id.clArena, 8);

        VIEW_IDS.put(R.id.cardDealorLocator, 9);

        VIEW_IDS.put(R.id.iconDealer, 10);

        VIEW_IDS.put(R.id.labelDealer, 11);

        VIEW_IDS.put(R.id.iconArrow, 12);

        VIEW_IDS.put(R.id.tvsubtitle, 13);

        VIEW_IDS.put(R.id.cardCall, 14);

        VIEW_IDS.put(R.id.iconCall, 15);

        VIEW_IDS.put(R.id.tvlabelCallNow, 16);

        VIEW_IDS.put(R.id.tvCall, 17);

        VIEW_IDS.put(R.id.clNexa, 18);

        VIEW_IDS.put(R.id.tvLabelProceed, 19);

        VIEW_IDS.put(R.id.clClickImage, 20);

        VIEW_IDS.put(R.id.ivCamera, 21);

        VIEW_IDS.put(R.id.tvlabelclickImage, 22);

        VIEW_IDS.put(R.id.clTalkAssist, 23);

        VIEW_IDS.put(R.id.ivTalk, 24);

        VIEW_IDS.put(R.id.tvLabelTalkAssist, 25);

        VIEW_IDS.put(R.id.tvOwnerManual, 26);

        VIEW_IDS.put(R.id.tvLabelDisclaimer, 27);

        VIEW_IDS.put(R.id.textView_disclaimer, 28);

    }

    public ArenaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 29 slots, with each view whose id is
        // in VIEW_IDS at its mapped index. For example, R.id.back maps to 4, so bindings[4] is the
        // view later cast to AppCompatImageButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, VIEW_IDS));
    }
    private ArenaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. Slots not passed up here, such as the guides and icons, are not kept
        // in any field.
        super(bindingComponent, root, ((androidx.appcompat.widget.AppCompatImageButton) bindings[4])
            , ((androidx.cardview.widget.CardView) bindings[14])
            , ((androidx.cardview.widget.CardView) bindings[9])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[20])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[18])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[23])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[24])
            , ((android.widget.Spinner) bindings[7])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[28])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[26])
            , ((android.widget.TextView) bindings[5])
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can hand it back for
        // that view later, as DataBindingUtil.getBinding does.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 1 and schedules a rebind. Since executeBindings
        // only clears the flags, that rebind just ends the pending state.
        invalidateAll();
    }
    /**
     * Starts with all bits set so any check before the constructor runs invalidateAll() reports pending work.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until the next executeBindings sets the
        // flags back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
