/*
 * A value-to-value function stored by name in FunctionRegistry.
 */
package app.rules;

@FunctionalInterface
public interface ValueTransform<T> {
    T transform(Object value);
}
