/*
 * Holds a back button, a title, a content view and a footer view for three layout variants, each
 * with its own constructor. The variants are a ViewPager with a TabLayout, a text view with a
 * RecyclerView, and a MaterialButton with an ImageView. contentView and footerView are typed as
 * plain View so that every variant fits the same fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ToolbarHolder {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final View contentView;
    @NonNull
    public final View footerView;
    @NonNull
    public final TextView titleView;

    /**
     * The overloads differ in their parameter types, so the compiler picks the variant from the
     * types of the arguments passed.
     */
    public ToolbarHolder(@NonNull FrameLayout rootView, @NonNull ImageButton backButton, @NonNull ViewPager contentView, @NonNull TabLayout footerView, @NonNull TextView titleView) {
        this.backButton = backButton;
        this.contentView = contentView;
        this.footerView = footerView;
        this.titleView = titleView;
    }

    /**
     * Here titleView comes before contentView in the parameter list, unlike in the first
     * constructor.
     */
    public ToolbarHolder(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull TextView titleView, @NonNull TextView contentView, @NonNull RecyclerView footerView) {
        this.backButton = backButton;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Same order as the first constructor, but with a button as content and an image as footer.
     */
    public ToolbarHolder(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull MaterialButton contentView, @NonNull TextView titleView, @NonNull ImageView footerView) {
        this.backButton = backButton;
        this.contentView = contentView;
        this.titleView = titleView;
        this.footerView = footerView;
    }


}
