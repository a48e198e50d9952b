/*
 * Abstract data-binding base holding a close button and a message text, a nullable Boolean
 * selected value with an abstract setChecked, an abstract refresh, and a view-model reference with
 * a plain getter and setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView messageText;

    /**
     * Starts null; nothing in this class writes it, so its value depends on what subclass
     * setChecked implementations do.
     */
    @Nullable
    public Boolean selected;
    public abstract void setChecked(@Nullable Boolean enabled);
    public ImageActionBinding2(Object _bindingComponent, View _root,
            ImageButton closeButton, TextView messageText) {
        super(0, _root, _bindingComponent);
        this.closeButton = closeButton;
        this.messageText = messageText;
    }

    public abstract void refresh();

    /** The viewModel variable of fragment_profile_main (the profile screen's view model). */
    public app.rewards.callbacks.DealerLocatorViewModel mViewModel;

    public app.rewards.callbacks.DealerLocatorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the reference only; it marks nothing dirty and requests no rebind.
     */
    public void setViewModel(app.rewards.callbacks.DealerLocatorViewModel viewModel) {
        mViewModel = viewModel;
    }
}
