/*
 * Holds the submit button, input field, hint text and error text of a card-based input form as
 * final fields; the constructor keeps only these four child views and not the CardView it is
 * given.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

public final class InputFormHolder {
    public final MaterialButton buttonSubmit;

    public final AppCompatEditText inputField;

    public final TextView textHint;

    public final TextView textError;

    public InputFormHolder(CardView rootView, MaterialButton buttonSubmit,
            AppCompatEditText inputField, TextView textHint,
            TextView textError) {
        this.buttonSubmit = buttonSubmit;
        this.inputField = inputField;
        this.textHint = textHint;
        this.textError = textError;
    }
}
