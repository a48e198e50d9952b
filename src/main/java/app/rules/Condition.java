/*
 * A rule test evaluated against an EvalContext, producing a ConditionResult.
 */
package app.rules;

import java.util.concurrent.ExecutionException;

public interface Condition {
    ConditionResult evaluate(EvalContext context) throws InterruptedException, ExecutionException;
}
