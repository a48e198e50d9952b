/*
 * A function that FunctionOperand calls with its fixed argument array.
 */
package app.rules;

@FunctionalInterface
public interface VarargsFunction<T> {
    Integer invoke(Object... args);
}
