package app.rewards.callbacks

class ResponseMapper2(
    private val transform: FutureAppointmentsHandler
) : ai.n_2<Any?, vh.p_2<*>> {
    override fun apply(input: Any?): vh.p_2<*> {
        // Unchecked cast; a transform result of another type fails here with ClassCastException.
        return transform.invoke(input) as vh.p_2<*>
    }
}
