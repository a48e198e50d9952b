/*
 * Concrete binding for a photo-upload form: it maps seven view ids to slots, passes five of the
 * views (btn_submit_Photo, etComment, imageSelected, imgClose and tvChange) to ProfileFormBinding,
 * and only type-checks the card and the guideline. It binds no model values, so pendingFlags only
 * tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class PhotoUploadBinding extends ProfileFormBinding {

    /**
     * Shared by every instance; slot 0 is not listed here and holds the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Starts at all bits set so the binding counts as dirty before the constructor first calls invalidateAll().
     */
    public long pendingFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.cardImage, 1);
        VIEW_INDEX_MAP.put(R.id.guidBottom, 2);
        VIEW_INDEX_MAP.put(R.id.imageSelected, 3);
        VIEW_INDEX_MAP.put(R.id.tvChange, 4);
        VIEW_INDEX_MAP.put(R.id.imgClose, 5);
        VIEW_INDEX_MAP.put(R.id.etComment, 6);
        VIEW_INDEX_MAP.put(R.id.btn_submit_Photo, 7);
    }

    public PhotoUploadBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 8 is the slot count: slot 0 for the root ConstraintLayout plus the seven indices in
        // VIEW_INDEX_MAP.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_INDEX_MAP));
    }

    private PhotoUploadBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        super(component, root,
                (MaterialButton) views[7],
                (AppCompatEditText) views[6],
                (AppCompatImageView) views[3],
                (AppCompatImageView) views[5],
                (AppCompatTextView) views[4]);

        // Views without a field of their own are still type-checked
        CardView cardImage = (CardView) views[1];
        Guideline guideBottom = (Guideline) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        // The R.id.dataBinding tag lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used here; any non-zero value reads as pending.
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
     * Writes no views; it only clears the flag, so hasPendingBindings reports false afterward.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
