/*
 * Binds one list row that has a text view and an email image, writing the inherited mText into the
 * text view. setText stores the string, sets bit 1 and requests a rebind, while invalidateAll sets
 * bit 2 instead. executeBindings swaps the flags to zero under the lock before binding, so a
 * setter that runs during a bind leaves its bit set for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class EmailItemBinding extends SingleTextBinding4 {

    /**
     * Only the email image has a slot in this table (slot 2). Slots 0 and 1 hold the root and the
     * text view.
     */
    public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_email, 2);
  }

  public long dirtyFlags = -1l;

  public EmailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,null, sViewsWithIds));
  }

  private EmailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, ((android.widget.TextView) bindings[1]));
            ImageView imageEmail = (ImageView) bindings[2];
            final Object tmp2 = bindings[0];
        ((androidx.constraintlayout.widget.ConstraintLayout) tmp2).setTag(null);
        this.textView.setTag(null);
            root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }


  @Override
    public final void executeBindings() {
            long dirtyFlags = 0;
    synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
    }
        String localDataBindingIsForEmail = this.mText;
        // The mask 0x3 matches when the text changed or when everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, localDataBindingIsForEmail);
        }
  }
  @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

  @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

  @Override
  public final void setText(String Text) {
            this.mText = Text;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
  }


}
