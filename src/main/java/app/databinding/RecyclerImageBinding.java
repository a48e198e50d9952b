/*
 * Keeps an image and a RecyclerView as final fields. The constructor takes the image before the
 * list, while the fields are declared the other way round, so callers must follow the parameter
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatImageView iconView;

    public RecyclerImageBinding(View _root,AppCompatImageView notificationImg,RecyclerView notificationRecycler,Object _bindingComponent){
        super(_bindingComponent, _root, 0);
        this.recyclerView = notificationRecycler;
        this.iconView = notificationImg;
    }

}
