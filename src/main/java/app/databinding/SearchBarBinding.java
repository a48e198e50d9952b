/*
 * Abstract binding with no bound variables for a row holding a text field, clear, search and voice
 * image buttons, and a submit button. inflate creates it through the default binding component and
 * returns it typed as this base.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SearchBarBinding extends ViewDataBinding {
    public static final int sFlagCount;

    public final EditText editText;

    public final ImageButton clearButton;

    public final ImageButton searchButton;

    public final ImageButton voiceButton;

    public final MaterialButton submitButton;

    static {
        sFlagCount = 0;
    }

    /**
     * Three ImageButton parameters in a row; the caller must pass clear, search and voice in this
     * order or they are stored under the wrong names.
     */
    public SearchBarBinding(Object _bindingComponent, View _root,
                            EditText editText, ImageButton clearButton, ImageButton searchButton,
                            ImageButton voiceButton, MaterialButton submitButton) {
        super(0, _root, _bindingComponent);
        this.editText = editText;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.voiceButton = voiceButton;
        this.submitButton = submitButton;
    }

    /** Inflates email_quiz_item_layout through data binding (the generated XBinding.inflate form). */
    public static SearchBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.email_quiz_item_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
