/*
 * Holds ten views of an edit form as public final fields so callers and subclasses reach them
 * directly, without lookups. They are an image, a Material button, four AppCompat edit texts, one
 * TextInputEditText and three text views. The constructor only stores each argument in its field
 * and declares no data variables, so no values are bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatEditText editFirst;

    @NonNull
    public final AppCompatEditText editSecond;

    @NonNull
    public final AppCompatEditText editThird;

    @NonNull
    public final AppCompatEditText editFourth;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView hintView;

    /**
     * Arguments map to fields by position. The four AppCompatEditText arguments fill editFirst
     * through editFourth in order, and editText fills textInput. Swapping two arguments at a call
     * site swaps which view each field names, and the compiler will not catch it because the types
     * match.
     */
    public EditFormBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, MaterialButton button, AppCompatEditText appCompatEditText,
                           AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatEditText appCompatEditText4,
                           TextInputEditText editText, TextView titleView, TextView subtitleView,
                           TextView hintView) {
        super(0, view, bindingComponent);
        this.imageView = appCompatImageView;
        this.button = button;
        this.editFirst = appCompatEditText;
        this.editSecond = appCompatEditText2;
        this.editThird = appCompatEditText3;
        this.editFourth = appCompatEditText4;
        this.textInput = editText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }

    public static final int DEFAULT_FLAGS = 0;
}
