/*
 * Locates a ConstraintLayout root and sixteen views by id into one array and hands twelve of them,
 * typed, to its superclass. The public constructor runs mapBindings with sViewsWithIds, then
 * chains to the private constructor, which casts the slots and registers the binding on the root.
 * No variables are bound, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class AudioInputBinding extends FuelFilterBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here and is read
     * by the constructor as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public AudioInputBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, slots 0 to 16, one more than the highest slot in sViewsWithIds;
        // null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_vertical_start_22, 1);
        sViewsWithIds.put(R.id.gl_vertical_end_22, 2);
        sViewsWithIds.put(R.id.gl_vertical_end_10, 3);
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.img_mic_animation, 6);
        sViewsWithIds.put(R.id.audio_layout, 7);
        sViewsWithIds.put(R.id.et_audio_text, 8);
        sViewsWithIds.put(R.id.img_edit_pencil, 9);
        sViewsWithIds.put(R.id.record_button, 10);
        sViewsWithIds.put(R.id.cardSpinner, 11);
        sViewsWithIds.put(R.id.sp_audio_text, 12);
        sViewsWithIds.put(R.id.icDrop, 13);
        sViewsWithIds.put(R.id.play_audio, 14);
        sViewsWithIds.put(R.id.ll_submit_add, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }

    private AudioInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in id order: for example slot
        // 7 comes first and slot 4 comes last.
        super(bindingComponent, root, (ConstraintLayout) bindings[7], (CardView) bindings[11],
                (AppCompatEditText) bindings[8], (AppCompatImageButton) bindings[5],
                (AppCompatImageButton) bindings[9], (AppCompatImageView) bindings[6],
                (ConstraintLayout) bindings[15], (AppCompatImageButton) bindings[14],
                (MaterialButton) bindings[10], (Spinner) bindings[12], (MaterialButton) bindings[16],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding on the root return
        // this instance; invalidateAll comes next so the first frame runs executeBindings.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value written here besides 0; any nonzero value counts as a
            // pending rebind.
            mDirtyFlags = 1;
        }
        // Called outside the lock; requestRebind schedules executeBindings for a later frame
        // instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the pending flag is the whole effect of a rebind.
            mDirtyFlags = 0;
        }
    }
}
