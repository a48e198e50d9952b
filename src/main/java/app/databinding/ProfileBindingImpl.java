/*
 * Maps a profile header and an expandable menu, and binds no values. The views are a profile
 * image, name and view-profile texts, an img_sos image and an expandable list. The constructor
 * fills a seven-slot array by id and passes five of the views to the parent in its parameter
 * order. The inner profile layout is only read into a local. executeBindings just marks the
 * binding clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBindingImpl extends ExpandableListBinding {

    // View ids mapped to their binding indexes
    public static final SparseIntArray viewIndexes;
    /**
     * Every bit starts set, so a rebind is pending from creation.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.profile_layout, 1);
        viewIndexes.put(R.id.img_drawable_profile_image, 2);
        viewIndexes.put(R.id.tv_profile_name, 3);
        viewIndexes.put(R.id.tv_view_profile, 4);
        viewIndexes.put(R.id.img_sos, 5);
        viewIndexes.put(R.id.expandableListView, 6);
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in slot 0, and the six id-mapped views in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the list, slot 2 the circular image, slot 5 the img_sos image, slot 3 the name
        // and slot 4 the view-profile text.
        super(bindingComponent, root, (ExpandableListView) bindings[6], (CircleImageView) bindings[2],
                (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);

        ConstraintLayout profileLayout = (ConstraintLayout) bindings[1];

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // The root is the only view whose tag is cleared, because all the others are matched by
        // id.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flag.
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
            // Setting one bit makes hasPendingBindings true, and requestRebind schedules the pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
