package app.databinding;

import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder with no binding logic or tag handling.
 */
public final class ButtonSpinnerHolder {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final Spinner spinner;


    /**
     * The root view is taken but never stored, so holders cannot return it.
     */
    public ButtonSpinnerHolder(ConstraintLayout _rootView, MaterialButton firstButton,
            MaterialButton secondButton, Spinner spinner) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.spinner = spinner;
    }


}
