/*
 * Abstract binding for a question item layout that keeps a RadioGroup and two option texts as
 * final fields, set once in the constructor. It declares no variables. inflate() creates it from
 * question_item_layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RadioGroup radioGroup;
    public final TextView option1Text;
    public final TextView option2Text;

    static {
      DEFAULT_VALUE = 0;
    }

    /**
     * The radio group comes first, then the two texts in option order; none of the views is
     * checked.
     */
    public RadioGroupBinding(Object _bindingComponent, View _root,
        RadioGroup radioGroup, TextView option1Text, TextView option2Text) {
      super(0, _root, _bindingComponent);
      this.radioGroup = radioGroup;
      this.option1Text = option1Text;
      this.option2Text = option2Text;
    }

    /** Inflates question_item_layout through data binding (the generated XBinding.inflate form). */
    public static RadioGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.question_item_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
