package app.rules;

import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A reference that is either a plain variable name or a function name wrapped around a nested
 * path.
 */
public final class VariablePath {
    public VariablePath argument;
    public String functionName;
    public final String text;
    public final PathKind kind;

    public enum PathKind {
        FUNCTION,
        VARIABLE
    }

    public VariablePath(String text) {
        // "name(inner)" is a function applied to the nested path "inner"
        Matcher matcher = Pattern.compile("\\((.+)\\)").matcher(text);
        this.text = text;
        // The nested text runs from the first "(" to the last ")"; "a(b(c))"
        // therefore nests "b(c)" under "a".
        if (matcher.find()) {
            this.argument = new VariablePath(matcher.group(1));
            this.functionName = text.substring(0, matcher.start());
            this.kind = PathKind.FUNCTION;
            return;
        }
        this.kind = PathKind.VARIABLE;
    }

    public final Object resolve(VariableLookup variables, FunctionInvoker invoker) throws InterruptedException, ExecutionException {
        // A function path resolves its argument first and passes that value to the invoker under
        // the function name.
        return this.kind == PathKind.FUNCTION ? invoker.apply(this.argument.resolve(variables, invoker), this.functionName) : variables.lookup(this.text);
    }
}
