package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Plain holder of a card's views with no binding logic, so nothing here refreshes them.
 */
public final class CarCardViews {
    public final CardView cardView;

    public final ImageView image;

    public final TextView textTop;

    public final TextView textBottom;

    public CarCardViews(CardView cardView, ImageView image,
                        TextView textTop, TextView textBottom) {
        this.cardView = cardView;
        this.image = image;
        this.textTop = textTop;
        this.textBottom = textBottom;
    }

}
