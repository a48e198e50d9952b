/*
 * Abstract data binding base for a screen with a back button and a RecyclerView. A subclass maps
 * the views and passes them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BenefitsBindingBase extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final RecyclerView recyclerView;

    public BenefitsBindingBase(Object _bindingComponent, View _root, AppCompatImageButton backButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
