/*
 * Parses a "{{...}}" template string into a variable reference at construction. On resolve it
 * evaluates that reference against the context's variables and functions and casts the result to
 * the requested class.
 */
package app.rules;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class PathOperand<T> implements Operand<T> {
    public final VariablePath reference;
    public final Class<T> type;

    public PathOperand(Class cls, String path) {
        TemplatePart temp;
        ArrayList<TemplatePart> parts = TemplateParser.parse(path, TemplateParser.DELIMITERS);
        // Only a path that begins with a tag is used: "{{user.age}}" keeps user.age, while "age",
        // "x{{age}}" or an unclosed "{{age" leave the reference null.
        if (parts.size() <= 0 || !(parts.get(0) instanceof TagPart)) {
            temp = null;
        } else {
            temp = parts.get(0);
        }
        this.reference = temp != null ? ((TagPart) temp).reference : null;
        this.type = cls;
    }

    @Override
    public final T resolve(EvalContext context) throws InterruptedException, ExecutionException {
        if (this.reference == null) {
            return null;
        }
        Object rawResult = this.reference.resolve((VariableLookup) context.variables, (FunctionInvoker) context.functions);
        try {
            // A value of another type resolves to null instead of throwing, which makes it look
            // the same as a missing variable.
            return this.type.cast(rawResult);
        } catch (ClassCastException e) {
            return null;
        }
    }
}
