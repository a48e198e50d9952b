/*
 * Binds a label and a selected flag to a row's text view and action icon. Each setter ORs in a
 * dirty bit (0x1 label, 0x2 selected; 0x4 means everything), notifies observers and requests a
 * rebind. executeBindings then updates only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;
import app.listeners.ViewBindings;

public final class AddRemoveItemBinding extends AddRemoveBinding2 {
  public long mDirtyFlags = -1L;

  public final TextView mboundView1;

  public AddRemoveItemBinding(DataBindingComponent bindingComponent, View root) {
    // Finds three views by their binding tags: slot 0 is the ConstraintLayout root, 1 the label
    // TextView and 2 the action icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private AddRemoveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2]);
    this.actionIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Lets the binding be looked up later from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }
  @Override
  public final void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing inside the lock means a setter that runs during this pass sets a bit
      // for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    int selectedDrawableIcAddNexaDrawableIcRemoveBlack24dp = 0;
    String label = mLabel;
    Boolean selected = mSelected;
    boolean selectedBoolean = false;

    // 0x6 means "selected changed or full invalidate". After setSelected(true) the flags are 0x2,
    // so the icon becomes ic_remove_black_24dp. ViewDataBinding's unbox helper turns a null
    // selection into false, which gives ic_add_nexa.
    if ((dirtyFlags & 0x6L) != 0) {

        selectedBoolean = ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0x6L) != 0) {
            if(selectedBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        selectedDrawableIcAddNexaDrawableIcRemoveBlack24dp = selectedBoolean ? R.drawable.ic_remove_black_24dp : R.drawable.ic_add_nexa;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindings.setImage(this.actionIcon, selectedDrawableIcAddNexaDrawableIcRemoveBlack24dp);
    }
    // After only setSelected the flags are 0x2, and 0x2 & 0x5 is 0, so the label text is left
    // alone.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, label);
    }
  }
}
