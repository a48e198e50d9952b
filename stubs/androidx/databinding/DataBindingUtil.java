// Small stand-in for AndroidX data binding's runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates bindings from layouts, as AndroidX data binding does. The layout-to-binding mapping
 * comes from the app's generated mapper, com.ixsator.rewards.DataBinderMapperImpl, which is looked
 * up by name on first use (real data binding loads its generated mapper the same way).
 */
public class DataBindingUtil {

    /** The app's generated mapper, found by name at run time. */
    static final String APP_MAPPER_CLASS = "com.ixsator.rewards.DataBinderMapperImpl";

    private static volatile DataBinderMapper sMapper;

    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /** The merged mapper: the app's mapper plus its dependencies. Throws if the app's is absent. */
    static DataBinderMapper getMapper() {
        // The mapper is built on the first call, by name. sMapper stays null when the class is
        // missing or cannot be built, so every later call throws IllegalStateException again. The
        // library instead creates its generated androidx.databinding.DataBinderMapperImpl in a
        // static initializer.
        DataBinderMapper mapper = sMapper;
        if (mapper == null) {
            synchronized (DataBindingUtil.class) {
                mapper = sMapper;
                if (mapper == null) {
                    DataBinderMapper appMapper;
                    try {
                        appMapper = (DataBinderMapper) Class.forName(APP_MAPPER_CLASS)
                                .getDeclaredConstructor().newInstance();
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException("Data binding: the app's mapper "
                                + APP_MAPPER_CLASS + " is not on the class path, so no layout can be"
                                + " bound yet", e);
                    } catch (ReflectiveOperationException | ClassCastException e) {
                        throw new IllegalStateException("Data binding: cannot create the app's mapper "
                                + APP_MAPPER_CLASS, e);
                    }
                    MergedDataBinderMapper merged = new MergedDataBinderMapper();
                    merged.addMapper(appMapper);
                    sMapper = mapper = merged;
                }
            }
        }
        return mapper;
    }

    /** Sets the component used when none is passed. */
    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    /** The component used when none is passed (null unless set). */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /** Inflates a binding layout and returns the newly created binding for it. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /** Inflates a binding layout and returns the newly created binding for it. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        } else {
            return bind(bindingComponent, view, layoutId);
        }
    }

    /** Returns the binding of a layout root, creating it from the root's "layout/..." tag if needed. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    /** Returns the binding of a layout root, creating it from the root's "layout/..." tag if needed. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String tag = (String) tagObj;
        int layoutId = getMapper().getLayoutId(tag);
        // The library throws as soon as the mapper gives 0; here a lookup by resource name comes
        // first, and only a second 0 throws.
        if (layoutId == 0) {
            layoutId = layoutIdFromTag(root.getContext(), tag);
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tagObj);
        }
        return (T) getMapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) getMapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) getMapper().getDataBinder(bindingComponent, roots, layoutId);
    }

    /** Returns the binding whose layout root is the given view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** Sets an Activity's content view to the layout and returns the binding for it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    /** Sets an Activity's content view to the layout and returns the binding for it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            final View childView = parent.getChildAt(endChildren - 1);
            return bind(component, childView, layoutId);
        } else {
            final View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return bind(component, children, layoutId);
        }
    }

    /** "layout/foo_0" or "layout-land/foo_0" -> R.layout.foo, looked up by name; 0 when unknown. */
    private static int layoutIdFromTag(Context context, String tag) {
        // The name lies between the first slash and the last underscore. For "layout/foo_0" the
        // slash is at 6 and the underscore at 10, which gives "foo". For "layout-land/foo_bar_0"
        // it gives "foo_bar". A tag with no underscore after the slash gives 0.
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith("layout") || slash < 0 || underscore <= slash) {
            return 0;
        }
        String name = tag.substring(slash + 1, underscore);
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
