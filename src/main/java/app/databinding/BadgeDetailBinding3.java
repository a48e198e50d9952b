/*
 * Abstract data-binding base that carries one nullable BadgesDetails variable, set through the
 * subclass-implemented setBadgeDetails and read back through getBadgeDetails.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.BadgesDetails;

public abstract class BadgeDetailBinding3 extends ViewDataBinding {

    /**
     * Null until something assigns it; the getter returns the reference as is.
     */
    @Nullable
    public BadgesDetails mBadgeDetails;
    public abstract void setBadgeDetails(@Nullable BadgesDetails details);

    public BadgesDetails getBadgeDetails() {
        return mBadgeDetails;
    }
    public static final int kDefaultIndex = 0x0;
    public BadgeDetailBinding3(View view, Object component) {
        super(0, view, component);
    }

}
