/*
 * Binds one WhyChooseUsData to an image and two text views. setWhyChooseUsData() stores the item,
 * sets bit 1 and requests a rebind; invalidateAll() sets bit 2. executeBindings() takes and clears
 * the flags under the lock and, when either bit is set, loads the banner URL into the image and
 * writes the description and the upper-cased title.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.WhyChooseUsData;

public final class WhyChooseUsBinding extends WhyChooseUsBannerBinding {
    public long dirtyFlags = -1L;
    public final TextView titleView;

    public WhyChooseUsBinding(DataBindingComponent component, View root) {
        // Passes no id map, so all four slots come from binding tags in the layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private WhyChooseUsBinding(DataBindingComponent component, View root, Object[] views) {
        // The base class gets the image from slot 1 and a text view from slot 2; this class's
        // titleView (slot 3) hides the base field of the same name, which is why super.titleView
        // is used below.
        super(component, root, (AppCompatImageView) views[1], (TextView) views[2]);
        this.iconView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.titleView = (TextView) views[3];
        this.titleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setWhyChooseUsData(WhyChooseUsData data) {
        // The item is stored before the dirty bit is raised, so the next executeBindings() reads this value.
        this.mWhyChooseUsData = data;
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
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WhyChooseUsData whyChooseUsData = this.mWhyChooseUsData;
        String url2 = null;
        String title = null;
        // Nonzero when the data changed (bit 1) or a full rebind was requested (bit 2).
        long j4 = flags & 3L;
        String desc = null;
        if (j4 != 0L) {
            String text = null;
            // A null item leaves the URL, title and description null, so the image gets a null URL
            // and both texts are cleared.
            if (whyChooseUsData != null) {
                url2 = whyChooseUsData.getBannerUrl();
                text = whyChooseUsData.getTitle();
                desc = whyChooseUsData.getDescription();
            }
            if (text != null) {
                // toUpperCase() with no argument uses the default locale; for example "fast
                // service" becomes "FAST SERVICE".
                title = text.toUpperCase();
            }
        }
        if (j4 != 0L) {
            ViewBindings.loadImage(this.iconView, url2);
            // titleView gets the description, and the title text goes to the base class's titleView.
            TextViewBindingAdapter.setText(this.titleView, desc);
            TextViewBindingAdapter.setText(super.titleView, title);
        }
    }
}
