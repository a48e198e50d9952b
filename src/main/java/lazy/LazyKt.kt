/*
 * Creates this package's synchronized Lazy around the given initializer.
 */
package lazy

fun <T> lazy(initializer: () -> T): Lazy<T> = Lazy(initializer)
