/*
 * Shows one KeyValueData as two texts, the key and the value. setKeyValueData stores the model,
 * sets bit 0 and schedules a rebind. executeBindings takes and clears the flags under the lock,
 * reads key and value, and writes them to keyText and valueText. The constructor maps three tagged
 * slots with no id table and calls invalidateAll, so the first pass writes the views even with no
 * model, leaving both texts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.KeyValueData;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class KeyValueBinding4 extends KeyValueBinding3 {
    // Bit 0: key/value data changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Snapshot and clear under one lock, so data set after this point marks bit 0 again and is
        // not lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        KeyValueData keyValueData = this.mKeyValueData;

        String keyValueKey = null;
        Object keyValueValue = null;
        // With a null model, key and value stay null and both views are cleared.
        if (!((localDirtyFlags & 3L) == 0) && keyValueData != null) {
            keyValueKey = keyValueData.getKey();
            keyValueValue = keyValueData.getValue();
        }

        if ((localDirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.keyText, keyValueKey);
            // The value is held as Object and cast to CharSequence; a non-null value of another
            // type, such as an Integer, throws ClassCastException here.
            TextViewBindingAdapter.setText(this.valueText, (CharSequence) keyValueValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public KeyValueBinding4(DataBindingComponent bindingComponent, View root) {
        // No id table: every mapped view carries a binding tag. Slot 0 is the root, 1 the key and
        // 2 the value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private KeyValueBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.keyText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setKeyValueData(KeyValueData keyValueData) {
        // The model is stored before the flag, so a pass that sees bit 0 reads it.
        this.mKeyValueData = keyValueData;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        super.requestRebind();
    }
}
