/*
 * Binds a header-and-cards layout with sixteen id-mapped views, handing only the back button, the
 * call card and the alert and cluster sections to CardLayoutBinding. The other mapped views, such
 * as guidelines, images and labels, are found and placed in the bindings array but held in no
 * field here. There are no bound variables, so invalidateAll sets flag 1 and executeBindings just
 * clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class CallPanelBinding extends app.databinding.CardLayoutBinding {

    /**
     * Slots 1 to 16 index the bindings array; slot 0 is the root, giving the 17 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.guide_start, 1);
        viewIds.put(R.id.guide_end, 2);
        viewIds.put(R.id.guide_center_horizintal, 3);
        viewIds.put(R.id.clHeader, 4);
        viewIds.put(R.id.back, 5);
        viewIds.put(R.id.clOffline, 6);
        viewIds.put(R.id.imageOffline, 7);
        viewIds.put(R.id.tvLabelPleaseSelect, 8);
        viewIds.put(R.id.clAlert, 9);
        viewIds.put(R.id.imageAlert, 10);
        viewIds.put(R.id.clCluster, 11);
        viewIds.put(R.id.imagecluster, 12);
        viewIds.put(R.id.cardCall, 13);
        viewIds.put(R.id.iconCall, 14);
        viewIds.put(R.id.tvlabelCallNow, 15);
        viewIds.put(R.id.tvCall, 16);
    }

    // state
    public long mDirtyFlags = -1L;

    public CallPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private CallPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: button (slot 5), card (13), then
        // the sections from slots 9 and 11.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work; with no expressions the exact bit is never
            // read.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
