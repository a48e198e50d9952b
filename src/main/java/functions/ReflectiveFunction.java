package functions;

import app.rules.VarargsFunction;

/** A function of the rules engine called with the arguments its operand fixes. */
@FunctionalInterface
public interface ReflectiveFunction<T> extends VarargsFunction<T> {
}
