/*
 * A literal template piece that renders its stored text regardless of variables or functions.
 */
package app.rules;

import data.VariableSource;

public final class TextPart implements TemplatePart {
    public final String text;

    public TextPart(String text) {
        this.text = text;
    }

    @Override
    public final String render(VariableSource source, FunctionRegistry functionRegistry) {
        return this.text;
    }
}
