/*
 * Concrete binding for a layout with a back button, a heading, a spinner card and a Spinner, with
 * no bound values written to the views. The constructor maps five slots and passes the back
 * button, card and spinner (slots 1, 3, 4) to the superclass. It then clears the root's tag,
 * registers itself on the root and calls invalidateAll. executeBindings only clears the flags, so
 * the bit that invalidateAll sets serves only to make hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class SpinnerCardBinding2 extends SpinnerCardBinding  {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.back, 1);
        VIEW_IDS.put(R.id.label_car_details_heading, 2);
        VIEW_IDS.put(R.id.card_spinner, 3);
        VIEW_IDS.put(R.id.spinner, 4);
    }
    public long mDirtyFlags = -1L;

    public SpinnerCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the ConstraintLayout root at 0 and the four VIEW_IDS entries at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private SpinnerCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[1]
            , (CardView) bindings[3]
            , (Spinner) bindings[4]
            );
        TextView heading = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLabel(String label) {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This class binds no variables, so clearing the flags is the whole of executeBindings().
            mDirtyFlags = 0L;
        }
    }
}
