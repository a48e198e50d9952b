/*
 * Maps a 14-slot view tree and pushes a title string and a BadgesDetails object into a title text,
 * an icon image and a description text. Each setter stores its value, raises its own dirty bit (1
 * for the title, 2 for the details) and requests a rebind. executeBindings() takes and clears the
 * bits under the lock and updates only the views those bits cover. invalidateAll() sets bit 4,
 * which falls inside both masks 5 and 6, so it refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.BadgesDetails;

public final class BadgeDetailsBinding3 extends BadgeDetailsBinding2 {
    /**
     * Maps layout ids of views that carry no binding tag to slots 5 through 13 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 4.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView descriptionView;

    static {
        sViewsWithIds.put(R.id.btnBackBadgeDetails, 5);
        sViewsWithIds.put(R.id.clTopBanner, 6);
        sViewsWithIds.put(R.id.imageLabelBadge, 7);
        sViewsWithIds.put(R.id.tv_points, 8);
        sViewsWithIds.put(R.id.btnClaim, 9);
        sViewsWithIds.put(R.id.btnCTA, 10);
        sViewsWithIds.put(R.id.layoutCliam, 11);
        sViewsWithIds.put(R.id.tvDescriptionLabel, 12);
        sViewsWithIds.put(R.id.recyclerBadgeDescription, 13);
    }

    public BadgeDetailsBinding3(DataBindingComponent component, View root) {
        // Walks the tree from root into 14 slots: slot 0 is the root layout, 1 to 4 come from
        // binding tags, and 5 to 13 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private BadgeDetailsBinding3(DataBindingComponent component, View root, Object[] views) {
        // Slot 3 becomes descriptionView in the base class. Slots 1, 2 and 4 are kept as fields of
        // this class.
        super(component, root, (AppCompatImageView) views[5], (MaterialButton) views[10], (MaterialButton) views[9], (TextView) views[8], (TextView) views[3]);
        ConstraintLayout topBanner = (ConstraintLayout) views[6];
        ConstraintLayout labelBadge = (ConstraintLayout) views[7];
        ConstraintLayout claimLayout = (ConstraintLayout) views[11];
        RecyclerView descriptionList = (RecyclerView) views[13];
        TextView descriptionLabel = (TextView) views[12];
        ((ConstraintLayout) views[0]).setTag(null);
        // Each tagged view has its layout tag cleared once it has been captured in a field.
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        this.iconView = (AppCompatImageView) views[2];
        this.iconView.setTag(null);
        this.descriptionView = (TextView) views[4];
        this.descriptionView.setTag(null);
        this.descriptionView.setTag(null);
        // Stores this binding on the root under the dataBinding id, where the library's lookup of
        // an existing binding for that view finds it.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 so the first pass fills the title, icon and description.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is neither variable bit, but masks 5 and 6 both include it, so one pass rebinds
            // every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setHandler(BadgesDetails details) {
        // The field is written before the bit is raised, so a pass that sees bit 2 also reads the
        // new details.
        this.mHandler = details;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Tells observers of this binding that a property changed, then schedules the view update.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTitle(String label) {
        this.mTitle = label;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing under the same lock means a setter called during this pass sets
            // a fresh bit and triggers another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.mTitle;
        BadgesDetails badges = this.mHandler;
        // True only when the title or full-rebind bit is set and the label is null; an empty but
        // non-null label counts as present.
        boolean labelEmpty = ((flags & 5) != 0) && (label == null);
        if ((5 & flags) != 0) {
            // Records the chosen branch as bit 16 (null label) or bit 8, and only in the local
            // copy of the flags.
            flags |= labelEmpty ? 16L : 8L;
        }
        String title = null;
        String title2 = null;
        String title3 = null;
        // Mask 6 is bit 2 or bit 4. With no details object, all three strings stay null, so the
        // icon gets a null URL and the description is cleared.
        if ((6 & flags) != 0 && badges != null) {
            String detailsTitle = badges.getTitle();
            String iconUrl = badges.getIconDetails();
            String description = badges.getDescription();
            title = detailsTitle;
            title2 = iconUrl;
            title3 = description;
        }
        String labelValue = null;
        if ((5 & flags) != 0) {
            // Example: setTitle(null) sets bit 1, so flags & 5 is nonzero, labelEmpty is true and
            // the title shows the badge_details string resource.
            labelValue = labelEmpty
                    ? titleView.getResources().getString(R.string.badge_details)
                    : label;
        }
        if ((5 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, labelValue);
        }
        if ((6 & flags) != 0) {
            // Loads the icon from the details' getIconDetails() value.
            ViewBindings.loadImage(this.iconView, title2);
            TextViewBindingAdapter.setText(this.descriptionView, title3);
            TextViewBindingAdapter.setText(this.descriptionView, title);
        }
    }
}
