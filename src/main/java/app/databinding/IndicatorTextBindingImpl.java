/*
 * Binds one text value into a layout that holds an indicator image and a text view. setText stores
 * the string in mText, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags and writes mText to the text view when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class IndicatorTextBindingImpl extends TextBindingBase {

    // View ids mapped to their binding indexes
    public static final SparseIntArray viewIndexes;
    /**
     * Every bit starts set, so a pending rebind is reported from creation.
     */
    public long dirtyFlags = -1L;
    public final TextView textView;

    static {
        viewIndexes = new SparseIntArray();
        // Only the indicator is found by id. Slot 1, the text view, is found through its layout
        // tag.
        viewIndexes.put(R.id.indicator, 2);
    }

    public IndicatorTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);

        // Three slots: the root, the tagged text view and the indicator.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes);

        ImageView indicator = (ImageView) bindings[2];

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Kept as a field because executeBindings writes to it. Its binding tag is then cleared.
        textView = (TextView) bindings[1];
        textView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        String textFlag;

        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            // Resetting inside the lock means a setText during the pass leaves a fresh bit for the
            // next pass.
            dirtyFlags = 0;
        }

        textFlag = this.mText;

        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // A null mText is passed on as it is. TextViewBindingAdapter.setText skips the write
            // when the view already shows equal text.
            TextViewBindingAdapter.setText(this.textView, textFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 differs from setText's 0x1, and both fall inside the 0x3 mask that
            // executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
