/*
 * Abstract binding for a feedback form with one Boolean variable that says whether submit is
 * enabled. The form has a rating bar, a comment box, a reviews list, a close icon, several labels
 * and a submit button. setSubmitEnabled is left to the concrete binding, and getSubmitEnabled
 * returns the stored value. inflate builds the layout through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingFormBinding extends ViewDataBinding {
    public static final int sFlagCount;

    /**
     * Boxed Boolean: null until set, and unboxing a null into boolean throws NullPointerException.
     */
    public Boolean mSubmitEnabled;

    public final AppCompatTextView titleText;

    public final AppCompatImageView closeIcon;

    public final AppCompatEditText commentInput;

    public final AppCompatTextView ratingLabel;

    public final RecyclerView reviewsList;

    public final ScaleRatingBar ratingBar;

    public final AppCompatTextView headingText;

    public final AppCompatButton submitButton;

    static {
        sFlagCount = 0;
    }

    /**
     * Positional parameters, several of them AppCompatTextView in a row; swapping two compiles but
     * stores views under the wrong names.
     */
    public RatingFormBinding(Object _bindingComponent, View _root,
                             AppCompatTextView titleText, AppCompatImageView closeIcon, AppCompatEditText commentInput,
                             AppCompatTextView ratingLabel, RecyclerView reviewsList, ScaleRatingBar ratingBar,
                             AppCompatTextView headingText, AppCompatButton submitButton) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.commentInput = commentInput;
        this.ratingLabel = ratingLabel;
        this.reviewsList = reviewsList;
        this.ratingBar = ratingBar;
        this.headingText = headingText;
        this.submitButton = submitButton;
    }

    public abstract void setSubmitEnabled(Boolean submitEnabled);

    /**
     * May return null before setSubmitEnabled stores a value.
     */
    public Boolean getSubmitEnabled() {
        return mSubmitEnabled;
    }

    /** Inflates fragment_feed_back through data binding (the generated XBinding.inflate form). */
    public static RatingFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_feed_back, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
