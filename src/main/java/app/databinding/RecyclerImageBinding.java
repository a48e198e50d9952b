package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatImageView iconView;

    /**
     * The root comes first and the binding component last, unlike most bindings here; the image
     * precedes the recycler.
     */
    public RecyclerImageBinding(View _root,AppCompatImageView notificationImg,RecyclerView notificationRecycler,Object _bindingComponent){
        super(0, _root, _bindingComponent);
        this.recyclerView = notificationRecycler;
        this.iconView = notificationImg;
    }

}
