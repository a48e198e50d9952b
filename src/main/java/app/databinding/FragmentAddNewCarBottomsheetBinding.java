/*
 * Concrete data binding of fragment_add_new_car_bottomsheet. The public constructor has
 * mapBindings walk the inflated tree into a four-slot array, placed by sViewsWithIds. It then
 * hands the button, image and input to ButtonImageInputBinding and registers itself on the root.
 * With no variables to bind, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixsator.rewards.R;

/**
 * Binding of fragment_add_new_car_bottomsheet; its views are found by id and handed to ButtonImageInputBinding. The layout binds no variables.
 */
public final class FragmentAddNewCarBottomsheetBinding extends ButtonImageInputBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the ConstraintLayout root, so
     * the three ids take slots 1 to 3 and the array size is 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.input, 3);
    }

    /** -1 marks everything dirty until the first executeBindings. */
    public long mDirtyFlags = -1L;

    public FragmentAddNewCarBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAddNewCarBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatButton) bindings[1],
            (ImageView) bindings[2],
            (AppCompatEditText) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets the library find this binding again from the
        // root rather than mapping it a second time.
        root.setTag(R.id.dataBinding, this);
        // Runs inside the constructor, so the initial -1 is immediately replaced by 1 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings sets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
