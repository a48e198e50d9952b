/*
 * A list callback that does nothing, for callers that must supply one.
 */
package app.vehicle

val NoOpListConsumer: (List<*>) -> Unit = {}
