/*
 * Tests whether a path operand resolves to a value. "exists" matches a non-null result and
 * "notExist" matches a null one. The operand is resolved before the operator is checked, so
 * resolution exceptions occur even for a missing or unknown operator; such an operator otherwise
 * gives a non-matching result.
 */
package app.rules;

import app.rules.ConditionResult.ResultCode;

import java.util.concurrent.ExecutionException;

public final class ExistenceCondition<A> implements Condition {
    public final Operand<A> operand;
    public final String operator;

    public ExistenceCondition(PathOperand operand, String operator) {
        this.operand = operand;
        this.operator = operator;
    }

    @Override
    public final ConditionResult evaluate(EvalContext context) throws InterruptedException, ExecutionException {
        boolean matched;
        // A null operand counts as resolving to null, so "notExist" matches and "exists" fails.
        Object a = operand != null ? operand.resolve(context) : null;
        if (operator == null || operator.isEmpty()) {
            ResultCode resultCode = ResultCode.UNKNOWN;
            String.format("Evaluating %s %s returned false", a, operator);
            return new ConditionResult();
        }
        ValueComparator evaluator = (ValueComparator) context.evaluator;
        switch (operator) {
            case "exists":
                // A value of the wrong type also counts as absent, since PathOperand returns null
                // when its cast fails.
                matched = a != null;
                break;
            case "notExist":
                matched = a == null;
                break;
            default:
                ResultCode resultCode = ResultCode.UNKNOWN;
                Object[] formatArgs = new Object[]{operator};
                String.format("Operator is invalid \"%s\"", formatArgs);
                return new ConditionResult();
        }
        if (matched) {
            return ConditionResult.SUCCESS;
        }
        ResultCode resultCode = ResultCode.UNKNOWN;
        Object[] formatArgs = new Object[]{operator};
        String.format("Condition not matched for operation \"%s\"", formatArgs);
        return new ConditionResult();
    }
}
