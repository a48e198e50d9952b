/*
 * Binds a single text view to a String variable. setText stores the string, sets dirty bit 1 under
 * the lock, notifies observers and requests a rebind. executeBindings() then takes and clears the
 * flags and pushes mText into textView. The constructor calls invalidateAll(), so the first pass
 * writes whatever text is held at that point, even null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ImageCallBinding extends SingleTextBinding5 {
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // mText is read after the flags are cleared, so a setText that races this pass raises bit
        // 1 again and gets its own rebind.
        String text = this.mText;
        // Bit 1 comes from setText and bit 2 from invalidateAll(); either one rewrites the text.
        if ((dirtyFlags & 3L) != 0)
            TextViewBindingAdapter.setText(this.textView, text);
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
    public ImageCallBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the tagged text at 1, and image_call_no1 at 2 from
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ImageCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding as needing a full rebind before requestRebind() asks for it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setText(String Text) {
        // The value is stored before the flag is raised, so a pass that sees bit 1 finds the new
        // text.
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // notifyChange() informs any observers of this binding, and requestRebind() schedules
        // executeBindings().
        notifyChange();
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_call_no1, 2);
    }
}
