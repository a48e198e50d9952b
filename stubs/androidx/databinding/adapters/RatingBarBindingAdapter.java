// Small stand-in for AndroidX data binding's runtime (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.widget.RatingBar;

/** The android:rating binding adapter: sets the rating only when it really changed. */
public class RatingBarBindingAdapter {

    private RatingBarBindingAdapter() {
    }

    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
