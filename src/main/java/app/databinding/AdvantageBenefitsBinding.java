/*
 * Abstract data-binding base holding an action button, a description text and an
 * AdvantageBenefitsData variable. A concrete subclass implements setAdvantageBenefits, and inflate
 * builds the binding from layout_insurance_banner.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.AdvantageBenefitsData;

public abstract class AdvantageBenefitsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Starts null and keeps whatever value the subclass setter last stored.
   */
  public AdvantageBenefitsData mAdvantageBenefits;

  public final MaterialButton actionButton;

  public final TextView descriptionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public AdvantageBenefitsBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, TextView descriptionText) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  public abstract void setAdvantageBenefits(AdvantageBenefitsData advantageBenefits);

    /** Inflates layout_insurance_banner through data binding (the generated XBinding.inflate form). */
    public static AdvantageBenefitsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the concrete binding for the layout. The component passed is
        // whatever DataBindingUtil.setDefaultComponent last installed, or null.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.layout_insurance_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
