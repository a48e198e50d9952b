// Small stand-in for AndroidX data binding's runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a static method as the setter for the given layout attributes. With no annotation
 * processor here, the generated bindings call these methods directly; the annotation only
 * documents them.
 */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
