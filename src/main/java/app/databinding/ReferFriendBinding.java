/*
 * Concrete binding for a referral form with name, email, mobile and car fields, a dealer section
 * and a button, which it passes up to EditFormBinding. The constructor maps 19 ids into a 20-slot
 * array, hands ten of the views to the superclass and only casts the rest. No variables are bound.
 * executeBindings() just clears mDirtyFlags, invalidateAll() sets it to 1 and requests a rebind,
 * and hasPendingBindings() checks whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsator.rewards.R;

public final class ReferFriendBinding extends EditFormBinding {
   /**
    * Slots run from 1 to 19 with the root at 0, so the largest slot is 19 and mapBindings needs 20
    * entries; adding a view means raising that count.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1 so every bit reads as dirty until invalidateAll() runs.
    */
   public long mDirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.bannerMain, 1);
      VIEW_IDS.put(R.id.btnBackEferFriend, 2);
      VIEW_IDS.put(R.id.tvHeading, 3);
      VIEW_IDS.put(R.id.etFirstNameLayout, 4);
      VIEW_IDS.put(R.id.etFirstName, 5);
      VIEW_IDS.put(R.id.etLastNameLayout, 6);
      VIEW_IDS.put(R.id.etLastName, 7);
      VIEW_IDS.put(R.id.etEmailLayout, 8);
      VIEW_IDS.put(R.id.etEmail, 9);
      VIEW_IDS.put(R.id.etMobileNoLayout, 10);
      VIEW_IDS.put(R.id.etMobileNo, 11);
      VIEW_IDS.put(R.id.etSelectCarLayout, 12);
      VIEW_IDS.put(R.id.etSelectCar, 13);
      VIEW_IDS.put(R.id.clDealerName, 14);
      VIEW_IDS.put(R.id.tvDealerLabel, 15);
      VIEW_IDS.put(R.id.tvDealerChange, 16);
      VIEW_IDS.put(R.id.tvDealerName, 17);
      VIEW_IDS.put(R.id.tvDealerAddress, 18);
      VIEW_IDS.put(R.id.btnReferFriend, 19);
   }

   public ReferFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The 20 here must stay one above the largest slot in VIEW_IDS, or the casts below would
      // index past the array.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
   }

   private ReferFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass receives the back button first, then the refer button, then the email,
      // first name, last name, mobile and car fields, and finally the dealer address, change and
      // name texts. For example, slot 9 (etEmail) is the third view, ahead of slot 5
      // (etFirstName).
      super(bindingComponent, root, (AppCompatImageView)bindings[2], (MaterialButton)bindings[19], (AppCompatEditText)bindings[9], (AppCompatEditText)bindings[5], (AppCompatEditText)bindings[7], (AppCompatEditText)bindings[11], (TextInputEditText)bindings[13], (TextView)bindings[18], (TextView)bindings[16], (TextView)bindings[17]);
      // Views the binding does not keep are only type-checked.
      AppCompatImageView bannerImage = (AppCompatImageView)bindings[1];
      // If the layout changes the type of a view at one of these ids, construction fails here with
      // ClassCastException.
      ConstraintLayout dealerLayout = (ConstraintLayout)bindings[14];
      TextInputLayout emailLayout = (TextInputLayout)bindings[8];
      TextInputLayout firstNameLayout = (TextInputLayout)bindings[4];
      TextInputLayout lastNameLayout = (TextInputLayout)bindings[6];
      TextInputLayout mobileNoLayout = (TextInputLayout)bindings[10];
      TextInputLayout selectCarLayout = (TextInputLayout)bindings[12];
      TextView dealerLabelText = (TextView)bindings[15];
      TextView headingText = (TextView)bindings[3];
      ((NestedScrollView)bindings[0]).setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding before invalidateAll(), so the tag
      // is in place once a rebind is requested.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this){
         // No view receives data; zeroing the flags is the whole effect, after which
         // hasPendingBindings() returns false until the next invalidateAll().
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         // Starting from -1, this is true from construction until the first executeBindings(), and
         // invalidateAll() makes it true again by writing 1.
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      // Resets flags to exactly 1, discarding any other bits, before calling requestRebind().
      synchronized(this){
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
