/*
 * Keeps the views of a card screen as final fields, each set once by the constructor: a back
 * button, the card, and two inner layouts. No bound values are declared, so a subclass only has to
 * hand over the inflated views in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    public CardLayoutBinding(Object _bindingComponent, View _root, AppCompatImageButton imgBack,
                                CardView mainCardLayout,ConstraintLayout childConstraintLayout,
                                ConstraintLayout middleLayout){
        // The 0 is the count of observed fields, since this class declares none.
        super(_bindingComponent, _root, 0);
        this.backButton = imgBack;
        this.cardView = mainCardLayout;
        this.contentLayout = childConstraintLayout;
        this.footerLayout = middleLayout;
    }

    public static final int NO_ID = 0;
}
