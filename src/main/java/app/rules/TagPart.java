/*
 * Renders one "{{...}}" placeholder by resolving its parsed VariablePath against a variable source
 * and a function registry.
 */
package app.rules;

import data.VariableSource;

import java.util.concurrent.ExecutionException;

public final class TagPart implements TemplatePart {
    public final VariablePath reference;

    public TagPart(String reference) {
        this.reference = new VariablePath(reference);
    }

    @Override
    public final String render(VariableSource source, FunctionRegistry functionRegistry) throws InterruptedException, ExecutionException {
        Object value = this.reference.resolve(source, functionRegistry);
        // A missing value renders as an empty string rather than "null".
        return value != null ? value.toString() : "";
    }
}
