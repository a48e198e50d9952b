/*
 * Abstract binding that holds a count text and a question text of one quiz layout.
 * QuizQuestionBindingImpl supplies both views from its mapped slots, and inflate() builds the
 * binding from custom_radio_quiz_button.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuizBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView countView;

  public final TextView questionView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * countView comes before questionView; QuizQuestionBindingImpl passes slot 2 and then slot 3 to
   * match.
   */
  public QuizBaseBinding(Object _bindingComponent, View _root,
      TextView countView, TextView questionView) {
    super(0, _root, _bindingComponent);
    this.countView = countView;
    this.questionView = questionView;
  }

    /** Inflates custom_radio_quiz_button through data binding (the generated XBinding.inflate form). */
    public static QuizBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.custom_radio_quiz_button, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
