/*
 * Concrete binding for a form that raises a concern: it maps fifteen view ids to slots, passes
 * btnSubmit, tvCategory, tvIssueType and tvSelectCar to ButtonInputBinding, and only type-checks
 * the other mapped views. No model values are bound, so pendingFlags only records whether a rebind
 * was requested: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixsator.rewards.R;

public final class RaiseConcernBinding extends ButtonInputBinding {

    /**
     * Shared by all instances; indices 1 to 15 are filled by id and slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Starts at -1 (all bits set) and becomes 1 when the constructor calls invalidateAll.
     */
    public long pendingFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.guide_start, 1);
        VIEW_INDEX_MAP.put(R.id.guide_end, 2);
        VIEW_INDEX_MAP.put(R.id.clHeader, 3);
        VIEW_INDEX_MAP.put(R.id.back, 4);
        VIEW_INDEX_MAP.put(R.id.cardCar, 5);
        VIEW_INDEX_MAP.put(R.id.tvSelectCar, 6);
        VIEW_INDEX_MAP.put(R.id.cardIssue, 7);
        VIEW_INDEX_MAP.put(R.id.tvIssueType, 8);
        VIEW_INDEX_MAP.put(R.id.cardCategory, 9);
        VIEW_INDEX_MAP.put(R.id.tvCategory, 10);
        VIEW_INDEX_MAP.put(R.id.etConcern, 11);
        VIEW_INDEX_MAP.put(R.id.imageAttach, 12);
        VIEW_INDEX_MAP.put(R.id.tvlabel, 13);
        VIEW_INDEX_MAP.put(R.id.btnCancel, 14);
        VIEW_INDEX_MAP.put(R.id.btnSubmit, 15);
    }

    public RaiseConcernBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The 16 slots cover index 0 plus the fifteen mapped indices; a new id with a higher index
        // needs a larger count.
        this(component, root, ViewDataBinding.mapBindings(component,
                root,
                16,
                null,
                VIEW_INDEX_MAP));
    }

    private RaiseConcernBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // tvCategory, tvIssueType and tvSelectCar are all cast to TextInputEditText, so mixing up
        // their slots still passes the cast and binds the wrong field.
        super(component, root,
                (MaterialButton) views[15],
                (TextInputEditText) views[10],
                (TextInputEditText) views[8],
                (TextInputEditText) views[6]);

        // Views without a field of their own are still type-checked
        AppCompatImageButton back = (AppCompatImageButton) views[4];
        MaterialButton btnCancel = (MaterialButton) views[14];
        CardView cardCar = (CardView) views[5];
        CardView cardCategory = (CardView) views[9];
        CardView cardIssue = (CardView) views[7];
        ConstraintLayout clHeader = (ConstraintLayout) views[3];
        AppCompatEditText etConcern = (AppCompatEditText) views[11];
        Guideline guideEnd = (Guideline) views[2];
        Guideline guideStart = (Guideline) views[1];
        AppCompatImageView imageAttach = (AppCompatImageView) views[12];
        TextView tvlabel = (TextView) views[13];
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * With no bound values, a rebind pass only resets pendingFlags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
