/*
 * Maps names to value transforms. apply runs the transform registered under a name and returns the
 * input unchanged when there is none. Registering the same name again replaces the earlier
 * transform.
 */
package app.rules;

import java.util.HashMap;

public final class FunctionRegistry implements FunctionInvoker {
    public final HashMap functions = new HashMap();

    @Override
    public final Object apply(Object input, String name) {
        ValueTransform transform = (ValueTransform) this.functions.get(name);
        return transform == null ? input : transform.transform(input);
    }

    public final void register(String name, ValueTransform<?> fn) {
        this.functions.put(name, fn);
    }
}
