/*
 * Supplies the condition that RuleFilter evaluates for one rule.
 */
package app.rules;

public interface ConditionSource {
    Condition getCondition();
}
