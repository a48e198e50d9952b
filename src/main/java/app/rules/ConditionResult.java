/*
 * Records whether a condition matched. The no-argument constructor gives a non-match. The int
 * constructor ignores its argument and gives a match, which is shared as SUCCESS.
 */
package app.rules;

public final class ConditionResult {
    public static final ConditionResult SUCCESS = new ConditionResult(0);
    public final boolean matched;

    public enum ResultCode {
        UNKNOWN,
        CONDITION_FAILED,
        TYPE_MISMATCHED,
        MISSING_OPERATOR,
        INVALID_OPERAND
    }

    public ConditionResult() {
        this.matched = false;
    }

    public ConditionResult(int i) {
        this.matched = true;
    }
}
