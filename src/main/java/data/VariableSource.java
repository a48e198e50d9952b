package data;

import app.rules.VariableLookup;

/**
 * The variables a rule or template is evaluated against (the rules engine's token finder): looks a
 * variable up by its dotted name.
 */
public interface VariableSource extends VariableLookup {
}
