/*
 * Abstract binding for a dealer range row that holds its container layout, a name text and a
 * DealerRange variable. The constructor stores the two views. setDealerRange is left to a
 * subclass, and getDealerRange returns mDealerRange, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.DealerRange;

public abstract class DealerRangeBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final ConstraintLayout container;
   public final TextView nameText;
   /**
    * The only mutable field; getDealerRange returns this reference without change.
    */
   public DealerRange mDealerRange;

   static {
      DEFAULT_VALUE = 0;
   }

   public DealerRangeBinding(Object _bindingComponent, View _root,
       ConstraintLayout container, TextView nameText) {
      super(_bindingComponent, _root, 0);
      this.container = container;
      this.nameText = nameText;
   }

   /**
    * getDealerRange only reflects this call if the implementation writes mDealerRange.
    */
   public abstract void setDealerRange(DealerRange dealerRange);

   public DealerRange getDealerRange() {
       return mDealerRange;
   }

    /** Inflates row_dealer_range through data binding (the generated XBinding.inflate form). */
    public static DealerRangeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_dealer_range, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
