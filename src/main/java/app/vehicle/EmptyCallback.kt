/*
 * Holds a no-op callback typed explicitly as () -> Unit.
 */
package app.vehicle

val EmptyCallback : () -> Unit = {}
