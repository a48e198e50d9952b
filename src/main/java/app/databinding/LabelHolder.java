/*
 * Keeps the single label text view of a layout; the root argument is not stored.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelHolder {

    public final TextView label;

    public LabelHolder(ConstraintLayout root, TextView label) {
        this.label = label;
    }

}
