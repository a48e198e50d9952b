// Small stand-in for AndroidX data binding's runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to its binding class. The app's generated mapper
 * (com.ixsator.rewards.DataBinderMapperImpl) extends this; DataBindingUtil finds it by name.
 */
public abstract class DataBinderMapper {

    /** Binds a layout whose root is a single view; null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Binds a merge layout inflated as several root views; null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/foo_0", or 0 when unknown. The app's
     * mapper does not implement it (R8 removed it), so DataBindingUtil also falls back to a
     * resource lookup by name.
     */
    public int getLayoutId(String tag) {
        // Gives 0 by default here, while the library's DataBinderMapper declares getLayoutId
        // abstract.
        return 0;
    }

    /** Returns the name of a BR id, or null when unknown (used only for logging). */
    public String convertBrIdToString(int id) {
        // Abstract in the library; null by default here.
        return null;
    }

    /** Mappers of the libraries this module depends on; they are asked when this one returns null. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
