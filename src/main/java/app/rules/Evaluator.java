package app.rules;

/**
 * Compares operand values for the conditions of a rule pass ({@link ValueComparator}); conditions
 * read it from {@link EvalContext#evaluator}.
 */
public interface Evaluator {
}
