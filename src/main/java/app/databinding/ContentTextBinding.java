/*
 * Binds a label Pair to two text views through a dirty-flag cycle. executeBindings() copies
 * mDirtyFlags and clears it under the lock, then writes the Pair's two parts into the texts.
 * invalidateAll() sets bit 1 and requests a rebind, and hasPendingBindings() stays true while any
 * bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;
import kotlin.Pair;

public final class ContentTextBinding extends ButtonTextBinding {
   /**
    * At -1 every bit is dirty, so the first executeBindings() writes the texts even if
    * invalidateAll() has not run yet.
    */
   public long mDirtyFlags = -1L;

   public ContentTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private ContentTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // No id map is given to mapBindings, so the three slots are filled by mapBindings alone;
      // each cast throws ClassCastException if a slot holds another view type.
      super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[1]);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.primaryText.setTag((Object)null);
      ((TextView)this.secondaryView).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking a copy and clearing it together means a concurrent invalidateAll() sets bits that
      // the next pass will see, instead of having them wiped after this pass reads them.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The label variable is read as a Pair; if it is null both texts get null.
      Pair pair = (Pair)(Object)this.labelView;
      // These nulls reach the views only when the mask matches; a null Pair therefore sets both
      // texts to null.
      String firstText = null;
      String secondText = null;
      // Mask 3 covers bit 1 set by invalidateAll() and bit 0; the initial -1 also matches.
      if ((dirtyFlags & 3L) != 0L && pair != null) {
         firstText = (String)pair.getFirst();
         secondText = (String)pair.getSecond();
      }

      if ((dirtyFlags & 3L) != 0L) {
         // The parts are crossed: with Pair("A","B"), primaryText shows "B" and secondaryView
         // shows "A".
         TextViewBindingAdapter.setText(this.primaryText, secondText);
         TextViewBindingAdapter.setText((TextView)this.secondaryView, firstText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Only bit 1 is written, which is enough to make both mask checks in executeBindings()
         // pass.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
