/*
 * Binds a key/value pair of strings to two text views. setLabels stores the pair, sets dirty bit 1
 * and requests a rebind. executeBindings reads and clears the flags under the lock. When bit 1 or
 * the invalidation bit 2 is set, it writes the pair's first element to keyText and the second to
 * valueText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Pair;

public final class LabelValueBinding extends LabelPairBinding {
    public long mDirtyFlags;

    public LabelValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // No id table is passed: all three views (the root and two texts) are found through their
        // binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private LabelValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.keyText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Pair pair = this.labels;
        long labelsDirty = dirtyFlags & 3;
        String key;
        String value;
        // A null pair clears both texts by binding null rather than leaving the old values in
        // place.
        if (labelsDirty == 0 || pair == null) {
            key = null;
            value = null;
        } else {
            // The casts rely on both elements being strings, as the Pair<String, String> parameter
            // of setLabels declares.
            key = (String) pair.getFirst();
            value = (String) pair.getSecond();
        }
        if (labelsDirty != 0) {
            TextViewBindingAdapter.setText(this.keyText, key);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidation bit. With it set, the next pass rebinds both texts even if
            // setLabels was never called, so they receive null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setLabels(Pair<String, String> labels) {
        this.labels = labels;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
