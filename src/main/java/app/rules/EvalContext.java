/*
 * Bundles the variables, comparator and function invoker for one evaluation. The fields are typed
 * Object, so each consumer casts them to the type it needs.
 */
package app.rules;

import data.VariableSource;

public final class EvalContext {
    public final Object evaluator;
    public final Object functions;
    public final Object variables;

    public EvalContext(VariableSource variables, Evaluator evaluator, FunctionInvoker functions) {
        this.variables = variables;
        this.evaluator = evaluator;
        this.functions = functions;
    }
}
