/*
 * Compares two operands resolved against an EvalContext using a named operator, and reports the
 * outcome as a ConditionResult. Both operands are resolved first. String operators go through the
 * context's ValueComparator, which decides case sensitivity, while the four ordering operators
 * parse both values as doubles. A null operator, operand or resolved value, or an unrecognized
 * operator, yields a non-matching result rather than an exception. Only a match yields the shared
 * SUCCESS instance.
 */
package app.rules;

import app.rules.ConditionResult.ResultCode;
import app.rules.ValueComparator.MatchMode;

import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

public final class ComparisonCondition<A, B> implements Condition {
    public final Operand<A> left;
    /**
     * Operator names are matched case-sensitively against the switch in evaluate, so "Equals" is
     * treated as unknown and never matches.
     */
    public final String operator;
    public final Operand<B> right;

    /**
     * The right side is always a constant, while the left may be any operand, such as a path or a
     * function call.
     */
    public ComparisonCondition(Operand left, String operator, ConstantOperand right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    @Override
    public final ConditionResult evaluate(EvalContext context) throws InterruptedException, ExecutionException {
        ConditionResult conditionResult;
        if (operator == null) {
            ResultCode resultCode = ResultCode.UNKNOWN;
            return new ConditionResult();
        } else if (left == null || right == null) {
            ResultCode resultCode = ResultCode.UNKNOWN;
            return new ConditionResult();
        } else {
            boolean matched;
            // Resolution may throw InterruptedException or ExecutionException, and both propagate
            // to the caller unchanged.
            Object a = left.resolve(context);
            Object b = right.resolve(context);
            if (a == null || b == null) {
                ResultCode resultCode = ResultCode.UNKNOWN;
                Object[] formatArgs = new Object[]{a, operator, b};
                String.format("Comparison %s %s %s returned false", formatArgs);
                return new ConditionResult();
            }
            // The cast happens before the operator is examined, so a context whose evaluator is
            // not a ValueComparator throws ClassCastException for every operator.
            ValueComparator evaluator = (ValueComparator) context.evaluator;
            switch (operator) {
                case "contains":
                    matched = evaluator.contains(a, b);
                    break;
                case "endsWith":
                    // Builds a regex that must match the whole of a: an optional (?i), then (?s).*
                    // so the leading text may span newlines, then b quoted literally. For a =
                    // "Report.PDF", b = ".pdf" and CASE_INSENSITIVE the pattern matches, and the
                    // dot in b is not a wildcard.
                    matched = (a instanceof String) && (b instanceof String) && a.toString().matches(new StringBuilder().append(evaluator.modeOption != MatchMode.CASE_INSENSITIVE ? "" : "(?i)").append("(?s).*").append(Pattern.quote(b.toString())).toString());
                    break;
                case "startsWith":
                    // Same pattern with the quoted text first and (?s).* after it, so b must be a
                    // prefix of a.
                    matched = (a instanceof String) && (b instanceof String) && a.toString().matches(new StringBuilder().append(evaluator.modeOption != MatchMode.CASE_INSENSITIVE ? "" : "(?i)").append(Pattern.quote(b.toString())).append("(?s).*").toString());
                    break;
                case "greaterEqual": {
                    // Values are compared by number after parsing their text, so the string "12"
                    // and the integer 5 give 12.0 >= 5.0. Text that does not parse yields null,
                    // and the comparison is then false.
                    Double leftNumber = ValueComparator.toDouble(a);
                    Double rightNumber = ValueComparator.toDouble(b);
                    matched = leftNumber != null && rightNumber != null && leftNumber >= rightNumber;
                    break;
                }
                case "greaterThan": {
                    Double leftNumber = ValueComparator.toDouble(a);
                    Double rightNumber = ValueComparator.toDouble(b);
                    matched = leftNumber != null && rightNumber != null && leftNumber > rightNumber;
                    break;
                }
                // Because contains returns false for non-string values, notContains is true
                // whenever either side is not a String.
                case "notContains":
                    matched = !evaluator.contains(a, b);
                    break;
                case "notEquals":
                    matched = !evaluator.equal(a, b);
                    break;
                case "equals":
                    matched = evaluator.equal(a, b);
                    break;
                case "lessEqual": {
                    Double leftNumber = ValueComparator.toDouble(a);
                    Double rightNumber = ValueComparator.toDouble(b);
                    matched = leftNumber != null && rightNumber != null && leftNumber <= rightNumber;
                    break;
                }
                case "lessThan": {
                    Double leftNumber = ValueComparator.toDouble(a);
                    Double rightNumber = ValueComparator.toDouble(b);
                    matched = leftNumber != null && rightNumber != null && leftNumber < rightNumber;
                    break;
                }
                default:
                    ResultCode resultCode = ResultCode.UNKNOWN;
                    Object[] formatArgs = new Object[]{operator};
                    String.format("Operator is invalid \"%s\"", formatArgs);
                    return new ConditionResult();
            }
            if (matched) {
                conditionResult = ConditionResult.SUCCESS;
            } else {
                ResultCode resultCode = ResultCode.UNKNOWN;
                Object[] formatArgs = new Object[]{operator};
                String.format("Condition not matched for operation \"%s\"", formatArgs);
                conditionResult = new ConditionResult();
            }
            return conditionResult;
        }
    }
}
