package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder of footer views with no rebind logic.
 */
public final class ActionFooterBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final MaterialButton actionButton;

    /**
     * The root layout is accepted but never stored.
     */
    public ActionFooterBinding(ConstraintLayout constraintLayout
            , MaterialButton materialButton, TextView firstText
            , TextView secondText) {
        this.actionButton = materialButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
