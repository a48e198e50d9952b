/*
 * A shared string callback that ignores its argument and does nothing.
 */
package app.listeners2

val NoOpStringCallback: (String) -> Unit = {}
