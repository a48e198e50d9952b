/*
 * An operand that resolves to the value given at construction, whatever the context.
 */
package app.rules;

public final class ConstantOperand<T> implements Operand<T> {
    public final T value;

    public ConstantOperand(T value) {
        this.value = value;
    }

    @Override
    public final T resolve(EvalContext context) {
        return this.value;
    }
}
