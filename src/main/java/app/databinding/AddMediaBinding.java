/*
 * Abstract data-binding base for a media card row. It keeps the card, title text and two icons
 * found in the inflated layout, and holds an AddMediaModel that a concrete subclass receives
 * through setAddMedia and pushes into those views. The static inflate builds the row from
 * row_add_media_image using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.view_model.BookingViewModel;

public abstract class AddMediaBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Starts null. A subclass's setAddMedia stores the model here before the next binding pass
     * reads it.
     */
    public BookingViewModel.AddMediaModel mAddMedia;
    public final CardView mediaCard;
    public final AppCompatTextView mediaTitle;
    public final AppCompatImageView mediaIconLeft, mediaIconRight;

    static {
        DEFAULT_ID = 0;
    }

    public AddMediaBinding(Object _bindingComponent, View _root, CardView mediaCard,
                              AppCompatTextView mediaTitle, AppCompatImageView mediaIconLeft,
                              AppCompatImageView mediaIconRight) {
        super(0, _root, _bindingComponent);
        this.mediaCard = mediaCard;
        this.mediaTitle = mediaTitle;
        this.mediaIconLeft = mediaIconLeft;
        this.mediaIconRight = mediaIconRight;
    }

    public abstract void setAddMedia(BookingViewModel.AddMediaModel addMedia);

    /** Inflates row_add_media_image through data binding (the generated XBinding.inflate form). */
    public static AddMediaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_add_media_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
