/*
 * Holds a shared no-op lambda that takes no arguments.
 */
package app.vehicle

val EmptyAction = {}
