package app.rules;

import data.VariableSource;

import java.util.concurrent.ExecutionException;

/**
 * One piece of a parsed template, which renders to text from a variable source and a function
 * registry.
 */
public interface TemplatePart {
    String render(VariableSource source, FunctionRegistry functionRegistry) throws InterruptedException, ExecutionException;
}
