package app.rewards.callbacks

import com.ixsator.rewards.data_model.NotificationReadResponce

/** The anonymous `Consumer<NotificationReadResponce>`: on a 200 the success body; otherwise the failure signal. */
class NotificationReadHandler(
    private val onSuccess: ((NotificationReadResponce) -> Unit)?,
    private val onFailure: ((String) -> Unit)?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as NotificationReadResponce

        // Only code 200 is success; a null or other code calls onFailure with an empty string.
        if (it.code != null && it.code == 200)
            onSuccess?.invoke(it)
        else onFailure?.invoke("")
    }
}
