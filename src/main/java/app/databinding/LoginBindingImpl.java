/*
 * Maps the login screen and binds no values. The screen has a guideline, a logo, a logout image
 * and a fragment container. The constructor fills a five-slot array by id, passes the logout image
 * to the parent, clears the root tag and registers itself on the root. executeBindings only marks
 * the binding clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixsator.rewards.R;

public final class LoginBindingImpl extends ImageBaseBinding {

    // View ids mapped to their binding indexes
    public static final SparseIntArray viewIndexes;
    /**
     * Every bit starts set, so hasPendingBindings is true before the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.guidMid, 1);
        viewIndexes.put(R.id.logo_login1, 2);
        viewIndexes.put(R.id.logout, 3);
        viewIndexes.put(R.id.container_login, 4);
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0, and slots 1 to 4 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the logout view, is the only view the parent receives.
        super(bindingComponent, root, (ImageView) bindings[3]);

        FragmentContainerView containerLogin = (FragmentContainerView) bindings[4];
        Guideline guidMid = (Guideline) bindings[1];
        ImageView logoLogin1 = (ImageView) bindings[2];

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other views are matched by id.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
            dirtyFlags = 0L;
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
            // A single bit is enough because no setter exists, and any nonzero value makes
            // hasPendingBindings true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
