/*
 * Abstract data binding for a claims screen. It holds a back button, a claims RecyclerView, title
 * and subtitle text views, a nested EmptyStateBinding, and the bound MyClaimsModel in mModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.data_model.MyClaimsModel;

public abstract class MyClaimsBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    public MyClaimsModel mModel;
    @Nullable
    public final EmptyStateBinding header;
    @NonNull
    public final RecyclerView claimsList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public MyClaimsBinding2(@Nullable Object bindingComponent, @NonNull View root, ImageButton backButton, EmptyStateBinding header, RecyclerView claimsList, TextView titleView, TextView subtitleView) {
        super(0, root, bindingComponent);

        this.backButton = backButton;
        this.header = header;
        this.claimsList = claimsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


    /**
     * Abstract. The subclass decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable MyClaimsModel model);

}
