package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import app.adapters.TextBindingAdapter;
import ui.Pair2;

/**
 * Binds a key/value pair of strings to two text views.
 */
public final class LabelValueBinding extends LabelPairBinding {
    public long mDirtyFlags;

    public LabelValueBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Three slots: the root and the two text views; no views are found by id only.
        this(bindingComponent, view, ViewDataBinding.K(bindingComponent, view, 3, null, null));
    }

    private LabelValueBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        // All bits set so the first pass writes both texts.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.keyText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        I();
    }

    @Override
    public final void A() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Pair2 pair = this.mLabels;
        // Mask 3 covers bit 1 (labels set) and bit 2 (full invalidation).
        long labelsDirty = dirtyFlags & 3;
        String key;
        String value;
        // A null pair clears both texts instead of leaving old values.
        if (labelsDirty == 0 || pair == null) {
            key = null;
            value = null;
        } else {
            // The casts assume the pair holds strings, as the setter's type requires.
            key = (String) pair.first;
            value = (String) pair.second;
        }
        if (labelsDirty != 0) {
            TextBindingAdapter.setText(this.keyText, key);
            TextBindingAdapter.setText(this.valueText, value);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            // Bit 2 forces a full rebind even before any labels are set.
            this.mDirtyFlags = 2;
        }
        L();
    }

    @Override
    public final void setLabels(Pair2<String, String> labels) {
        // Store first so the pass that picks up bit 1 sees the new pair.
        this.mLabels = labels;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        u();
        L();
    }
}
