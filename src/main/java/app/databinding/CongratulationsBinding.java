/*
 * Binds the congratulations popup, whose views are only referenced and never written, so
 * executeBindings() just clears the dirty flags. The static viewIdMap tells mapBindings which slot
 * each view with an id goes into. The constructor passes five of the sixteen slots (the button,
 * the close image and three texts) up to ButtonRowBinding, tags the root with this binding and
 * calls invalidateAll() to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class CongratulationsBinding extends ButtonRowBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root and
     * is not in the map.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Begins at -1 so every bit is set, and hasPendingBindings() answers true until the first
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.mDirtyFlags != 0L))
                return true;
            return false;
        }
    }

    // The layout's views are mapped once and handed to the private constructor.
    public CongratulationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private CongratulationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By viewIdMap, slot 15 is btnCongratulationsPopupCTA, slot 1 is imageClose, and slots 6,
        // 10 and 14 are tv_line_two, tv_score_right and tv_score_wrong.
        super(bindingComponent, root, (MaterialButton) bindings[15], (AppCompatImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks the first pass; executeBindings() only clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageClose, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.Title, 3);
        viewIdMap.put(R.id.card_view_points, 4);
        viewIdMap.put(R.id.tv_line_one, 5);
        viewIdMap.put(R.id.tv_line_two, 6);
        viewIdMap.put(R.id.layout_right_answer, 7);
        viewIdMap.put(R.id.iv_right_answer, 8);
        viewIdMap.put(R.id.tv_right_answer_points_title, 9);
        viewIdMap.put(R.id.tv_score_right, 10);
        viewIdMap.put(R.id.layout_wrong_answer, 11);
        viewIdMap.put(R.id.iv_wrong_answer, 12);
        viewIdMap.put(R.id.tv_wrong_answer_points_title, 13);
        viewIdMap.put(R.id.tv_score_wrong, 14);
        viewIdMap.put(R.id.btnCongratulationsPopupCTA, 15);
    }
}
