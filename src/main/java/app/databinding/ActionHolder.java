/*
 * Holds three untyped slots: the full constructor fills them with a constraint layout, an included
 * layout binding and an image button, and the empty one leaves all three null.
 */
package app.databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds three loosely typed values.
 */
public final class ActionHolder {
    public Object first;
    public Object second;
    public Object third;

    public ActionHolder(ConstraintLayout first, IncludedLayoutBinding second, ImageButton third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ActionHolder() {
    }
}
