/*
 * A string callback that ignores its argument, for a no-op handler.
 */
package app.mycar.listeners

object EmptyStringHandler : Function1<String, Unit>
{
    override fun invoke(value: String) {}
}
