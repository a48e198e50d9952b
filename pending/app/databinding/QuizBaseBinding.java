package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the quiz question layout: keeps only the counter and the question text.
 */
public abstract class QuizBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView countView;

  public final TextView questionView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * countView comes before questionView; a subclass must pass them in that order.
   */
  public QuizBaseBinding(Object _bindingComponent, View _root,
      TextView countView, TextView questionView) {
    super(0, _root, _bindingComponent);
    this.countView = countView;
    this.questionView = questionView;
  }
}
