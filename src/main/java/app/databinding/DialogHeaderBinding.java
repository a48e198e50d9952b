/*
 * Binds a dialog header layout that has no data expressions, so nothing here writes to a view. The
 * constructor maps the layout into a five-slot array, passes the close image in slot 1 to the
 * superclass, tags the root with this binding and calls invalidateAll(). invalidateAll() sets a
 * dirty bit and asks for a rebind. executeBindings() then only clears the flags, so the flags
 * matter only to hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class DialogHeaderBinding extends app.databinding.DialogHeaderBase {

    /**
     * Maps each view ID to its index in the array that mapBindings() fills. Slot 0 holds the root
     * layout and has no entry, so the IDs take slots 1 to 4.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts with all bits set, so hasPendingBindings() is true until executeBindings() runs once.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here. Clearing the flags under the same lock that
            // hasPendingBindings() uses is the whole rebind.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting one bit is enough to make hasPendingBindings() true. requestRebind() is called after the lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.imageClose, 1);
        sparseIntArray.put(R.id.icon, 2);
        sparseIntArray.put(R.id.Title, 3);
        sparseIntArray.put(R.id.tvlabel, 4);
    }

    public DialogHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private DialogHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Only slot 1 reaches the superclass. Slots 2 to 4 are cast into locals and are not kept
        // in fields.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        TextView Title = (TextView) bindings[3];
        AppCompatImageView icon = (AppCompatImageView) bindings[2];
        TextView tvlabel = (TextView) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // setting tag as view data binding so that it can be fetched
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind as soon as it is built, so the first pass
        // clears the -1 start value.
        invalidateAll();
    }
}
