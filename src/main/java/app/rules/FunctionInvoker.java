/*
 * Applies the function registered under a given name to an input value.
 */
package app.rules;

public interface FunctionInvoker {
    Object apply(Object input, String name);
}
