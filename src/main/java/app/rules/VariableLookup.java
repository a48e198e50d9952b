/*
 * Looks up a variable's value by name for VariablePath.
 */
package app.rules;

import java.util.concurrent.ExecutionException;

public interface VariableLookup {
    Object lookup(String name) throws InterruptedException, ExecutionException;
}
