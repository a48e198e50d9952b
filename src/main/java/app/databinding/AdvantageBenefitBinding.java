/*
 * Holds the views of one benefit row (an icon, a title, a description and a divider) and the
 * benefit record they show. Subclasses receive the views, already inflated, through the
 * constructor and implement setBenefit. getBenefit returns the mBenefit field as it stands.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.AdvantageBenefitsData;

public abstract class AdvantageBenefitBinding extends ViewDataBinding {
     public final ImageView iconView;
     public final TextView titleView;
     public final TextView descriptionView;
     public final View dividerView;
     /**
      * Non-final, so a setBenefit implementation can replace it. It is null until something
      * assigns it.
      */
     public AdvantageBenefitsData mBenefit;

     public AdvantageBenefitBinding(Object _bindingComponent, View _root,
                                       ImageView image, TextView head, TextView
                                                    message,View divider){
          super(0, _root, _bindingComponent);
          this.iconView = image;
          this.titleView = head;
          this.descriptionView = message;
          this.dividerView = divider;
     }

     public static final int NO_ID = 0;


     public abstract void setBenefit(AdvantageBenefitsData transaction);

     public AdvantageBenefitsData getBenefit() {
         return mBenefit;
     }
}
