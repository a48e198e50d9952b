/*
 * Abstract data-binding base that stores nineteen views given by a subclass and declares three
 * boolean variables, isLoading, isEnabled and isError. Each of the three has an abstract setter:
 * setLoading, setSubmitEnabled and setError. The class has no inflate method or layout reference,
 * so a subclass or factory must supply every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenBinding extends ViewDataBinding {

    @NonNull
    public final CardView bottomCard;

    @NonNull
    public final TextView caption;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CardView footerCard;

    @NonNull
    public final CardView headerCard;
    /**
     * Takes two root views: _root goes to ViewDataBinding, while root is stored in the field of
     * that name, and they need not be the same view.
     */
    public ScreenBinding(Object _bindingComponent, View _root,
            View root, CardView headerCard, AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView, CardView bottomCard, ConstraintLayout contentLayout, TextView labelOne, TextView labelTwo, TextView labelThree, RecyclerView listView, RecyclerView secondListView, TextInputEditText inputField, TextInputLayout inputLayout, CoordinatorLayout coordinator, CardView footerCard, TextView caption, TextView footnote, AppCompatImageView badgeIcon) {
        super(0, _root, _bindingComponent);
        this.root = root;
        this.headerCard = headerCard;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bottomCard = bottomCard;
        this.contentLayout = contentLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.listView = listView;
        this.secondListView = secondListView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.coordinator = coordinator;
        this.footerCard = footerCard;
        this.caption = caption;
        this.footnote = footnote;
        this.badgeIcon = badgeIcon;
    }

    @NonNull
    public final View root;

    /**
     * Plain field, false by default; setLoading is abstract, so whether it writes this field or
     * schedules a rebind is left to the subclass.
     */
    public boolean isLoading;

    @NonNull
    public final AppCompatTextView subtitleView;

    public abstract void setLoading(boolean loading);

    /**
     * isEnabled pairs with setSubmitEnabled, not with a setter named after it; all three flags
     * start false.
     */
    public boolean isEnabled;

    public abstract void setSubmitEnabled(boolean enabled);

    public abstract void setError(boolean error);

    public static final int kDefaultIndex = 0x0;

    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Same pattern as isLoading: false by default, with any write through setError depending on
     * the subclass.
     */
    public boolean isError;

    @NonNull
    public final AppCompatImageView badgeIcon;
    /**
     * A second RecyclerView, stored separately from listView.
     */
    @NonNull
    public final RecyclerView secondListView;

    @NonNull
    public final TextView footnote;
}
