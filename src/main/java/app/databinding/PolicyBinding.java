/*
 * Abstract binding for one policy list item that holds a card, three buttons and nine text views,
 * plus a MyPolicyModel variable. The views are stored once in the constructor and are final, so
 * they are never replaced. setPolicy is implemented by a subclass, while getPolicy reads mPolicy
 * directly. inflate() creates the binding from my_policies_list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.MyPolicyModel;

public abstract class PolicyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton primaryButton;
    /**
     * The only mutable field; it is null until a subclass writes it, and getPolicy returns this
     * same reference.
     */
    public MyPolicyModel mPolicy;
    public final CardView cardView;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView typeText;
    public final TextView detailsText;
    public final MaterialButton secondaryButton;
    public final TextView noteText;
    public final TextView footerText;
    public final MaterialButton tertiaryButton;

    static {
      DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order is not the field order: primaryButton comes first and tertiaryButton
     * last, with nine TextViews in between. Callers must follow this list, because swapping two
     * texts would still compile.
     */
    public PolicyBinding(Object _bindingComponent, View _root,
        MaterialButton primaryButton, CardView cardView, TextView nameText, TextView numberText,
        TextView dateText, TextView amountText, TextView statusText, TextView typeText,
        TextView detailsText, MaterialButton secondaryButton, TextView noteText,
        TextView footerText, MaterialButton tertiaryButton) {
      super(_bindingComponent, _root, 0);
      this.primaryButton = primaryButton;
      this.cardView = cardView;
      this.nameText = nameText;
      this.numberText = numberText;
      this.dateText = dateText;
      this.amountText = amountText;
      this.statusText = statusText;
      this.typeText = typeText;
      this.detailsText = detailsText;
      this.secondaryButton = secondaryButton;
      this.noteText = noteText;
      this.footerText = footerText;
      this.tertiaryButton = tertiaryButton;
    }

    /**
     * Left abstract so that each subclass decides how a new policy reaches the views; getPolicy
     * only reflects the call if mPolicy is assigned.
     */
    public abstract void setPolicy(MyPolicyModel policy);

    public MyPolicyModel getPolicy() {
        return mPolicy;
    }

    /** Inflates my_policies_list through data binding (the generated XBinding.inflate form). */
    public static PolicyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.my_policies_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
