/*
 * Combines child conditions with "or" or "and", evaluating the children in list order and stopping
 * as soon as the outcome is decided. Null children are skipped as if absent. A missing, empty or
 * unrecognized conjunction word yields a non-matching result without evaluating any child.
 */
package app.rules;

import app.rules.ConditionResult.ResultCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ConjunctionCondition implements Condition {
    public final List<Condition> conditions;
    public final String conjunction;

    public ConjunctionCondition(String conjunction, ArrayList conditions) {
        this.conditions = conditions;
        this.conjunction = conjunction;
    }

    @Override
    public final ConditionResult evaluate(EvalContext context) throws InterruptedException, ExecutionException {
        if (conjunction == null || conjunction.isEmpty()) {
            ResultCode resultCode = ResultCode.UNKNOWN;
            return new ConditionResult();
        } else if (conjunction.equals("or")) {
            // Returns on the first matching child. With no non-null children, "or" does not match.
            for (Condition condition : conditions) {
                if (condition != null) {
                    if (condition.evaluate(context).matched) {
                        return ConditionResult.SUCCESS;
                    }
                }
            }
            ResultCode resultCode = ResultCode.UNKNOWN;
            return new ConditionResult();
        } else if (conjunction.equals("and")) {
            // Stops at the first child that fails. An empty list, or one holding only nulls,
            // matches, so "and" over nothing succeeds.
            for (Condition condition : conditions) {
                if (condition != null) {
                    if (!condition.evaluate(context).matched) {
                        ResultCode resultCode = ResultCode.UNKNOWN;
                        return new ConditionResult();
                    }
                }
            }
            return ConditionResult.SUCCESS;
        } else {
            ResultCode resultCode = ResultCode.UNKNOWN;
            Object[] formatArgs = new Object[]{conjunction};
            String.format("Unknown conjunction operator - %s.", formatArgs);
            return new ConditionResult();
        }
    }
}
