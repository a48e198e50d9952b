/*
 * Produces its value by calling the stored function with fixed arguments, ignoring the context.
 * The result is cast to T without a check.
 */
package app.rules;

import functions.ReflectiveFunction;

public final class FunctionOperand<T> implements Operand<T> {
    public final Object[] args;
    public final VarargsFunction<T> function;

    public FunctionOperand(ReflectiveFunction function, Object... args) {
        this.function = function;
        this.args = args;
    }

    @Override
    public final T resolve(EvalContext context) {
        return (T) function.invoke(args);
    }
}
