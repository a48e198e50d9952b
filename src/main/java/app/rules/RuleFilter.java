/*
 * Holds a list of rules and returns those whose conditions match a given variable source. Rules
 * are evaluated in list order under one lock, and every rule in a call shares a single
 * EvalContext.
 */
package app.rules;

import data.VariableSource;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class RuleFilter<T extends ConditionSource> {
    public final Evaluator evaluator;
    public final FunctionInvoker functions;
    public final Object lock = new Object();
    public ArrayList rules;

    public RuleFilter(ValueComparator matchMode, FunctionRegistry functionRegistry) {
        this.evaluator = matchMode;
        this.functions = functionRegistry;
        this.rules = new ArrayList();
    }

    public final ArrayList filter(VariableSource source) throws InterruptedException, ExecutionException {
        ArrayList<ConditionSource> matchedRules;
        synchronized (this.lock) {
            EvalContext context = new EvalContext(source, this.evaluator, this.functions);
            matchedRules = new ArrayList<>();
            for (ConditionSource conditionSource : (ArrayList<ConditionSource>) this.rules) {
                // An exception from any condition ends the call, and no partial list is returned.
                if (conditionSource.getCondition().evaluate(context).matched) {
                    matchedRules.add(conditionSource);
                }
            }
        }
        return matchedRules;
    }
}
