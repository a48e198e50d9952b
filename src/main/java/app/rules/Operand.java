/*
 * A source of a value, resolved against an EvalContext when a condition is evaluated.
 */
package app.rules;

import java.util.concurrent.ExecutionException;

public interface Operand<T> {
    T resolve(EvalContext context) throws InterruptedException, ExecutionException;
}
